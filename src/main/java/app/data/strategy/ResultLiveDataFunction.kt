package app.data.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

/**
 * Short function shortcut to handle database resource fetching/refreshing from database and
 * then from API client using [DistinctLiveDataSource] implementation.
 *
 * @param networkBoundResource An object implementing the [DistinctLiveDataSource] interface
 * @return A lifecycle-ready live data, having as value a [app.data.strategy.RequestResult] instance
 * @see app.data.strategy.RequestResult
 */
fun <T> resultLiveData(networkBoundResource: DistinctLiveDataSource<T>): LiveData<RequestResult<T>> =
    liveData {
        /*When RequestResult returns the LOADING status*/
        emit(RequestResult(RequestResult.Status.LOADING, null, null))

        val source: LiveData<RequestResult<T>> = networkBoundResource.source()
            .map {
                RequestResult(RequestResult.Status.SUCCESS, it, null)
            }

        /*Returns local data from database*/
        emitSource(source)

        // Runs after local data is attached, so cached rows show while the request is in flight.
        val responseData = networkBoundResource.transform()

        if (responseData.status == RequestResult.Status.SUCCESS) {
            // Assumes a SUCCESS result always carries data.
            networkBoundResource.merge(responseData.data!!)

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
