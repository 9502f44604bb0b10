/*
 * Runs an artwork fetch through the remote source's getResult, turning the raw Retrofit response
 * into a RequestResult. It packages this as a no-argument suspend function that Java callers
 * construct with the repository and an int artwork id.
 */
package app.artwork.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO
import kotlin.coroutines.Continuation

/**
 * Request an artwork through the remote source
 *
 * @return the request result
 */
suspend fun ArtworkRepository.requestArtwork(
  artworkId: Int
): RequestResult<ResultResponse<ArtworkRO>> = remoteSource.getResult(
  request = { app.artwork.data.fetchArtwork(remoteSource, artworkId) }
)

/** [requestArtwork] as the network call that Java callers build. */
class ArtworkNetworkCall(
  private val repository: ArtworkRepository, private val artworkId: Int, completion: Continuation<Any?>?
) : suspend () -> RequestResult<ResultResponse<ArtworkRO>> {
  override suspend fun invoke() = repository.requestArtwork(artworkId)
}
