package app.data.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import kotlin.coroutines.Continuation

/**
 * Body of the liveData block (on Dispatchers.IO) that handles database resource fetching/refreshing from database and
 * then from API client using [DistinctLiveDataSource] implementation.
 *
 * @param networkBoundResource The [DistinctLiveDataSource] that holds the database query, network call and save call
 * Values emitted: [app.data.strategy.RequestResult] instances
 * @see app.data.strategy.RequestResult
 */
@Suppress("UNCHECKED_CAST")
class ResultLiveDataFunction<T, A>(private val networkBoundResource: DistinctLiveDataSource, completion: Continuation<Unit>?) :
    suspend (LiveDataScope<RequestResult<T>>) -> Unit {
  override suspend fun invoke(scope: LiveDataScope<RequestResult<T>>): Unit =
    with(scope) {
        /*When RequestResult returns the LOADING status*/
        emit(RequestResult(RequestResult.Status.LOADING, null, null))

        val source: LiveData<RequestResult<T>> = (networkBoundResource.databaseQuery as () -> LiveData<T>)()
            .map {
                RequestResult(RequestResult.Status.SUCCESS, it, null)
            }

        /*Returns local data from database*/
        emitSource(source)

        // Runs after local data is attached, so cached rows show while the request is in flight.
        val responseData = (networkBoundResource.networkCall as suspend () -> RequestResult<A>)()

        if (responseData.status == RequestResult.Status.SUCCESS) {
            // Assumes a SUCCESS result always carries data.
            (networkBoundResource.saveCallResult as suspend (A) -> Unit)(responseData.data!!)

            // emit detaches the current source, so it is attached again after each emit.
            emit(RequestResult(RequestResult.Status.NETWORK_SUCCESS, null, null))

            /* Returns remote data*/
            emitSource(source)

        } else if (responseData.status == RequestResult.Status.ERROR) {
            // Assumes an ERROR result always carries a message. Other statuses emit nothing more.
            emit(RequestResult(RequestResult.Status.ERROR, null, responseData.message!!))

            /*Returns local data from database*/
            emitSource(source)
        }
    }
}
