/*
 * A frame layout that inflates the quiz info-window layout into itself, after which bind fills the
 * title and status lines.
 */
package app.client.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemStatusBinding
import org.obnolor.ecalman.R

/**
 * Content of a quiz marker's info window: the quiz title and whether the quiz is done, open or
 * still locked.
 */
class MarkerInfoView(context: Context) : FrameLayout(context) {
    /**
     * Inflated with attach set to true, so the layout root becomes this view's child during
     * construction.
     */
    private val binding: ItemStatusBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_quizz_info_window, this, true)

    /** The marker's position is given too, but the window doesn't show it. */
    @Suppress("UNUSED_PARAMETER")
    fun bind(title: String, latitude: Double, longitude: Double, enabled: Boolean, done: Boolean) {
        binding.title.text = title
        binding.subtitle.setText(
            when {
                // This case is checked first, so a finished quiz always reads as done. For
                // example, done=true with enabled=false still shows quizz_done.
                done -> R.string.quizz_done
                enabled -> R.string.quizz_available
                else -> R.string.quizz_locked
            }
        )
    }
}
