package app.home.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDisclosureBinding;
import app.db.quizz.QuizzEntity;

import l.k.DataBindingComponent;
import l.k.DataBindingUtil;
import l.v.b.DiffUtil;
import l.v.b.ListAdapter;

import org.obnolor.ecalman.R;

import q.p.c.Intrinsics;

/**
 * Shows quizzes in a RecyclerView. Rows are diffed with QuizzDiffCallback, and clicks go to
 * onQuizzClickListener, which may stay null.
 */
public final class QuizzListAdapter extends ListAdapter {
    public OnQuizzClickListener onQuizzClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int initMarker = AbstractDisclosureBinding.INIT_MARKER;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        AbstractDisclosureBinding binding = (AbstractDisclosureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_quizz, viewGroup, false, null);
        Intrinsics.d(binding, "ListItemQuizzBinding.inf\u2026rent, false\n            )");
        return new QuizzViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuizzViewHolder quizzViewHolder = (QuizzViewHolder) viewHolder;
        Intrinsics.e(quizzViewHolder, "holder");
        QuizzEntity quizzEntity = (QuizzEntity) this.mDiffer.f.get(position);
        // A new listener on every bind captures this row's entity, so a recycled holder never
        // reports the id of the item it showed before.
        QuizzClickListener quizzClickListener = new QuizzClickListener(this, quizzEntity);
        Intrinsics.d(quizzEntity, "quizzItem");
        Intrinsics.e(quizzClickListener, "listener");
        Intrinsics.e(quizzEntity, "item");
        AbstractDisclosureBinding abstractDisclosureBinding = quizzViewHolder.binding;
        abstractDisclosureBinding.setClickListener(quizzClickListener);
        abstractDisclosureBinding.setItem(quizzEntity);
        String str = quizzEntity.description;
        // A null description, or one rejected by the second check, hides the view with INVISIBLE
        // (4) rather than GONE, so it still keeps its space.
        if (str == null || q.v.e.l(str)) {
            TextView textView = abstractDisclosureBinding.titleView;
            Intrinsics.d(textView, "description");
            textView.setVisibility(4);
        } else {
            TextView textView2 = abstractDisclosureBinding.titleView;
            Intrinsics.d(textView2, "description");
            textView2.setVisibility(0);
        }
        // finished is tested before active, so an entity with both flags gets the check icon.
        // Finished and active rows both get mask alpha 0.3; all other rows get 0.8 and the
        // disabled arrow.
        if (quizzEntity.finished) {
            View view = abstractDisclosureBinding.maskView;
            Intrinsics.d(view, "maskView");
            view.setAlpha(0.3f);
            abstractDisclosureBinding.leftIcon.setImageResource(R.drawable.check_quizz);
        } else if (quizzEntity.active) {
            View view2 = abstractDisclosureBinding.maskView;
            Intrinsics.d(view2, "maskView");
            view2.setAlpha(0.3f);
            abstractDisclosureBinding.leftIcon.setImageResource(R.drawable.arrow_quiz);
        } else {
            View view3 = abstractDisclosureBinding.maskView;
            Intrinsics.d(view3, "maskView");
            view3.setAlpha(0.8f);
            abstractDisclosureBinding.leftIcon.setImageResource(R.drawable.arrow_disable_quizz);
        }
        abstractDisclosureBinding.e();
        View view4 = quizzViewHolder.itemView;
        Intrinsics.d(view4, "itemView");
        // The entity is stored as the row's tag, so code holding only the view can reach it.
        view4.setTag(quizzEntity);
    }

    public static final class QuizzViewHolder extends RecyclerView.ViewHolder {
        public final AbstractDisclosureBinding binding;

        public QuizzViewHolder(AbstractDisclosureBinding abstractDisclosureBinding) {
            super(abstractDisclosureBinding.c);
            Intrinsics.e(abstractDisclosureBinding, "binding");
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
        public boolean a(Object obj, Object obj2) {
            QuizzEntity quizzEntity = (QuizzEntity) obj;
            QuizzEntity quizzEntity2 = (QuizzEntity) obj2;
            Intrinsics.e(quizzEntity, "oldItem");
            Intrinsics.e(quizzEntity2, "newItem");
            // Compares the two entities as whole values.
            return Intrinsics.a(quizzEntity, quizzEntity2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            QuizzEntity quizzEntity = (QuizzEntity) obj;
            QuizzEntity quizzEntity2 = (QuizzEntity) obj2;
            Intrinsics.e(quizzEntity, "oldItem");
            Intrinsics.e(quizzEntity2, "newItem");
            // Only quizzId is compared; no other field affects this result.
            return quizzEntity.quizzId == quizzEntity2.quizzId;
        }
    }
}
