/*
 * Holds the single zoomable TouchImageView of one gallery page and its RelativeLayout root. The
 * constructor stores the two views it is given, and getRoot returns the root.
 */
package app.gallery.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import org.obnolor.mediaslide.view.TouchImageView;

/** View binding of fragment_media_image. */
public final class FragmentMediaImageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TouchImageView image;

    public FragmentMediaImageBinding(RelativeLayout root, TouchImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
