package app.museum.data

import app.api.ResultResponse
import common.android.util.AppUtils
import org.obnolor.ecalman.api.ro.museum.MuseumRO
import retrofit2.Response

suspend fun MuseumRemoteDataSource.fetchMuseum(museumId: Int): Response<ResultResponse<MuseumRO>> {
    // Requests only the listed fields. Translations and localization are requested whole, in the
    // device's current language.
    return service.getMuseum(museumId, "id,name,facebook,instagram,twitter,youtube,website,translations.*,localization.*",
                                                AppUtils.getLanguage())
}
