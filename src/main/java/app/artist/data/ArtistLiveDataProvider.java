/*
 * A zero-argument function object that, each time it is invoked, returns the DAO's observable
 * artist row for the id fixed at construction, letting callers defer that query.
 */
package app.artist.data;

import androidx.lifecycle.LiveData;

import app.cache.artistartwork.ArtistEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtistLiveDataProvider extends Lambda<LiveData<ArtistEntity>> implements Function0<LiveData<ArtistEntity>> {
    public final ArtistRepository repository;
    public final long artistId;

    @Override
    public LiveData<ArtistEntity> invoke() {
        return repository.dao.observeArtist(artistId);
    }

    public ArtistLiveDataProvider(ArtistRepository repository, long artistId) {
        // Arity 0 is passed to Lambda to match Function0's no-argument invoke.
        super(0);
        this.repository = repository;
        this.artistId = artistId;
    }
}
