/*
 * Starts the app lazily after giving the device Bluetooth LE, then plays the beacon service's
 * part. It calls the application's MonitorNotifier methods and the registered ranging notifier
 * directly, and checks the quiz list's lock icons and the proximity toasts. The Bluetooth intro
 * slide is tested on its own, in a bare AppCompatActivity. There the permission result and the
 * adapter broadcast are delivered by hand, and the main looper is idled after each step.
 */
package org.obnolor.ecalman

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.intro.bluetooth.BluetoothFragment
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.MonitorNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowToast

/**
 * Beacon unlock through the application's own monitor and range callbacks, and the Bluetooth intro
 * slide. The application starts lazily, so that the device has Bluetooth LE before it starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BeaconJobsTest {
    /**
     * The shadow of the default adapter, read on every use, which lets a test switch Bluetooth on
     * or off.
     */
    private val adapter get() = shadowOf(BluetoothAdapter.getDefaultAdapter())

    @Test
    fun enteringTheRegionAndRangingANearBeaconUnlocksItsQuiz() = beaconRun { run, beacons ->
        assertEquals(listOf("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"), beacons.beaconParsers.map { it.layout })
        // The application object itself is registered as a monitor notifier.
        assertTrue(beacons.monitoringNotifiers.contains(run.app as MonitorNotifier))
        val region = beacons.monitoredRegions.single()
        (run.app as MonitorNotifier).didEnterRegion(region)
        // Entering the region starts ranging in exactly that region.
        assertEquals(listOf(region), beacons.rangedRegions.toList())
        // Major 1 and minor 1 at 1 m is the beacon that the app ties to the quiz Boats.
        beacons.rangingNotifiers.single().didRangeBeaconsInRegion(listOf(beacon(1, 1, 1.0)), region)
        // Once the quiz is unlocked, its row's icon changes from the disabled arrow to the quiz
        // arrow.
        run.until("Boats unlocked in the list") { icon(run, "Boats") == R.drawable.arrow_quiz }
        assertEquals("You are near Boats", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyABeaconCloserThan5mOfALockedQuizUnlocksItAndOutsideStopsListening() = beaconRun { run, beacons ->
        val region = beacons.monitoredRegions.single()
        (run.app as MonitorNotifier).didDetermineStateForRegion(MonitorNotifier.INSIDE, region)
        // An INSIDE state acts like entering the region, so there is exactly one ranging notifier.
        val ranged = beacons.rangingNotifiers.single()
        // Lighthouse's beacon at 5 m and an unknown beacon are passed over before Boats' beacon
        ranged.didRangeBeaconsInRegion(listOf(beacon(1, 2, 5.0), beacon(9, 9, 1.0), beacon(1, 1, 4.9)), region)
        run.until("the toast for Boats") { ShadowToast.getTextOfLatestToast() == "You are near Boats" }
        // Only one toast: 5.0 m is not under the limit, 9/9 matches no quiz, and only the 4.9 m
        // beacon counts.
        assertEquals(1, ShadowToast.shownToastCount())
        // Boats, already active, gives no second toast before Lighthouse's
        ranged.didRangeBeaconsInRegion(listOf(beacon(1, 1, 1.0), beacon(1, 2, 1.0)), region)
        run.until("the toast for Lighthouse") { ShadowToast.getTextOfLatestToast() == "You are near Lighthouse" }
        assertEquals(2, ShadowToast.shownToastCount())
        (run.app as MonitorNotifier).didDetermineStateForRegion(MonitorNotifier.OUTSIDE, region)
        // Going OUTSIDE removes the ranging notifier, so nothing listens any more.
        assertEquals(emptySet<Any>(), beacons.rangingNotifiers)
    }

    @Test
    fun bluetoothSlideAsksForLocationThenSwitchesBluetoothAndFollowsTheAdapter() {
        val host = slide()
        val button = host.findViewById<Button>(R.id.btActivate)
        assertEquals("Turn Bluetooth on", button.text)

        // The first click only asks for fine location. The grant and the result are then delivered
        // to the host by hand.
        button.performClick()
        idle()
        val asked = shadowOf(host).lastRequestedPermission
        assertTrue(ACCESS_FINE_LOCATION in asked.requestedPermissions)
        shadowOf(host.application).grantPermissions(ACCESS_FINE_LOCATION)
        // An array of zeros means that every permission was granted, since PERMISSION_GRANTED is
        // 0.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        // After the grant, the slide turns the adapter on and relabels the button.
        assertEquals(true, BluetoothAdapter.getDefaultAdapter().isEnabled)
        assertEquals("Turn Bluetooth off", button.text)

        button.performClick()
        // The second click turns the adapter off at once. The label only follows once the
        // state-change broadcast has been delivered and the main looper idled.
        assertEquals(false, BluetoothAdapter.getDefaultAdapter().isEnabled)
        host.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        idle()
        assertEquals("Turn Bluetooth on", button.text)
    }

    @Test
    fun bluetoothOnWithoutLocationStillOffersToSwitchItOnAndAsksFirst() {
        // Bluetooth is already on but fine location is not granted, so the button still offers to
        // turn Bluetooth on.
        adapter.setEnabled(true)
        val host = slide()
        val button = host.findViewById<Button>(R.id.btActivate)
        assertEquals("Turn Bluetooth on", button.text)

        button.performClick()
        idle()
        assertTrue(ACCESS_FINE_LOCATION in shadowOf(host).lastRequestedPermission.requestedPermissions)
        // The click asks for the permission, and the adapter stays on.
        assertEquals(true, BluetoothAdapter.getDefaultAdapter().isEnabled)
    }

    /** The intro activity's part: it shows the slide. */
    private fun slide(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        // commitNow attaches the fragment synchronously, so its views exist when slide returns.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, BluetoothFragment()).commitNow()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The device has Bluetooth LE before the app starts; Bluetooth and location are on, and the quiz list is shown. */
    private fun beaconRun(job: (AppRun, BeaconManager) -> Unit) {
        // The feature is set before AppRun creates the lazily started application.
        ShadowApplicationPackageManager().setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        AppRun().use { run ->
            adapter.setEnabled(true)
            shadowOf(run.app).grantPermissions(ACCESS_FINE_LOCATION)
            run.until("the menu") { run.texts().contains("Start") }
            click(run.activity.window.decorView, "Start")
            // Both quiz rows show the disabled arrow before any beacon is reported.
            run.until("both quizzes locked") {
                listOf("Boats", "Lighthouse").all { icon(run, it) == R.drawable.arrow_disable_quizz }
            }
            job(run, BeaconManager.getInstanceForApplication(run.app))
        }
    }

    /** A beacon of the app's region as the beacon service hands it on, [metres] away. */
    private fun beacon(major: Int, minor: Int, metres: Double): Beacon =
        object : Beacon(Beacon.Builder().setId1("19811984-0002-9999-0002-3EFE314D0C7C").setId2("$major").setId3("$minor").build()) {
            // A subclass is the way to set the protected mDistance, which the builder call above
            // leaves unset. id2 and id3 carry the major and the minor as strings.
            init { mDistance = metres }
        }

    /**
     * Searches depth first and stops at the first TextView with exactly this text whose
     * performClick returns true. Hidden views are not skipped.
     */
    private fun click(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.toString() == text && root.performClick()
        is ViewGroup -> (0 until root.childCount).any { click(root.getChildAt(it), text) }
        else -> false
    }

    /** The drawable of the disclosure icon on the quiz list's row titled [title]. */
    private fun icon(run: AppRun, title: String): Int? = rows(run.activity.window.decorView)
        .firstOrNull { title in run.texts(it) }
        ?.let { shadowOf(it.findViewById<ImageView>(R.id.disclosure).drawable).createdFromResId }

    /**
     * Takes only the direct children of each RecyclerView, which are its laid-out rows, without
     * looking inside them.
     */
    private fun rows(root: View): List<View> = when (root) {
        is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }
        is ViewGroup -> (0 until root.childCount).flatMap { rows(root.getChildAt(it)) }
        else -> emptyList()
    }
}
