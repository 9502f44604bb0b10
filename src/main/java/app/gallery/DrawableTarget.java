/*
 * Receives a drawable from a Glide request and puts it into the image view held by the owning
 * MediaImageFragment's binding, then switches that view to fit-center scaling. It keeps only the
 * fragment and reads its binding field when the load arrives. The fragment's onCreateView must
 * therefore have run before delivery, or an uninitialized-property exception is thrown.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.obnolor.mediaslide.view.TouchImageView;

import app.gallery.databinding.FragmentMediaImageBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/** Glide target that shows the loaded drawable in a [MediaImageFragment]. */
public final class DrawableTarget extends CustomTarget {
    public final MediaImageFragment fragment;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The untyped resource is cast to Drawable, so any other resource type throws
        // ClassCastException here.
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(drawable, "resource");
        FragmentMediaImageBinding viewBinding = this.fragment.binding;
        if (viewBinding != null) {
            {
                viewBinding.image.setImageDrawable(drawable);
                // The binding is read a second time before the scale type is changed. A null
                // binding at either read throws instead of skipping the update.
                viewBinding = this.fragment.binding;
                if (viewBinding != null) {
                    {
                        TouchImageView imageView = viewBinding.image;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Nothing is removed from the image view when Glide clears this target.
     */
    @Override
    public void onLoadCleared(Drawable errorDrawable) {
        // Nothing to release
    }

    public DrawableTarget(MediaImageFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
