/*
 * Saves the artwork from a fetched response through the repository's insert-or-update, passing
 * null as its second argument. The class exposes that as a one-argument suspend function, so Java
 * callers can construct it with the repository and call it per response.
 */
package app.artwork.data

import app.api.ResultResponse
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO
import kotlin.coroutines.Continuation

/**
 * Store the fetched artwork locally
 */
suspend fun ArtworkRepository.saveArtworkResource(artwork: ResultResponse<ArtworkRO>?) {
  // A null response or missing data makes this cast throw.
  val ro = artwork?.getData() as ArtworkRO
  insertOrUpdateArtworkRO(ro, null)
}

/** [saveArtworkResource] as the save step that Java callers build. */
class ArtworkSaveCallResult(private val repository: ArtworkRepository, completion: Continuation<Unit>?) :
  suspend (ResultResponse<ArtworkRO>) -> Unit {
  override suspend fun invoke(artwork: ResultResponse<ArtworkRO>) = repository.saveArtworkResource(artwork)
}
