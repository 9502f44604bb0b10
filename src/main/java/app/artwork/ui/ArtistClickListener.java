/*
 * Click handler for one artist card. When the artist's biography is non-null and not blank, it
 * forwards the artist id to the adapter's ArtistSelectionListener. Otherwise the click does
 * nothing.
 */
package app.artwork.ui;

import android.view.View;

import app.cache.artistartwork.ArtistEntity;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * {@link View.OnClickListener} wrapper for [ArtistEntity]s.
 */
public final class ArtistClickListener implements View.OnClickListener
{
  public final ArtistAdapter adapter;

  public final ArtistEntity artistItem;

  @Override
  public final void onClick (View view)
  {
    // Only artists with a biography can be opened
    boolean hasBiography = false;
    String biography = this.artistItem.biography;
    // isBlank treats whitespace-only text as empty, so a biography of "  " gives no navigation.
    if (!(  biography == null || StringsKt.isBlank (biography) ))
      hasBiography = true;

    if (hasBiography)
    {
      Long artistId = this.artistItem != null ? this.artistItem.artistId : null;
      Objects.requireNonNull (artistId);
      // The boxed Long is unboxed to the long the listener takes.
      this.adapter.listener.onArtistSelected (artistId);
    }
  }

  public ArtistClickListener (ArtistAdapter adapter, ArtistEntity artistItem)
  {
    super ();
    this.adapter = adapter;
    this.artistItem = artistItem;
  }
}
