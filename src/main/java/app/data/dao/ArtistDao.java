package app.data.dao;

import androidx.lifecycle.LiveData;

import app.cache.artistartwork.ArtistArtworkCrossRef;
import app.cache.artistartwork.ArtistEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * List getters read on the calling thread. The LiveData methods re-query when the artists table
 * changes, and writes complete through the Continuation.
 */
public interface ArtistDao {
    Object deleteArtist(ArtistEntity artistEntity, Continuation<? super Unit> continuation);

    Object deleteArtistArtworkRef(ArtistArtworkCrossRef artistArtworkCrossRef, Continuation<? super Unit> continuation);

    List<ArtistEntity> getAllArtists();

    List<ArtistArtworkCrossRef> getArtistRefsForArtwork(long artworkId);

    Object insertArtist(ArtistEntity artistEntity, Continuation<? super Unit> continuation);

    Object insertArtistArtworkRef(ArtistArtworkCrossRef artistArtworkCrossRef, Continuation<? super Unit> continuation);

    LiveData<List<ArtistEntity>> observeAllArtists();

    LiveData<ArtistEntity> observeArtist(long artistId);
}
