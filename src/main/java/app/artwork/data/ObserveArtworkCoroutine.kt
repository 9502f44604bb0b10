package app.artwork.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO

/**
 * Request an artwork through the remote source
 *
 * @return the request result
 */
suspend fun ArtworkRepository.observeArtworkCoroutine(
  artworkId: Int
): RequestResult<ResultResponse<ArtworkRO>> = remoteSource.getResult(
  request = { app.artwork.data.fetchArtworkCoroutine(remoteSource, artworkId) }
)
