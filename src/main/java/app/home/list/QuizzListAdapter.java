/*
 * Displays quiz entities as RecyclerView rows. ListAdapter diffs each submitted list through
 * QuizzDiffCallback. It treats rows with the same quizzId as the same item and redraws them only
 * when the entities are unequal. onCreateViewHolder inflates list_item_quizz into a binding kept
 * by QuizzViewHolder. onBindViewHolder gives that binding the entity and a fresh
 * QuizzClickListener, then sets description visibility, mask alpha and left icon from the entity.
 * Taps travel through QuizzClickListener to onQuizzClickListener.
 */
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

public final class QuizzListAdapter extends ListAdapter {
    /**
     * Optional receiver of row taps, read by QuizzClickListener at tap time; while it is null,
     * taps do nothing.
     */
    public OnQuizzClickListener onQuizzClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AbstractDisclosureBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_quizz, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ListItemQuizzBinding.inf\u2026rent, false\n            )");
        return new QuizzViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuizzViewHolder holder = (QuizzViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuizzEntity quizzEntity = (QuizzEntity) getItem(position);
        // A new listener is built on every bind, so a recycled holder reports the entity it now
        // shows, not the one it showed before.
        QuizzClickListener quizzClickListener = new QuizzClickListener(this, quizzEntity);
        Intrinsics.checkNotNullExpressionValue(quizzEntity, "quizzItem");
        Intrinsics.checkNotNullParameter(quizzClickListener, "listener");
        Intrinsics.checkNotNullParameter(quizzEntity, "item");
        AbstractDisclosureBinding binding = holder.binding;
        binding.setClickListener(quizzClickListener);
        binding.setDisclosure(quizzEntity);
        String description = quizzEntity.description;
        // A null description, or one rejected by the second check, hides the view with INVISIBLE
        // rather than GONE, so it still keeps its space.
        if (description == null || StringsKt.isBlank(description)) {
            TextView descriptionView = binding.disclosureTitle;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "description");
            descriptionView.setVisibility(View.INVISIBLE);
        } else {
            TextView descriptionView = binding.disclosureTitle;
            Intrinsics.checkNotNullExpressionValue(descriptionView, "description");
            descriptionView.setVisibility(View.VISIBLE);
        }
        // finished is checked before active, so an entity with both flags gets the check icon.
        // Each branch sets both alpha and icon, so a recycled holder keeps nothing from its
        // previous row.
        if (quizzEntity.finished) {
            View maskView = binding.maskView;
            Intrinsics.checkNotNullExpressionValue(maskView, "maskView");
            maskView.setAlpha(0.3f);
            binding.iconLeft.setImageResource(R.drawable.check_quizz);
        } else if (quizzEntity.active) {
            View maskView = binding.maskView;
            Intrinsics.checkNotNullExpressionValue(maskView, "maskView");
            maskView.setAlpha(0.3f);
            binding.iconLeft.setImageResource(R.drawable.arrow_quiz);
        } else {
            View maskView = binding.maskView;
            Intrinsics.checkNotNullExpressionValue(maskView, "maskView");
            maskView.setAlpha(0.8f);
            binding.iconLeft.setImageResource(R.drawable.arrow_disable_quizz);
        }
        // Applies the variables set above at once instead of on the next frame, so the row is
        // drawn with this entity's data.
        binding.executePendingBindings();
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The tag lets code holding only the row view get back its entity.
        itemView.setTag(quizzEntity);
    }

    public static final class QuizzViewHolder extends RecyclerView.ViewHolder {
        public final AbstractDisclosureBinding binding;

        public QuizzViewHolder(AbstractDisclosureBinding binding) {
            // super must run first, so a null binding fails at getRoot() before the null check
            // below.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public QuizzListAdapter() {
        super(new QuizzDiffCallback());
    }

    public interface OnQuizzClickListener {
        /**
         * Receives the quizzId of the tapped row.
         */
        void onItemClick(long quizzId);
    }

    public static final class QuizzDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            QuizzEntity oldQuizz = (QuizzEntity) oldItem;
            QuizzEntity newQuizz = (QuizzEntity) newItem;
            Intrinsics.checkNotNullParameter(oldQuizz, "oldItem");
            Intrinsics.checkNotNullParameter(newQuizz, "newItem");
            // DiffUtil calls this only for pairs that areItemsTheSame matched; the answer comes
            // from QuizzEntity.equals through the null-safe Intrinsics.areEqual.
            return Intrinsics.areEqual(oldQuizz, newQuizz);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            QuizzEntity oldQuizz = (QuizzEntity) oldItem;
            QuizzEntity newQuizz = (QuizzEntity) newItem;
            Intrinsics.checkNotNullParameter(oldQuizz, "oldItem");
            Intrinsics.checkNotNullParameter(newQuizz, "newItem");
            // Row identity is the quizzId alone, so an entity whose other fields changed keeps its
            // row and is rebound rather than removed and reinserted.
            return oldQuizz.quizzId == newQuizz.quizzId;
        }
    }
}
