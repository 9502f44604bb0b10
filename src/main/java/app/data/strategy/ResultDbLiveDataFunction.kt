package app.data.strategy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

/**
 * Short function shortcut to fetch a resource from database.
 *
 * @param dbQuery The method call to access database data
 * @return A lifecycle-ready live data, having as value a [app.data.strategy.RequestResult] instance
 * @see app.data.strategy.RequestResult
 */
fun <T> resultDbLiveData(dbQuery: () -> LiveData<T>): LiveData<RequestResult<T>> =
    liveData {
        // Observers get LOADING before the first database value arrives.
        emit(RequestResult(RequestResult.Status.LOADING, null, null))

        // Every later database change is re-emitted as SUCCESS, even when the value is null.
        val source: LiveData<RequestResult<T>> = dbQuery.invoke().map {
            RequestResult(RequestResult.Status.SUCCESS, it, null)
        }

        emitSource(source)
    }
