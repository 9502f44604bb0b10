package app.artist.data

import app.api.ResultResponse
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import retrofit2.Response

/**
 * Fetch a list of ArtistRO from the server
 */
suspend fun fetchArtistList(
  dataSource: ArtistRemoteSource
): Response<ResultResponse<List<ArtistRO>>> = dataSource.service.getArtists(
  "id,first_name,last_name,translations.*,photo.data.full_url,photo.data.thumbnails.*", AppUtils.currentLanguage(),
  7
)
