package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.obnolor.mediaslide.view.TouchImageView;

import app.gallery.databinding.FragmentMediaImageBinding;

import q.p.c.i_2;

/** Glide target that shows the loaded drawable in a [MediaImageFragment]. */
public final class DrawableTarget extends m.b.a.q.h.c {
    public final MediaImageFragment fragment;

    @Override
    public void b(Object resource, m.b.a.q.i.b transition) {
        // The request must deliver a Drawable, otherwise this cast throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        i_2.f(drawable, "resource");
        // binding is read twice, before and after setting the drawable; either read finding it
        // unset throws.
        FragmentMediaImageBinding viewBinding = this.fragment.binding;
        if (viewBinding != null) {
            {
                viewBinding.image.setImageDrawable(drawable);
                viewBinding = this.fragment.binding;
                if (viewBinding != null) {
                    {
                        TouchImageView imageView = viewBinding.image;
                        i_2.b(imageView, "binding.image");
                        // FIT_CENTER shows the whole image scaled to fit inside the view.
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                } else {
                    i_2.k("binding");
                    throw null;
                }

            }
        } else {
            i_2.k("binding");
            throw null;
        }
    }

    /**
     * Empty body: on a failed load the image view keeps whatever it already shows.
     */
    @Override
    public void f(Drawable errorDrawable) {
        // Nothing to release
    }

    public DrawableTarget(MediaImageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
