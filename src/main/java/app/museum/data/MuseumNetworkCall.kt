/*
 * Builds the museum request and packages it as a suspend function object that Java code passes
 * where a network call is expected. Invoking it goes through requestMuseum, which wraps
 * fetchMuseum in getResult, so callers get a RequestResult rather than a raw Response.
 */
package app.museum.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.museum.MuseumRO
import retrofit2.Response
import kotlin.coroutines.Continuation

suspend fun MuseumRemoteSource.fetchMuseum(museumId: Int): Response<ResultResponse<MuseumRO>> {
    // Requests only the listed fields. Translations and localization are requested whole, in the
    // device's current language.
    return service.getMuseum(museumId, "id,name,facebook,instagram,twitter,youtube,website,translations.*,localization.*",
                                                AppUtils.currentLanguage())
}

/** The museum's network call ([requestMuseum]) as Java callers build it. */
class MuseumNetworkCall(
    private val repository: HomeRepository, private val museumId: Int, completion: Continuation<Any?>?
) : suspend () -> RequestResult<ResultResponse<MuseumRO>> {
    override suspend fun invoke() = repository.requestMuseum(museumId)
}
