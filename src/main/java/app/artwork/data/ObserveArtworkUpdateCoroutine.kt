package app.artwork.data

import app.api.ResultResponse
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO

/**
 * Store the fetched artwork locally
 */
suspend fun ArtworkRepository.observeArtworkUpdateCoroutine(artwork: ResultResponse<ArtworkRO>?) {
  // A null response or missing data makes this cast throw.
  val ro = artwork?.getData() as ArtworkRO
  insertOrUpdateArtworkRO(ro, null)
}
