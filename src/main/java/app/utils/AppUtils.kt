package app.utils

import android.widget.ImageView
import androidx.lifecycle.LiveData
import app.data.strategy.DistinctLiveDataSource
import app.data.strategy.RequestResult
import app.livedata.ReloadableLiveData
import app.locale.SupportedLocales
import com.bumptech.glide.Glide
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's shared helpers.
 */
object AppUtils {

    /**
     * The device's two-letter language when the app supports it, else English: the language of the
     * API's texts and of the local database.
     */
    @JvmStatic
    fun currentLanguage(): String {
        val language = Locale.getDefault().language
        return if (language in SupportedLocales.supportedLocales) language else SupportedLocales.supportedLocales[0]
    }

    /**
     * Loads [url] into [view] with Glide. A null url clears the view.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * A database-backed resource refreshed from the network (the strategy of
     * [DistinctLiveDataSource]): LOADING, the database's values as SUCCESS, then after the call
     * either NETWORK_SUCCESS (its result saved) or ERROR, each followed by the database's values.
     * The call runs when the LiveData first becomes active.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun <T, A> resultLiveData(
        databaseQuery: () -> LiveData<T>,
        networkCall: suspend () -> RequestResult<A>,
        saveCallResult: suspend (A) -> Unit,
        distinct: Boolean = false
    ): LiveData<RequestResult<T>> =
        resultSource(databaseQuery, networkCall, saveCallResult, distinct).invoke() as LiveData<RequestResult<T>>

    /**
     * The same resource, whose switchSource() builds it anew (and so calls the network again).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, A> reloadableResultLiveData(
        databaseQuery: () -> LiveData<T>,
        networkCall: suspend () -> RequestResult<A>,
        saveCallResult: suspend (A) -> Unit,
        distinct: Boolean = false
    ): ReloadableLiveData<RequestResult<T>> =
        ReloadableLiveData(resultSource(databaseQuery, networkCall, saveCallResult, distinct) as () -> LiveData<RequestResult<T>>)

    private fun <T, A> resultSource(
        databaseQuery: () -> LiveData<T>,
        networkCall: suspend () -> RequestResult<A>,
        saveCallResult: suspend (A) -> Unit,
        distinct: Boolean
    ) = DistinctLiveDataSource(databaseQuery, networkCall as Function1<*, *>, saveCallResult as Function2<*, *, *>, distinct)

    /**
     * Starts, in the background, the network request and saves a successful result; the
     * database source is the table that the save refreshes. Callers may drop the Job: the work
     * starts here, with nothing observing it.
     */
    @JvmStatic
    fun <A> networkSyncIfNeededCoroutine(
        databaseSource: () -> LiveData<*>,
        networkRequest: suspend () -> RequestResult<A>,
        observeUpdate: suspend (A) -> Unit
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        val result = networkRequest()
        if (result.status == RequestResult.Status.SUCCESS) {
            observeUpdate(result.data!!)
        }
    }

    /**
     * The same background sync.
     */
    @JvmStatic
    fun <A> performGetOperation(
        upstream: () -> LiveData<*>,
        downstreamOperation: suspend () -> RequestResult<A>,
        saveOperation: suspend (A) -> Unit
    ): Job = networkSyncIfNeededCoroutine(upstream, downstreamOperation, saveOperation)

    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun dpToPx(dp: Float, context: android.content.Context): Float = dp * context.resources.displayMetrics.density
}
