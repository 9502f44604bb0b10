/*
 * One listener type serves both buttons of the artwork screen, told apart by kind; any kind but 0
 * opens the image. Both branches use the fragment's current context and activity, so a click
 * expects the fragment to be attached.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.base.BaseActivity
import app.db.relation.ArtworkWithArtists
import app.gallery.MediaGalleryFragment
import app.gallery.model.MediaItem
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.ecalman.feature.artworks.ui.detail.ArtworkFragment
import org.obnolor.ecalman.ui.components.player.AudioService

/**
 * The artwork screen's clicks. Kind 0 plays the artwork's audio in the floating player, which needs
 * the permission to draw over other apps: without it, the system screen that grants it opens
 * instead. Kind 1 opens the artwork's image in the gallery.
 */
class ArtworkClickListener(
    private val kind: Int, private val fragment: ArtworkFragment, private val artwork: ArtworkWithArtists
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = fragment.requireContext()
        if (kind == 0) {
            // The permission is granted in system settings, outside the app, so this click only
            // opens that screen; the audio starts on a later click once the permission is held.
            if (!Settings.canDrawOverlays(context)) {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                )
            } else {
                // The URL goes through AudioService's shared field, so it has to be written before
                // the service starts; it is null when the relation holds no artwork.
                AudioService.audioUrl = artwork.artwork?.audio
                context.startService(Intent(context, AudioService::class.java))
            }
        } else {
            // A one-item gallery list opened at index 0; the fragment's activity has to be a
            // BaseActivity.
            FragmentContentActivity.startFragment(
                MediaGalleryFragment::class, fragment.activity as BaseActivity,
                MediaGalleryFragment.newInstance(arrayListOf(MediaItem(artwork.artworkImageUrl)), 0)
            )
        }
    }
}
