/*
 * Declares the artwork store: single and full reads, two change-tracked artwork lists, and one
 * artwork joined with its artists. getArtwork yields null for an id that has no row.
 */
package app.data.dao

import androidx.lifecycle.LiveData

import app.cache.artwork.ArtworkEntity
import app.db.relation.ArtworkWithArtists

/**
 * getArtwork and getAllArtworks return directly. The three observe methods return LiveData, and
 * writes complete through the Continuation.
 */
interface ArtworkDao {
    suspend fun deleteArtwork(artworkEntity: ArtworkEntity)

    fun getAllArtworks(): List<ArtworkEntity>

    fun getArtwork(artworkId: Long): ArtworkEntity?

    suspend fun insertArtwork(artworkEntity: ArtworkEntity)

    fun observeArtworksByDistance(): LiveData<List<ArtworkEntity>>

    fun observeFeaturedArtworks(): LiveData<List<ArtworkEntity>>

    fun observeArtwork(artworkId: Int): LiveData<ArtworkWithArtists>
}
