/*
 * Shows one MediaItem in a zoomable TouchImageView. onCreateView binds the image view and reads
 * the item from the "MediaParameter" argument. onViewCreated then starts a Glide load chosen by
 * the item's kind: either from its url through a DrawableTarget, or from a resource id shown as
 * the placeholder. No load starts when no item or kind is set.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.obnolor.ecalman.R;
import org.obnolor.mediaslide.view.TouchImageView;

import app.gallery.databinding.FragmentMediaImageBinding;
import app.gallery.model.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The [Fragment] used to display a single media, loaded with Glide.
 */
public final class MediaImageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_media_image, container,
                false);
        // The lookup uses the image id constant from com.facebook.stetho.R. A null result throws
        // with that id's resource name.
        TouchImageView touchImageView = (TouchImageView) view.findViewById(
                com.facebook.stetho.R.id.image);
        int id;
        if (touchImageView == null) {
            id = com.facebook.stetho.R.id.image;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            final FragmentMediaImageBinding newBinding = new FragmentMediaImageBinding((RelativeLayout) view, touchImageView);
            Intrinsics.checkNotNullExpressionValue(newBinding, "FragmentMediaImageBindin\u2026flater, container, false)");
            binding = newBinding;
            // The media argument is read only when a context is present; both branches return the
            // same bound root.
            if(this.getContext() != null) {
                Bundle arguments = getArguments();
                // When the key is absent, media keeps its previous value, possibly null.
                if (arguments != null && arguments.containsKey("MediaParameter")) {
                    media = arguments.getParcelable("MediaParameter");
                }

                FragmentMediaImageBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    return currentBinding.root;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                FragmentMediaImageBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    return currentBinding.root;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null media or kind leaves the image view empty, because nothing is loaded.
        final MediaItem.Kind mediaType = this.media != null ? this.media.kind : null;
        if (mediaType != null) {
            // Branches follow the enum ordinal, so reordering MediaItem.Kind constants changes
            // which loader runs; other constants load nothing.
            switch (mediaType.ordinal()) {
                case 0:
                    // The url goes straight to Glide. DrawableTarget sets the result and switches
                    // to FIT_CENTER once it arrives.
                    RequestBuilder<Drawable> builder = Glide.with(this).load(this.media.url);
                    final DrawableTarget target = new DrawableTarget(this);
                    builder.into(target);
                    Intrinsics.checkNotNullExpressionValue(target, "Glide.with(this)\n       \u2026                       })");
                    return;
                case 1:
                    // This kind requires resourceId; a null value throws NullPointerException.
                    Integer resourceId = this.media.resourceId;
                    if (resourceId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The resource id is passed as the placeholder rather than as the model, so it
                    // appears in the image view while Glide handles the empty-string load.
                    RequestBuilder builder1 = Glide.with(this).load("").placeholder(resourceId);
                    final FragmentMediaImageBinding currentBinding = this.binding;
                    if (currentBinding != null) {
                        // Unlike the url branch, this loads directly into the image view and does
                        // not change the scale type.
                        Intrinsics.checkNotNullExpressionValue(builder1.into(currentBinding.image), "Glide.with(this).load(\"\"\u2026es!!).into(binding.image)");
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                default:
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set from the arguments in onCreateView and read by onViewCreated to pick the loader.
     */
    public MediaItem media;
    /**
     * Set in onCreateView and read later by DrawableTarget when a url load completes.
     */
    public FragmentMediaImageBinding binding;
}
