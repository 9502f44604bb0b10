/*
 * Keeps the local artwork and artist tables in step with remote artwork lists. At construction two
 * get operations each pair a DAO query with a remote fetch and pass the fetched list to
 * saveArtworksResult. Saving writes each artwork through the companion upsert, whose afterSave
 * hook reconciles that artwork's artist cross references, then deletes stored artworks absent from
 * the list. Both reconciliations load everything stored, strike off what the new data contains and
 * delete the rest.
 */
package app.artwork.data

import app.cache.artistartwork.ArtistArtworkCrossRef
import app.cache.artistartwork.ArtistEntity
import app.cache.artwork.ArtworkEntity
import app.data.dao.ArtistDao
import app.data.dao.BeaconDao
import app.data.dao.ArtworkDao
import app.utils.AppUtils.performGetOperation
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO

/**
 * Repository that handles all ArtArtwork work.
 */
class ArtworkRepository(
        @JvmField val artworkDao: ArtworkDao,
        private val artistDao: ArtistDao,
        private val beaconDao: BeaconDao,
        val remoteSource: ArtworkRemoteSource) {

    init {
        // Both operations share the same fetch and save path and differ only in the DAO query
        // given as upstream.
        performGetOperation(upstream = {
            artworkDao.observeFeaturedArtworks()
        }, downstreamOperation = {
            remoteSource.getResult { fetchArtworkList(remoteSource) }
        }, saveOperation = {
            saveArtworksResult(it.data)
        })

        performGetOperation(upstream = {
            artworkDao.observeArtworksByDistance()
        }, downstreamOperation = {
            remoteSource.getResult { fetchArtworkList(remoteSource) }
        }, saveOperation = {
            saveArtworksResult(it.data)
        })
    }

    suspend fun insertOrUpdateArtworkArtists(artworkRO: ArtworkRO) {
        val currentArtistArtworkRefs = artistDao.getArtistRefsForArtwork(artworkRO.id)
        // Holds every stored ref for this artwork, keyed by compositeKey; refs the RO still names
        // are struck off below, so what remains is stale. For example, stored refs to artists A
        // and B with an RO naming B and C insert B and C and delete only A.
        val artworkRefToDelete: MutableMap<Any, ArtistArtworkCrossRef> = HashMap()
        //Add all
        if (!currentArtistArtworkRefs.isNullOrEmpty()) {
            for (ref in currentArtistArtworkRefs) artworkRefToDelete[ref.compositeKey] = ref
        }
        //insert the artists of the ro artwork
        if (!artworkRO.artistRelations.isNullOrEmpty()) {
            for (ro in artworkRO.artistRelations) {

                //insert artist and ref
                val artistEntity = ArtistEntity(
                        ro.artist.id,
                        ro.artist.birthday(),
                        ro.artist.death(),
                        ro.artist.firstName,
                        ro.artist.lastName,
                        ro.artist.biography(),
                        ro.artist.thumbnailUrl(),
                        ro.artist.mediumUrl(),
                        ro.artist.largeUrl(),
                        ro.artist.originalUrl()
                )
                artistDao.insertArtist(artistEntity)
                val artistArtworkRef = ArtistArtworkCrossRef(artistEntity.artistId, artworkRO.id)

                artistDao.insertArtistArtworkRef(artistArtworkRef)

                //remove from the list to delete
                artworkRefToDelete.remove(artistArtworkRef.compositeKey)
            }
        }
        // Deletion runs after all inserts, so refs the RO still names are never deleted.
        for (ref in artworkRefToDelete.values) {
            artistDao.deleteArtistArtworkRef(ref)
        }
    }

    suspend fun insertOrUpdateArtworkRO(artwork: ArtworkRO, order: Int? = null) {
        insertOrUpdateArtworkRO(artwork, artworkDao, order) {
            insertOrUpdateArtworkArtists(artwork)
        }
    }

    /**
     * Saves the result into the DB
     * @param artworks The artworks remote repository result
     */
    suspend fun saveArtworksResult(artworks: List<ArtworkRO>) {
        // Every stored artwork is a deletion candidate until the incoming list names it.
        val artworksToDelete = mutableMapOf<Long, ArtworkEntity>()
        for (artworkEntity in artworkDao.getAllArtworks()) {
            artworksToDelete[artworkEntity.artworkId] = artworkEntity
        }
        for (i in artworks.indices) {
            val artwork = artworks[i]
            // The list index becomes the stored order, so the first artwork gets order 0. An
            // artwork without a title is skipped by the upsert but still struck off below, so its
            // stored row stays as it was.
            insertOrUpdateArtworkRO(artwork, i)
            artworksToDelete.remove(artwork.id)
        }

        for (artworkToDelete in artworksToDelete.values) {
            artworkDao.deleteArtwork(artworkToDelete)
        }

    }

    companion object {
        suspend fun insertOrUpdateArtworkRO(artwork: ArtworkRO,
                                            artworkDao: ArtworkDao, order: Int? = null, afterSave: suspend (ArtworkRO) -> Unit) {
            val previousArtwork = artworkDao.getArtwork(artwork.id)
            // Order comes from the argument, else the stored row, else 0; with order null and a
            // stored order of 5 the entity keeps 5.
            val nextOrder: Int = order
                    ?: previousArtwork?.order
                    ?: 0
            // Distance is not taken from the RO, so the stored value is carried over and a new
            // artwork gets null.
            val previousDistance = previousArtwork?.distance
            // Without a title nothing is written, not even through afterSave.
            val title = artwork.title() ?: return
            val artworkEntity = ArtworkEntity(
                    artwork.id,
                    nextOrder,
                    artwork.thumbnailUrl(),
                    artwork.mediumUrl(),
                    artwork.largeUrl(),
                    artwork.originalUrl(),
                    artwork.squareMediumUrl(),
                    title,
                    artwork.description(),
                    artwork.info(),
                    artwork.date(),
                    artwork.audio(),
                    previousDistance,
                    null
            )
            // afterSave runs before the artwork row is inserted, so the artist refs are written
            // first.
            afterSave(artwork)
            artworkDao.insertArtwork(artworkEntity)
        }
    }
}
