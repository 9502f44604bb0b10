/*
 * Shows a question's answers as cards in a RecyclerView, each row bound through a data-binding
 * item layout. ListAdapter diffs each submitted list with AnswerDiffCallback: rows are matched by
 * answerId and redrawn when the entities are not equal. onBindViewHolder sets up click handling
 * for each card, which exists only while showAnswers is true, and hides the subtitle and action
 * button when the answer has no content text or no image URL. showAnswers is read at bind time, so
 * changing it affects only rows bound after the change.
 */
package app.quizz.question;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAnswerBinding;
import app.cache.answer.AnswerEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.obnolor.ecalman.R;

import unnamed.AnswerRowClickListener;

public final class AnswerAdapter extends ListAdapter<AnswerEntity, RecyclerView.ViewHolder> {
    /**
     * Callback supplied at construction for answer selection and image taps; it is final, so one
     * listener serves the adapter for its whole life.
     */
    public final AnswerListener onAnswerItemPressed;
    /**
     * Set during each bind to the adapter position of the row being bound, so it holds the
     * position of the most recently bound row.
     */
    public Integer selectedPosition;
    /**
     * When false, cards bound from then on get no card click listener; it starts as true.
     */
    public boolean showAnswers = true;

    public static final class AnswerDiffCallback extends DiffUtil.ItemCallback {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            AnswerEntity oldAnswer = (AnswerEntity) oldItem;
            AnswerEntity newAnswer = (AnswerEntity) newItem;
            // Compares through AnswerEntity.equals, made null-safe by Intrinsics, so a row is
            // redrawn whenever equals reports a difference.
            return Intrinsics.areEqual(oldAnswer, newAnswer);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            AnswerEntity oldAnswer = (AnswerEntity) oldItem;
            AnswerEntity newAnswer = (AnswerEntity) newItem;
            // Identity is the answerId alone, so an entry with the same id in the new list counts
            // as the same row, moved or changed, rather than a removal plus an insertion.
            return oldAnswer.answerId == newAnswer.answerId;
        }
    }

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind code reaches the child views through the generated binding.
         */
        public final ItemAnswerBinding binding;

        public AnswerViewHolder(ItemAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onAnswerSelected receives the row position and its entity; onImageClicked receives an image
     * URL.
     */
    public interface AnswerListener {
        void onAnswerSelected(int position, AnswerEntity answerEntity);

        void onImageClicked(String url);
    }

    public AnswerAdapter(AnswerListener answerListener) {
        super(new AnswerDiffCallback());
        this.onAnswerItemPressed = answerListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still lets the layout parameters resolve.
        ItemAnswerBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_answer, parent, false);
        return new AnswerViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnswerViewHolder answerViewHolder = (AnswerViewHolder) viewHolder;
        AnswerEntity answerEntity = getItem(position);
        // Reads the holder's adapter position rather than the position argument; the value is
        // captured in boundPosition for the card listener to compare against at click time.
        this.selectedPosition = Integer.valueOf(answerViewHolder.getAdapterPosition());
        Integer selected = this.selectedPosition;
        Intrinsics.checkNotNull(selected);
        int boundPosition = selected.intValue();
        // Two listeners of the same class, told apart by their first argument, 0 and 1; the second
        // is the one attached to the action button below.
        AnswerRowClickListener listener = new AnswerRowClickListener(0, this, answerViewHolder, answerEntity);
        // The value 1 is reused as the flag that marks a missing image URL below.
        int hidden = 1;
        AnswerRowClickListener imageListener = new AnswerRowClickListener(1, this, answerViewHolder, answerEntity);
        boolean showAnswers = this.showAnswers;
        ItemAnswerBinding itemAnswerBinding = answerViewHolder.binding;
        itemAnswerBinding.setItem(answerEntity);
        if (showAnswers) {
            // Built anew on each bind, so it carries this row's entity and captured position
            // rather than values from a recycled row.
            itemAnswerBinding.setCardClickListener(new AnswerClickListener(answerViewHolder, answerEntity, showAnswers, boundPosition, listener, imageListener));
        } else {
            // Setting null explicitly clears a listener that a recycled holder may still carry
            // from an earlier bind.
            itemAnswerBinding.setCardClickListener(null);
        }
        // The action button gets its listener whether or not answers are shown; it stays hidden
        // when there is no image URL.
        itemAnswerBinding.setButtonClickListener(imageListener);
        String content = answerEntity.content;
        // Null, empty or whitespace-only content hides the subtitle with GONE so it takes no
        // space; for example, content "  " is blank and hides it.
        if ((content != null && !StringsKt.isBlank(content) ? 0 : 1) != 0) {
            TextView subtitleView = answerViewHolder.binding.subtitleView;
            subtitleView.setVisibility(View.GONE);
        } else {
            TextView subtitleView = answerViewHolder.binding.subtitleView;
            // Visibility is set in both branches because holders are recycled, and a subtitle
            // hidden for one answer would otherwise stay hidden for the next answer that has
            // content.
            subtitleView.setVisibility(View.VISIBLE);
        }
        String imageUrl = answerEntity.originalUrl;
        // noImage is 1 when originalUrl is null or blank and 0 otherwise, the same rule as for the
        // subtitle.
        int noImage = imageUrl != null && !StringsKt.isBlank(imageUrl) ? 0 : hidden;
        ImageButton imageButton = answerViewHolder.binding.actionButton;
        if (noImage != 0) {
            imageButton.setVisibility(View.GONE);
        } else {
            imageButton.setVisibility(View.VISIBLE);
        }
        // Applies the bound values to the views immediately rather than on the next frame, so a
        // recycled row does not briefly show the previous answer.
        itemAnswerBinding.executePendingBindings();
        View view = answerViewHolder.itemView;
        // Tags the row view with its entity, so code that holds only the view can get back to the
        // answer.
        view.setTag(answerEntity);
    }
}
