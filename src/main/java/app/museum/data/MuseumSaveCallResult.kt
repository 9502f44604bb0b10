/*
 * Turns a fetched museum into a cache row and inserts it through the repository's dao. It also
 * wraps that step as a suspend function object for Java callers. Language-dependent texts come
 * from currentTranslation(); the rest come from the museum itself and its localization.
 */
package app.museum.data

import app.api.ResultResponse
import app.cache.museum.MuseumEntity
import org.obnolor.ecalman.api.ro.museum.MuseumRO
import kotlin.coroutines.Continuation

suspend fun HomeRepository.saveMuseum(resource: ResultResponse<MuseumRO>?) {
    // A null resource or null data makes this cast throw.
    val museum = resource?.data as MuseumRO
    // Id and name must be present. Translated fields stay null when currentTranslation() returns
    // null.
    val entity = MuseumEntity(museum.id!!,
											  museum.name!!,
											  museum.currentTranslation()?.openingHours,
											  museum.currentTranslation()?.price,
											  museum.currentTranslation()?.contact,
											  museum.localization?.latitude,
											  museum.localization?.longitude,
											  museum.currentTranslation()?.legalNotices,
											  museum.currentTranslation()?.access,
											  museum.facebook,
											  museum.instagram,
											  museum.twitter,
											  museum.youtube,
											  museum.webSite,
											  museum.currentTranslation()?.description)
    // The insert runs in the caller's coroutine, so the save step ends only after the dao call
    // returns.
    dao.insert(entity)
}

/** [saveMuseum] as the save step that Java callers build. */
class MuseumSaveCallResult(private val repository: HomeRepository, completion: Continuation<Unit>?) :
    suspend (ResultResponse<MuseumRO>) -> Unit {
    override suspend fun invoke(resource: ResultResponse<MuseumRO>) = repository.saveMuseum(resource)
}
