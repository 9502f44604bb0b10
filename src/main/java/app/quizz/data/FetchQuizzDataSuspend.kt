/*
 * Fetches the quiz list from the remote service in the current app language, asking for a fixed
 * set of nested fields. The extension function runs that request through the source's `getResult`,
 * so callers get a `RequestResult` instead of a raw Retrofit `Response`.
 */
package app.quizz.data

import app.api.ResultResponse
import app.data.strategy.RequestResult
import app.utils.AppUtils
import org.obnolor.ecalman.api.ro.quizz.QuizzRO
import retrofit2.Response

/**
 * Holds only the remote source, and each invocation sends a fresh request through that source's
 * service.
 */
class FetchQuizzDataSuspend(
        private val repository: QuizzListRemoteSource){

    /**
     * The first argument is a comma-separated field list covering questions, answers,
     * translations, beacons, artwork, artists and photo URLs. The language is read on every call,
     * so the request follows language changes made between calls.
     */
    suspend operator fun invoke(): Response<ResultResponse<List<QuizzRO>>> = repository.service.getQuizzes(
            "id,title,localization.*,photo.data.thumbnails.*,begin_photo.data.full_url,end_photo.data.full_url,translations.*,questions.*,questions.translations.*,questions.answers.translations.*,questions.answers.*,questions.answers.answer_photo.data.full_url,beacons.*,artwork.photo.data.full_url,artwork.photo.data.thumbnails.*,artwork.id,artwork.area,artwork.artists.*,artwork.artists.artists_id.*.*,artwork.artists.artists_id.photo.data.full_url,artwork.artists.artists_id.photo.data.thumbnails.*,artwork.beacons.*,artwork.translations.*,artwork.translations.audio.data.full_url,artwork.square_photo.data.thumbnails.*,artwork.square_photo.data.full_url",
            AppUtils.currentLanguage(),
            7)
}

/** The quiz list, fetched through [FetchQuizzDataSuspend]. */
suspend fun QuizzListRemoteSource.getQuizzes(): RequestResult<ResultResponse<List<QuizzRO>>> =
    getResult { FetchQuizzDataSuspend(this)() }
