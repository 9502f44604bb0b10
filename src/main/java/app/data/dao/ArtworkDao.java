package app.data.dao;

import androidx.lifecycle.LiveData;

import app.cache.artwork.ArtworkEntity;
import app.db.relation.ArtworkWithArtists;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * getArtwork and getAllArtworks return directly. The three observe methods return LiveData, and
 * writes complete through the Continuation.
 */
public interface ArtworkDao {
    Object deleteArtwork(ArtworkEntity artworkEntity, Continuation<? super Unit> continuation);

    List<ArtworkEntity> getAllArtworks();

    ArtworkEntity getArtwork(long artworkId);

    Object insertArtwork(ArtworkEntity artworkEntity, Continuation<? super Unit> continuation);

    LiveData<List<ArtworkEntity>> observeAllArtworks();

    LiveData<List<ArtworkEntity>> observeFeaturedArtworks();

    LiveData<ArtworkWithArtists> observeArtwork(int artworkId);
}
