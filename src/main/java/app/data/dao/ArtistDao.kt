/*
 * Declares the artist store together with the ArtistArtworkCrossRef rows that link artists to
 * artworks. Links are added, removed and looked up by artwork through their own methods, separate
 * from the artist writes, and observeArtist watches a single artist by id.
 */
package app.data.dao

import androidx.lifecycle.LiveData

import app.cache.artistartwork.ArtistArtworkCrossRef
import app.cache.artistartwork.ArtistEntity

/**
 * List getters read on the calling thread. The LiveData methods re-query when the artists table
 * changes, and writes complete through the Continuation.
 */
interface ArtistDao {
    suspend fun deleteArtist(artistEntity: ArtistEntity)

    suspend fun deleteArtistArtworkRef(artistArtworkCrossRef: ArtistArtworkCrossRef)

    fun getAllArtists(): List<ArtistEntity>

    fun getArtistRefsForArtwork(artworkId: Long): List<ArtistArtworkCrossRef>

    suspend fun insertArtist(artistEntity: ArtistEntity)

    suspend fun insertArtistArtworkRef(artistArtworkCrossRef: ArtistArtworkCrossRef)

    fun observeAllArtists(): LiveData<List<ArtistEntity>>

    fun observeArtist(artistId: Long): LiveData<ArtistEntity>
}
