/*
 * Runs an artist fetch through the remote source's getResult, which turns the raw Retrofit
 * response into a RequestResult. The class packages that as a no-argument suspend function, with
 * the repository and id bound when Java callers construct it.
 */
package app.artist.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import kotlin.coroutines.Continuation

/**
 * Request an artist through the remote source
 *
 * @return the request result
 */
suspend fun ArtistRepository.requestArtist(
  artistId: Long
): RequestResult<ResultResponse<ArtistRO>> = remoteSource.getResult(
  request = { app.artist.data.fetchArtist(remoteSource, artistId) }
)

/** [requestArtist] as the network call that Java callers build. */
class ArtistNetworkCall(
  private val repository: ArtistRepository, private val artistId: Long, completion: Continuation<Any?>?
) : suspend () -> RequestResult<ResultResponse<ArtistRO>> {
  override suspend fun invoke() = repository.requestArtist(artistId)
}
