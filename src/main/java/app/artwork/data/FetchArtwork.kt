package app.artwork.data

import app.api.ResultResponse
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO
import retrofit2.Response

/**
 * Fetch an ArtworkRO from the server
 */
suspend fun fetchArtwork(
  dataSource: ArtworkRemoteSource, artworkId: Int
): Response<ResultResponse<ArtworkRO>> = dataSource.service.getArtwork(
  artworkId,
  "photo.data.full_url,photo.data.thumbnails.*,id,area,artists.*,artists.artists_id.*.*,artists.artists_id.photo.data.full_url,artists.artists_id.photo.data.thumbnails.*,beacons.*,translations.*,translations.audio.data.full_url,square_photo.data.thumbnails.*,square_photo.data.full_url",
  AppUtils.currentLanguage(),
  7
)
