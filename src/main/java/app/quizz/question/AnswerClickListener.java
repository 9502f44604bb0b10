/*
 * Handles a tap on an answer card. It paints the card and its icon with the right-answer or
 * wrong-answer color and drawable according to the entity's correct flag, shows the content
 * section only when the row still sits at the position it was bound at, and then forwards the
 * click to the row listener. AnswerAdapter builds one for each bind, so all the state it reads was
 * captured at that bind.
 */
package app.quizz.question;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.databinding.ItemAnswerBinding;
import app.cache.answer.AnswerEntity;

import org.obnolor.ecalman.R;

public final class AnswerClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;
    public final AnswerEntity item;
    /**
     * Adapter position captured when the row was bound; compared with the holder's current
     * position on each click.
     */
    public final int position;
    /**
     * Invoked last, after the card has been restyled.
     */
    public final View.OnClickListener listener;

    public AnswerClickListener(AnswerAdapter.AnswerViewHolder answerViewHolder, AnswerEntity answerEntity, boolean showAnswers, int position, View.OnClickListener listener, View.OnClickListener imageListener) {
        this.holder = answerViewHolder;
        this.item = answerEntity;
        this.position = position;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerAdapter.AnswerViewHolder answerViewHolder = this.holder;
        AnswerEntity answerEntity = this.item;
        int boundPosition = this.position;
        if (answerEntity.correct) {
            answerViewHolder.binding.iconButton.setImageResource(R.drawable.ic_correct_answer);
            ItemAnswerBinding binding = answerViewHolder.binding;
            CardView cardView = binding.card;
            View root = binding.getRoot();
            Context context = root.getContext();
            Resources resources = context.getResources();
            // When getResources returns null the color falls back to 0, which as an ARGB int is
            // fully transparent.
            cardView.setCardBackgroundColor(resources != null ? resources.getColor(R.color.rightAnswer) : 0);
        } else {
            ItemAnswerBinding binding = answerViewHolder.binding;
            CardView cardView = binding.card;
            View root = binding.getRoot();
            Context context = root.getContext();
            Resources resources = context.getResources();
            cardView.setCardBackgroundColor(resources != null ? resources.getColor(R.color.wrongAnswer) : 0);
            answerViewHolder.binding.iconButton.setImageResource(R.drawable.ic_wrong_answer);
        }
        // If the list has changed since the bind, the two positions differ; for example, a row
        // bound at 2 that moves to 3 after an insertion above it keeps its content hidden.
        int currentPosition = answerViewHolder.getAdapterPosition();
        LinearLayout contentLayout = answerViewHolder.binding.contentLayout;
        if (boundPosition == currentPosition) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
        this.listener.onClick(view);
    }
}
