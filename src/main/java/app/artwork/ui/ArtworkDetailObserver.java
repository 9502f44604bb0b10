/*
 * Fills the artwork detail screen each time the LiveData delivers a RequestResult. It reads the
 * ArtworkWithArtists only when the status ordinal is 1 and the data is non-null, and pushes its
 * fields into the fragment's cached views and the AlbumDetailBinding. The title goes to the
 * collapsing toolbar and the fake title, and the image URL goes to the header. Audio decides the
 * fab's play action and visibility. Title-with-artists and the guide fill text views, the artists
 * go to the fragment's adapter, and info shows an expandable block only when it is not blank.
 * Results with other statuses leave the screen as it was.
 */
package app.artwork.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.AlbumDetailBinding;
import app.cache.artwork.ArtworkEntity;
import app.db.relation.ArtworkWithArtists;
import app.data.strategy.RequestResult;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import kotlin.text.StringsKt;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.artworks.ui.detail.ArtworkFragment;
import org.obnolor.ecalman.ui.components.info.ExpandableInfoView;

import app.utils.AppUtils;

import unnamed.ArtworkClickListener;

/**
 * Observer for the artwork returned by the ViewModel. The function is in charge of updating the
 * UI after the binding has executed.
 */
public final class ArtworkDetailObserver <T> implements Observer
{
  public final ArtworkFragment fragment;
  public final AlbumDetailBinding binding;

  @Override
  public void onChanged (Object t)
  {
    RequestResult result = (RequestResult) t;

    // The status is compared by ordinal, so reordering the status enum changes which results
    // render. Other statuses and a null payload are ignored, leaving the views with whatever the
    // last rendered result set.
    if (result.status.ordinal () == 1)
    {
      ArtworkWithArtists artwork = (ArtworkWithArtists) result.data;
      if (artwork != null)
      {
        ArtworkFragment artworkFragment = this.fragment;
        AlbumDetailBinding detailBinding = this.binding;

        // The title stays null when the artwork entity is missing, and that null is passed to both
        // toolbar titles.
        String title = null;
        if (artwork.artwork != null)
          title = artwork.artwork.title;

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) artworkFragment.findCachedViewById (R.id.collapsingToolbarLayout);
        collapsingToolbarLayout.setTitle (title);
        TextView fakeToolbarTitle = (TextView) artworkFragment.findCachedViewById (R.id.fakeToolbarTitle);
        fakeToolbarTitle.setText (title);

        String imageUrl = artwork.getArtworkImageUrl ();
        ImageView iconNavHeader = (ImageView) artworkFragment.findCachedViewById (R.id.iconNavHeader);
        AppUtils.loadImage (iconNavHeader, imageUrl);
        ((CollapsingToolbarLayout) artworkFragment.findCachedViewById (R.id.collapsingToolbarLayout)).
                setExpandedTitleTypeface (Typeface.create (
                        ((CollapsingToolbarLayout) artworkFragment.findCachedViewById (R.id.collapsingToolbarLayout)).getExpandedTitleTypeface (), Typeface.BOLD));
        // This runs after the expanded title face was made bold, so it reads the already-bold
        // face.
        TextView fakeToolbarTitle2 = (TextView) artworkFragment.findCachedViewById (R.id.fakeToolbarTitle);

        CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) artworkFragment.findCachedViewById (R.id.collapsingToolbarLayout);
        // The fake title copies the toolbar's expanded typeface, so both render in the same face.
        fakeToolbarTitle2.setTypeface (Typeface.create (collapsingToolbarLayout2.getExpandedTitleTypeface (), Typeface.BOLD));

        String audio = null;
        if (artwork.artwork != null)
          audio = artwork.artwork.audio;

        // Only an empty string counts as no audio here; unlike the blank checks below, a
        // whitespace-only audio string such as " " still shows the fab.
        boolean hasAudio = false;
        if(audio != null)
        {
          if(((CharSequence) audio).length () > 0)
            hasAudio = true;
        }

        if (hasAudio)
        {
          ArtworkClickListener playClickListener = new ArtworkClickListener (0, artworkFragment, artwork);

          artworkFragment.binding.fab.setImageResource (R.drawable.ic_play_arrow_white_24dp);
          // Setting the listener on each result replaces the earlier one, so a visible fab acts on
          // the latest artwork.
          artworkFragment.binding.fab.setOnClickListener (playClickListener);
          FloatingActionButton fab = artworkFragment.binding.fab;
          // The fab is hidden entirely when there is no audio.
          fab.setVisibility (View.VISIBLE);
        }
        else
        {
          FloatingActionButton fab = artworkFragment.binding.fab;
          fab.setVisibility (View.GONE);
        }

        // The date view is hidden when getTitleWithArtists is null or blank, for example "" or "
        // ".
        boolean isEmpty = false;
        String titleWithArtists = artwork.getTitleWithArtists ();
        if (titleWithArtists == null || StringsKt.isBlank (titleWithArtists))
        {
          isEmpty = true;
        }
        if (isEmpty)
        {
          TextView date = detailBinding.date;
          date.setVisibility (View.GONE);
        }
        else
        {
          TextView date = detailBinding.date;
          date.setVisibility (View.VISIBLE);
        }

        // The text is set whether or not the view is visible, so a hidden view still holds the
        // latest value.
        TextView date = detailBinding.date;
        CharSequence artworkWithArtist = artwork.getTitleWithArtists ();
        date.setText (artworkWithArtist);
        TextView description = detailBinding.description;
        ArtworkEntity artworkEntity = artwork.artwork;
        // guide stays null when the entity is missing, which clears the description text.
        CharSequence guide = null;
        if (artworkEntity != null)
        {
          guide = artworkEntity.guide;
        }
        description.setText (guide);
        ListAdapter adapter = artworkFragment.adapter;
        // When the fragment's adapter is null, the artists from this result are not shown, and
        // only a later result can fill the list.
        if (adapter != null)
        {
          adapter.submitList (artwork.artists);
        }

        CharSequence artworkInfo = null;
        if (artwork.artwork != null)
        {
          artworkInfo = artwork.artwork.info;
        }

        boolean isInfoBlank = false;
        if (artworkInfo == null || StringsKt.isBlank (artworkInfo))
        {
          isInfoBlank = true;
        }
        if (isInfoBlank)
        {
          RelativeLayout info = detailBinding.info;
          info.setVisibility (View.GONE);
        }
        else
        {
          RelativeLayout info = detailBinding.info;
          info.setVisibility (View.VISIBLE);
          // The same info view is read as its ExpandableInfoView type to reach the label inside
          // its own binding.
          ExpandableInfoView expandableInfo = detailBinding.info;
          String content = null;
          if (artwork.artwork != null)
          {
            content = artwork.artwork.info;
          }
          // content is the same info string that just passed the blank check, so it is non-null
          // here.
          Objects.requireNonNull (content);
          TextView info1 = expandableInfo.mBinding.labelView;
          info1.setText (content);
        }

        // The binding's click listener is rebuilt for each result, so taps act on the current
        // artwork.
        detailBinding.setClickListener (new ArtworkClickListener (1, artworkFragment, artwork));
      }
    }
  }

  public ArtworkDetailObserver (final ArtworkFragment fragment, final AlbumDetailBinding binding)
  {
    this.fragment = fragment;
    this.binding = binding;
  }
}
