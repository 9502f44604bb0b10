/*
 * Starts the application with logging, dependency injection and background monitoring of one
 * beacon region. Entering the region, or finding at startup that the device is already inside it,
 * calls watchRange. That method starts ranging and registers a notifier. The notifier passes each
 * batch of seen beacons to the quiz beacon repository, and the repository calls back with a name
 * that is shown in a long toast. The companion instance field is set first in onCreate, and
 * reading it earlier throws because it is lateinit.
 */
package org.obnolor.ecalman.application

import android.os.Looper
import android.os.RemoteException
import android.widget.Toast
import androidx.multidex.MultiDexApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap
import app.data.repository.QuizzBeaconRepository
import org.app.common.di.AppLifecycleCallbacks
import app.common.ui.AppComponent
import app.log.LogTree
import org.obnolor.ecalman.R
import timber.log.Timber

private const val BEACON_LAYOUT: String = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
private const val REGION_UUID: String = "19811984-0002-9999-0002-3EFE314D0C7C"
private const val REGION_ID: String = "org.obnolor.ecalman"

internal class ECalmanPaillonApp : MultiDexApplication(), HasAndroidInjector, BootstrapNotifier {
    @Inject
    lateinit var quizzBeaconRepository: QuizzBeaconRepository
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private var beaconManager: BeaconManager? = null
    /**
     * Both null identifiers act as wildcards, so any beacon with this UUID belongs to the region
     * whatever its other two identifiers are.
     */
    private val region = Region(REGION_ID, Identifier.parse(REGION_UUID), null, null)

    override fun onCreate() {
        super.onCreate()
        instance = this

        Timber.plant(LogTree())

        // Injection must happen before the region bootstrap below, because the beacon callbacks
        // read quizzBeaconRepository, which is lateinit.
        AppComponent.builder()
                .application(this)
                .build()
                .inject(this)

        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())

        beaconManager = BeaconManager.getInstanceForApplication(this)
        // Clearing the default parsers leaves BEACON_LAYOUT as the only layout used to recognize
        // beacons.
        beaconManager?.beaconParsers?.clear()
        beaconManager?.beaconParsers?.let {
            val beaconParser = BeaconParser()
            beaconParser.setBeaconLayout(BEACON_LAYOUT)
            it.add(beaconParser)
        }

        // RegionBootstrap starts monitoring the region and reports to this class's
        // BootstrapNotifier methods. BackgroundPowerSaver lowers scanning while the app is in the
        // background.
        RegionBootstrap(this, region)
        BackgroundPowerSaver(this)
    }

    fun watchRange() {
        // Each region entry calls this again, so removing the old notifiers first keeps them from
        // piling up and repeating every toast.
        beaconManager?.removeAllRangeNotifiers()
        val rangeNotifier = RangeNotifier { beacons, _ ->
            GlobalScope.launch {
                var affectedQuizzBeacons = ArrayList<Beacon>(beacons)
                // The repository calls back with a name, and the toast reads the you_are_near
                // string, a space, then that name.
                quizzBeaconRepository.updateQuizzBeacons(affectedQuizzBeacons, { name ->
                    launch(Dispatchers.Main) {
                        var stringMsg = resources.getString(R.string.you_are_near) + " " + name
                        val context = applicationContext
                        try {
                            val duration = Toast.LENGTH_LONG
                            val toast = Toast.makeText(context, stringMsg, duration)
                            toast.show()
                        } catch (e: Exception) {
                            // no looper on this thread: prepare one to show the toast
                            Looper.prepare()
                            val duration = Toast.LENGTH_LONG
                            val toast = Toast.makeText(context, stringMsg, duration)
                            toast.show()
                            Looper.loop()
                        }
                    }
                })
            }
        }
        // Ranging starts before the notifier is added. A RemoteException skips both steps without
        // notice, leaving no notifier registered.
        try {
            beaconManager?.startRangingBeaconsInRegion(region)
            beaconManager?.addRangeNotifier(rangeNotifier)
        } catch (e: RemoteException) {
            // ranging could not be started; ignored
        }
    }

    override fun didEnterRegion(region: Region) {
        watchRange()
    }

    override fun didExitRegion(region: Region) {
    }

    /**
     * An INSIDE state ranges as on entry. Any other state only removes the notifiers, and
     * stopRangingBeaconsInRegion is never called.
     */
    override fun didDetermineStateForRegion(state: Int, monitoredRegion: Region) {
        when (state) {
            MonitorNotifier.INSIDE -> this.watchRange()
            else -> beaconManager?.removeAllRangeNotifiers()
        }
    }

    /**
     * Dagger's Android injection reads its dispatcher from here.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /**
         * JvmStatic lets Java callers reach the instance through a static getter.
         */
        @JvmStatic
        lateinit var instance: ECalmanPaillonApp
    }
}
