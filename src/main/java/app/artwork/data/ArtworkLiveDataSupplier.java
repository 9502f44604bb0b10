/*
 * Wraps a repository and an artwork id as a no-argument Kotlin function whose invoke asks the
 * repository's artwork DAO for a LiveData observing that artwork, calling observeArtwork again on
 * each invoke.
 */
package app.artwork.data;

import androidx.lifecycle.LiveData;

import app.db.relation.ArtworkWithArtists;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtworkLiveDataSupplier extends Lambda <LiveData <ArtworkWithArtists>> implements Function0 <LiveData <ArtworkWithArtists>>
{
  public final ArtworkRepository repository;
  public final int artworkId;

  @Override
  public LiveData <ArtworkWithArtists> invoke ()
  {
    return this.repository.artworkDao.observeArtwork (artworkId);
  }

  public ArtworkLiveDataSupplier (ArtworkRepository repository, int artworkId)
  {
    // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
    super (0);
    this.repository = repository;
    this.artworkId = artworkId;
  }
}
