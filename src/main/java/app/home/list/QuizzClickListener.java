/*
 * Forwards a tap on one quiz row to the adapter's OnQuizzClickListener, passing that row's
 * quizzId.
 */
package app.home.list;

import android.view.View;

import app.db.quizz.QuizzEntity;

public final class QuizzClickListener implements View.OnClickListener {
    public final QuizzListAdapter adapter;
    public final QuizzEntity item;

    @Override
    public final void onClick(View view) {
        // The listener is read at tap time, so one set after binding still receives taps, and a
        // null one drops the tap.
        QuizzListAdapter.OnQuizzClickListener onQuizzClickListener = this.adapter.onQuizzClickListener;
        if (onQuizzClickListener != null) {
            onQuizzClickListener.onItemClick(this.item.quizzId);
        }
    }

    public QuizzClickListener(QuizzListAdapter quizzListAdapter, QuizzEntity quizzEntity) {
        this.adapter = quizzListAdapter;
        this.item = quizzEntity;
    }
}
