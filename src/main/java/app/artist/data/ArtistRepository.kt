/*
 * Keeps the local artist table in step with the server's artist list. On construction it hands a
 * sync helper the DAO observer, a list fetch and an update step that upserts each remote artist,
 * then deletes local rows whose ids the server did not return.
 */
package app.artist.data

import app.cache.artistartwork.ArtistEntity
import app.data.dao.ArtistDao
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.artist.ArtistRO

class ArtistRepository(
  @JvmField val dao: ArtistDao,
  val remoteSource: ArtistRemoteSource
) {
  init {
    AppUtils.networkSyncIfNeededCoroutine(
      databaseSource = { dao.observeAllArtists() },
      networkRequest = { remoteSource.getResult(request = { fetchArtistList(remoteSource) }) },
      observeUpdate = { response ->

        val remoteArtists = response.getData()

        val localArtists = HashMap<Long, ArtistEntity>()
        for (artist in dao.getAllArtists()) {
          // Keyed by id so each remote artist can strike its match off; whatever remains
          // afterwards is deleted.
          localArtists[artist.artistId] = artist
        }

        var index = 0
        for (artist in remoteArtists) {
          insertOrUpdateArtistRO(artist, index)

          // remote exists
          localArtists.remove(artist.id)
          index++
        }

        for (artistToDelete in localArtists.values) {
          // Only local artists absent from the remote list are still in the map here.
          dao.deleteArtist(artistToDelete)
        }
      }
    )
  }

  suspend fun insertOrUpdateArtistRO(artistRO: ArtistRO, index: Int?) {
    // A remote artist with a null name is not stored, yet its id was still struck off the map, so
    // an existing local row stays.
    if (artistRO.artistName() != null) {
      val artistEntity = ArtistEntity(
        artistRO.id,
        artistRO.birthday(),
        artistRO.death(),
        artistRO.getFirstName(),
        artistRO.getLastName(),
        artistRO.biography(),
        artistRO.thumbnailUrl(),
        artistRO.mediumUrl(),
        artistRO.largeUrl(),
        artistRO.originalUrl()
      )

      dao.insertArtist(artistEntity)
    }

  }
}
