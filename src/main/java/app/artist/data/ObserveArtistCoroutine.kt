package app.artist.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import org.obnolor.ecalman.api.ro.artist.ArtistRO

/**
 * Request an artist through the remote source
 *
 * @return the request result
 */
suspend fun ArtistRepository.observeArtistCoroutine(
  artistId: Long
): RequestResult<ResultResponse<ArtistRO>> = remoteSource.getResult(
  request = { app.artist.data.fetchArtistCoroutine(remoteSource, artistId) }
)
