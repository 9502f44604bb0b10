/*
 * Built per row and per kind, it forwards the click to the adapter's onAnswerItemPressed; any kind
 * other than 0 means the image.
 */
package unnamed

import android.view.View
import app.cache.answer.AnswerEntity
import app.quizz.question.AnswerAdapter

/**
 * An answer row's clicks. Kind 0 reports the answer as selected, at the row's current position;
 * kind 1 reports a tap on the answer's image.
 */
class AnswerRowClickListener(
    private val kind: Int,
    private val adapter: AnswerAdapter,
    private val holder: AnswerAdapter.AnswerViewHolder,
    private val answer: AnswerEntity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            // The position is read at click time, so it follows rows that have moved; RecyclerView
            // gives -1 while the row has no current adapter position.
            adapter.onAnswerItemPressed.onAnswerSelected(holder.adapterPosition, answer)
        } else {
            adapter.onAnswerItemPressed.onImageClicked(answer.originalUrl)
        }
    }
}
