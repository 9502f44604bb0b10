package app.artist.data

import app.cache.artistartwork.ArtistEntity
import app.data.dao.ArtistDao
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.artist.ArtistRO

class ArtistRepository(
  @JvmField val dao: ArtistDao,
  val remoteSource: ArtistRemoteSource
) {
  /**
   * Sync is launched from construction, so building the repository triggers a network check.
   */
  init {
    AppUtils.networkSyncIfNeededCoroutine(
      databaseSource = { dao.observeAllArtists() },
      networkRequest = { remoteSource.getResult(request = { fetchArtistList(remoteSource) }) },
      observeUpdate = { response ->

        val remoteArtists = response.getData()

        val state = HashMap<Long, ArtistEntity>()
        for (artist in dao.getAllArtists()) {
          // Snapshot of local artists by id; ids still here after the remote loop are deleted.
          state[artist.artistId] = artist
        }

        var index = 0
        for (artist in remoteArtists) {
          insertOrUpdateArtistRO(artist, index)

          // remote exists
          state.remove(artist.id)
          index++
        }

        for (areaToDelete in state.values) {
          dao.deleteArtist(areaToDelete)
        }
      }
    )
  }

  suspend fun insertOrUpdateArtistRO(artisteRO: ArtistRO, index: Int?) {
    // Artists without a name are skipped, but they still count as present remotely, so an existing
    // row is kept.
    if (artisteRO.artistName() != null) {
      val artistEntity = ArtistEntity(
        artisteRO.id,
        artisteRO.birthday(),
        artisteRO.death(),
        artisteRO.getFirstName(),
        artisteRO.getLastName(),
        artisteRO.biography(),
        artisteRO.thumbnailUrl(),
        artisteRO.mediumUrl(),
        artisteRO.largeUrl(),
        artisteRO.originalUrl()
      )

      dao.insertArtist(artistEntity)
    }

  }
}
