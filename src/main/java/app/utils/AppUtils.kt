/*
 * Static helpers for the rest of the app, marked JvmStatic so Java code calls them on AppUtils
 * directly. They cover the language sent to the API, image loading, LiveData that merges a
 * database query with a network refresh, background sync jobs, guarded navigation, and Bluetooth,
 * location and permission checks. The only state is the locationPermissionAsked flag.
 */
package app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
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
        // Locale.getDefault() is read on every call, so a change of device language shows on the
        // next request. A device set to an unsupported language falls back to the first entry of
        // the list.
        val language = Locale.getDefault().language
        return if (language in SupportedLocales.supportedLocales) language else SupportedLocales.supportedLocales[0]
    }

    /**
     * Loads [url] into [view] with Glide. A null url clears the view.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // Glide.with(view) ties the request to the lifecycle of the screen holding the view, so
        // the load is cancelled when that screen goes away.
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

    /**
     * Both builders share this factory. resultLiveData invokes it once for a single LiveData,
     * while reloadableResultLiveData keeps it so that each reload calls it again. On the JVM a
     * suspend lambda is a function with one extra Continuation parameter, which is why networkCall
     * goes as Function1 and saveCallResult as Function2.
     */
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
        // Runs on the IO dispatcher, so the request and the save may block without holding up the
        // main thread.
        val result = networkRequest()
        // Only SUCCESS leads to a save; any other status ends the job with nothing saved.
        if (result.status == RequestResult.Status.SUCCESS) {
            // Data must be non-null on SUCCESS; otherwise the !! throws inside the job.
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

    /**
     * Follows [directions] when the current destination has its action, so a second tap on a
     * button that already navigated does nothing instead of throwing.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        navController: NavController,
        directions: NavDirections,
        navOptions: NavOptions? = null,
        extras: Navigator.Extras? = null
    ) {
        // getAction looks on the current destination and then on its parent graphs. A null current
        // destination counts as having no action.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            // Navigating by action id lets navOptions and extras be passed along; when navOptions
            // is null, the action's own options apply.
            navController.navigate(directions.actionId, directions.arguments, navOptions, extras)
        }
    }

    /** Whether the device has a Bluetooth adapter. */
    @JvmStatic
    fun isBluetoothAvailable(context: Context): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter != null

    /** Whether the Bluetooth adapter is on. */
    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** Whether the app may scan for beacons: the location permission that the scan needs. */
    @JvmStatic
    fun hasBluetoothPermissions(context: Context): Boolean = hasLocationPermission(context)

    /**
     * Only the fine location permission is checked, so a grant of coarse location alone reads as
     * not granted.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Whether the device's location is switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean = LocationManagerCompat.isLocationEnabled(
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Switches the Bluetooth adapter on or off; without an adapter nothing happens. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun checkBluetooth(enable: Boolean) {
        // getDefaultAdapter returns null on a device without Bluetooth, which ends the call here.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        // Both calls only start the change. The adapter reaches STATE_ON or STATE_OFF later, and
        // that later state is what BluetoothStateMonitor reports.
        if (enable) adapter.enable() else adapter.disable()
    }

    /** Whether the user was sent on from the location permission to the location settings. */
    private var locationPermissionAsked = false

    @JvmStatic
    fun setLocationPermissionAsked(asked: Boolean) {
        // The flag lives in this object's memory, so it lasts only as long as the process.
        locationPermissionAsked = asked
    }

    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
