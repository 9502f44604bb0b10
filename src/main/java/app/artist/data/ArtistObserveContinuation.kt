package app.artist.data

import app.api.ResultResponse
import org.obnolor.ecalman.api.ro.artist.ArtistRO

/**
 * Throws if data is null, since the cast is non-nullable.
 */
suspend fun ArtistRepository.observeArtistResource(resource: ResultResponse<ArtistRO>) {
    insertOrUpdateArtist(resource.data as ArtistRO, null)
}
