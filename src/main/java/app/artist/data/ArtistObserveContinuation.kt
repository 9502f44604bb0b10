package app.artist.data

import app.api.ResultResponse
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import kotlin.coroutines.Continuation

/**
 * Throws if data is null, since the cast is non-nullable.
 */
suspend fun ArtistRepository.observeArtistResource(resource: ResultResponse<ArtistRO>) {
    insertOrUpdateArtistRO(resource.data as ArtistRO, null)
}

/** [observeArtistResource] as the save step that Java callers build. */
class ArtistObserveContinuation(private val repository: ArtistRepository, completion: Continuation<Unit>?) :
  suspend (ResultResponse<ArtistRO>) -> Unit {
  override suspend fun invoke(resource: ResultResponse<ArtistRO>) = repository.observeArtistResource(resource)
}
