package app.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.data.strategy.RequestResult
import org.obnolor.ecalman.R
import org.obnolor.ecalman.application.ECalmanPaillonApp
import retrofit2.Response
import timber.log.Timber

/**
 * Base class for all DataSources classes.
 * They are used to fetch data from server.
 */
abstract class BaseDataSource {
    /**
     * Create an error request result
     * @param message the message
     * @return A [RequestResult] object instance with null data, error status and error message
     */
    fun <T> error(message: String): RequestResult<T> {
        // Data is always null here, so callers must read the message rather than the data.
        return RequestResult(RequestResult.Status.ERROR, null, message)
    }

    /**
     * Attempts to call the corresponding suspendable method of the API service to
     * get its response which is returned as an error or success result giving
     * current API process status.
     * @param request the suspendable method returning a Response object containing
     * the api call process status
     * @return A [RequestResult] object instance
     * @see RequestResult
     */
    suspend fun <T> getResult(request: suspend () -> Response<T>): RequestResult<T> {
        try {
            val response = request()

            if (response.isSuccessful) {
                // A successful response with a null body is not returned as success; it falls
                // through to the error below.
                response.body()?.let { body -> return RequestResult(RequestResult.Status.SUCCESS, body, null) }
            }

            return error(" ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            // Errors from the request itself end up here, so they are reported as a message, not
            // rethrown.
            Timber.e(e.message ?: e.toString())

            ECalmanPaillonApp.instance?.applicationContext?.let { context ->
                var errorCode = context.resources.getString(R.string.network_error)

                val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connMgr.activeNetworkInfo

                // A connected device means the failure is blamed on the server; otherwise on the
                // network.
                if (networkInfo != null && networkInfo.isConnected) {
                    //Internet is available
                    errorCode = context.resources.getString(R.string.server_error)
                }

                return error(errorCode)
            }
            // Used only when no application context is available, so the raw exception text is
            // returned.
            return error(e.message ?: e.toString())
        }
    }
}
