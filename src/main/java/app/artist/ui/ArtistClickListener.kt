/*
 * On click, opens a media gallery screen showing only the artist's original image as a one-item
 * list, hosted by the fragment's current activity.
 */
package app.artist.ui

import android.view.View
import app.base.BaseActivity
import app.cache.artistartwork.ArtistEntity
import app.gallery.MediaGalleryFragment
import app.gallery.model.MediaItem
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.ecalman.feature.artist.ui.detail.ArtistFragment

class ArtistClickListener(private val fragment: ArtistFragment, private val artist: ArtistEntity) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val items = arrayListOf<MediaItem>()
        items.add(MediaItem(artist.originalImageUrl))
        // Index 0 starts on the sole item; the cast requires the fragment to be attached to a
        // BaseActivity when clicked.
        FragmentContentActivity.startFragment(MediaGalleryFragment::class, fragment.activity as BaseActivity, MediaGalleryFragment.newInstance(items, 0))
    }
}
