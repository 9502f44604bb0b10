/*
 * Both kinds read the fragment's endQuestion at click time, so clicks before it is loaded do
 * nothing; any kind but 0 navigates to the artwork.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.gallery.MediaGalleryFragment
import app.gallery.model.MediaItem
import app.quizz.detail.ActionQuizzFragmentToArtworkFragment
import app.utils.AppUtils
import i.a.a.a.endquestion.EndQuestionFragment
import org.obnolor.androidtools.activity.FragmentContentActivity

/**
 * The end page's clicks. Kind 0 opens the end image in the gallery; kind 1 opens the quiz's
 * artwork.
 */
class EndQuestionClickListener(private val kind: Int, private val fragment: EndQuestionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val endQuestion = fragment.endQuestion ?: return
        if (kind == 0) {
            // Opens a gallery holding only the end image, starting at it.
            FragmentContentActivity.startFragment(
                MediaGalleryFragment::class, fragment.activity as BaseActivity,
                MediaGalleryFragment.newInstance(arrayListOf(MediaItem(endQuestion.endImageUrl)), 0)
            )
        } else {
            // An end question without an artwork leaves the click without effect.
            val artworkId = endQuestion.artworkId ?: return
            // The action starts at the quiz destination; findNavController walks up from the end
            // page to the nav host.
            AppUtils.navigate(
                NavHostFragment.findNavController(fragment), ActionQuizzFragmentToArtworkFragment(artworkId.toInt())
            )
        }
    }
}
