/*
 * Stores the artist carried in a fetched response through the repository's insert-or-update,
 * passing null as its second argument. The class exposes this as a one-argument suspend function
 * for Java callers.
 */
package app.artist.data

import app.api.ResultResponse
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import kotlin.coroutines.Continuation

/**
 * Throws if data is null, since the cast is non-nullable.
 */
suspend fun ArtistRepository.saveArtistResource(resource: ResultResponse<ArtistRO>) {
    insertOrUpdateArtistRO(resource.data as ArtistRO, null)
}

/** [saveArtistResource] as the save step that Java callers build. */
class ArtistSaveCallResult(private val repository: ArtistRepository, completion: Continuation<Unit>?) :
  suspend (ResultResponse<ArtistRO>) -> Unit {
  override suspend fun invoke(resource: ResultResponse<ArtistRO>) = repository.saveArtistResource(resource)
}
