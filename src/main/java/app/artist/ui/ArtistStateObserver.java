/*
 * Renders artist load results into the collapsing header of the artist screen. Only the success
 * status with non-null data does anything. The name fills both the toolbar title and the fake
 * title, and both get a bold face. The artist's image is loaded into the header icon, and the
 * dates and biography are filled in. A click listener bound to the shown artist is then installed
 * on the binding. Every other status leaves the header untouched.
 */
package app.artist.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.artistartwork.ArtistEntity;
import app.data.strategy.RequestResult;
import app.databinding.CollapsingHeaderBinding;

import app.utils.AppUtils;

import kotlin.text.StringsKt;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.artist.ui.detail.ArtistFragment;

public final class ArtistStateObserver<T> implements Observer {
    public final ArtistFragment fragment;
    public final CollapsingHeaderBinding binding;

    @Override
    public void onChanged(Object o) {
        RequestResult result = (RequestResult) o;
        int ordinal = result.status.ordinal();
        // The flags below use 0 for a non-blank string and 1 for a null or blank one, and this
        // variable supplies the 1.
        int blank = 1;
        // success
        if (ordinal == 1) {
            ArtistEntity item = (ArtistEntity) result.data;
            // Success without data changes nothing, so the header keeps whatever it last showed.
            if (item != null) {
                ArtistFragment fragment = this.fragment;
                CollapsingHeaderBinding binding = this.binding;
                String name = item.getFullName();
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) fragment.findCachedViewById(R.id.collapsingToolbarLayout);
                layout.setTitle(name);
                TextView fakeTitle = (TextView) fragment.findCachedViewById(R.id.fakeToolbarTitle);
                fakeTitle.setText(name);
                String imageUrl = item.originalImageUrl;
                ImageView icon = (ImageView) fragment.findCachedViewById(R.id.iconNavHeader);
                // The original image URL is used as given, including null.
                AppUtils.loadImage(icon, imageUrl);
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) fragment.findCachedViewById(R.id.collapsingToolbarLayout);
                CollapsingToolbarLayout typefaceSource = (CollapsingToolbarLayout) fragment.findCachedViewById(R.id.collapsingToolbarLayout);
                // It is derived from the toolbar's current expanded typeface, so the font family is
                // kept.
                toolbarLayout.setExpandedTitleTypeface(Typeface.create(typefaceSource.getExpandedTitleTypeface(), Typeface.BOLD));
                TextView fakeToolbarTitle = (TextView) fragment.findCachedViewById(R.id.fakeToolbarTitle);
                CollapsingToolbarLayout titleTypefaceSource = (CollapsingToolbarLayout) fragment.findCachedViewById(R.id.collapsingToolbarLayout);
                // The typeface is read after the toolbar's own was made bold, so both titles end
                // up with the same bold face.
                fakeToolbarTitle.setTypeface(Typeface.create(titleTypefaceSource.getExpandedTitleTypeface(), Typeface.BOLD));
                TextView birthdayDead = binding.birthdayDead;
                String birthday = item.birthday;
                int birthdayBlank = birthday != null && !StringsKt.isBlank(birthday) ? 0 : 1;
                // The dates show when there is a birthday.
                birthdayDead.setVisibility(birthdayBlank == 0 ? View.VISIBLE : View.GONE);
                String dates = "";
                if (birthdayBlank == 0) {
                    String birthdayText = "" + item.birthday;
                    String death = item.death;
                    if ((death != null && !StringsKt.isBlank(death) ? 0 : blank) != 0) {
                        dates = null;
                    } else {
                        // For example, birthday "1840" and death "1926" give the text "1840 -
                        // 1926".
                        dates = birthdayText + " - " + item.death;
                    }
                }
                birthdayDead.setText(dates);
                TextView description = binding.description;
                description.setText(item.biography);
                // Each success emission installs a new listener capturing this item, so clicks
                // always act on the latest artist shown.
                binding.setClickListener(new ArtistClickListener(fragment, item));
            }
        }
    }

    public ArtistStateObserver(ArtistFragment fragment, CollapsingHeaderBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
