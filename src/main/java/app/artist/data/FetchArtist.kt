package app.artist.data

import app.api.ResultResponse
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import retrofit2.Response

/**
 * Fetch an ArtistRO from the server
 */
suspend fun fetchArtist(
  dataSource: ArtistRemoteSource, artistId: Long
): Response<ResultResponse<ArtistRO>> = dataSource.service.getArtist(
  artistId, "id,first_name,last_name,translations.*,photo.data.full_url,photo.data.thumbnails.*", AppUtils.currentLanguage(),
  7
)
