package app.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDisclosureBinding;
import app.db.quizz.QuizzEntity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import org.obnolor.ecalman.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows quizzes in a RecyclerView. Rows are diffed with QuizzDiffCallback, and clicks go to
 * onQuizzClickListener, which may stay null.
 */
public final class QuizzListAdapter extends ListAdapter {
    public OnQuizzClickListener onQuizzClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        AbstractDisclosureBinding binding = (AbstractDisclosureBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_quizz, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ListItemQuizzBinding.inf\u2026rent, false\n            )");
        return new QuizzViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuizzViewHolder quizzViewHolder = (QuizzViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quizzViewHolder, "holder");
        QuizzEntity quizzEntity = (QuizzEntity) getItem(position);
        // A new listener on every bind captures this row's entity, so a recycled holder never
        // reports the id of the item it showed before.
        QuizzClickListener quizzClickListener = new QuizzClickListener(this, quizzEntity);
        Intrinsics.checkNotNullExpressionValue(quizzEntity, "quizzItem");
        Intrinsics.checkNotNullParameter(quizzClickListener, "listener");
        Intrinsics.checkNotNullParameter(quizzEntity, "item");
        AbstractDisclosureBinding abstractDisclosureBinding = quizzViewHolder.binding;
        abstractDisclosureBinding.setClickListener(quizzClickListener);
        abstractDisclosureBinding.setDisclosure(quizzEntity);
        String str = quizzEntity.description;
        // A null description, or one rejected by the second check, hides the view with INVISIBLE
        // rather than GONE, so it still keeps its space.
        if (str == null || StringsKt.isBlank(str)) {
            TextView textView = abstractDisclosureBinding.disclosureTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "description");
            textView.setVisibility(View.INVISIBLE);
        } else {
            TextView textView2 = abstractDisclosureBinding.disclosureTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "description");
            textView2.setVisibility(View.VISIBLE);
        }
        // finished is tested before active, so an entity with both flags gets the check icon.
        // Finished and active rows both get mask alpha 0.3; all other rows get 0.8 and the
        // disabled arrow.
        if (quizzEntity.finished) {
            View view = abstractDisclosureBinding.maskView;
            Intrinsics.checkNotNullExpressionValue(view, "maskView");
            view.setAlpha(0.3f);
            abstractDisclosureBinding.iconLeft.setImageResource(R.drawable.check_quizz);
        } else if (quizzEntity.active) {
            View view2 = abstractDisclosureBinding.maskView;
            Intrinsics.checkNotNullExpressionValue(view2, "maskView");
            view2.setAlpha(0.3f);
            abstractDisclosureBinding.iconLeft.setImageResource(R.drawable.arrow_quiz);
        } else {
            View view3 = abstractDisclosureBinding.maskView;
            Intrinsics.checkNotNullExpressionValue(view3, "maskView");
            view3.setAlpha(0.8f);
            abstractDisclosureBinding.iconLeft.setImageResource(R.drawable.arrow_disable_quizz);
        }
        abstractDisclosureBinding.executePendingBindings();
        View view4 = quizzViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, "itemView");
        // The entity is stored as the row's tag, so code holding only the view can reach it.
        view4.setTag(quizzEntity);
    }

    public static final class QuizzViewHolder extends RecyclerView.ViewHolder {
        public final AbstractDisclosureBinding binding;

        public QuizzViewHolder(AbstractDisclosureBinding abstractDisclosureBinding) {
            super(abstractDisclosureBinding.getRoot());
            Intrinsics.checkNotNullParameter(abstractDisclosureBinding, "binding");
            this.binding = abstractDisclosureBinding;
        }
    }

    public QuizzListAdapter() {
        super(new QuizzDiffCallback());
    }

    public interface OnQuizzClickListener {
        void onItemClick(long quizzId);
    }

    /**
     * Both methods cast without checking, so submitted lists must hold only QuizzEntity instances.
     */
    public static final class QuizzDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            QuizzEntity quizzEntity = (QuizzEntity) obj;
            QuizzEntity quizzEntity2 = (QuizzEntity) obj2;
            Intrinsics.checkNotNullParameter(quizzEntity, "oldItem");
            Intrinsics.checkNotNullParameter(quizzEntity2, "newItem");
            // Compares the two entities as whole values.
            return Intrinsics.areEqual(quizzEntity, quizzEntity2);
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            QuizzEntity quizzEntity = (QuizzEntity) obj;
            QuizzEntity quizzEntity2 = (QuizzEntity) obj2;
            Intrinsics.checkNotNullParameter(quizzEntity, "oldItem");
            Intrinsics.checkNotNullParameter(quizzEntity2, "newItem");
            // Only quizzId is compared; no other field affects this result.
            return quizzEntity.quizzId == quizzEntity2.quizzId;
        }
    }
}
