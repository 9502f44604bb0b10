/*
 * Starts the app through AppRun, sometimes with a JSON file as its data. It checks the home
 * screen's loading, error and retry states, the legal notices, the reset dialog, the authorisation
 * card, the Bluetooth screen, back and up navigation, the deep link and a locale change. Helpers
 * find shown views depth first and click them by text, read the nav controller's current
 * destination, and reach HomeFragment through the nav host's primary fragment. homeStatuses hooks
 * every HomeFragment created after it is called. So it must run before the AppRun whose home
 * screen it should record.
 */
package org.obnolor.ecalman

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import app.data.strategy.RequestResult
import app.data.strategy.RequestResult.Status
import app.db.quizz.QuizzEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.ecalman.activity.DeepLinkingActivity
import org.obnolor.ecalman.activity.MainMasterDetailActivity
import org.obnolor.ecalman.feature.home.ui.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.io.path.createTempFile
import kotlin.io.path.writeText

/** The home jobs (issue 7): the app as it starts from its manifest, with the museum API stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val description = "A small museum of paintings and models by the sea."
    /**
     * A getter, so every read returns the default adapter of the current run.
     */
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    @Test
    fun homeShowsTheMuseumFromTheApiThenFromTheDatabaseWithoutAnErrorWhenTheServerFails() {
        // The first run loads the museum from the API, which is where the second run's saved
        // museum comes from.
        AppRun().use { run -> run.until("the museum's description") { run.texts().contains(description) } }
        // Registered before the second run, so that run's home fragment is recorded from its
        // creation on.
        val statuses = homeStatuses()
        // With "{}" as its data, the request fails. The test expects an ERROR status that is
        // followed later by a SUCCESS.
        AppRun(data("{}")).use { run ->
            run.until("the failed request, then the saved museum") { statuses.map { it.first }.dropWhile { it != Status.ERROR }.contains(Status.SUCCESS) }
            // the failure may come before the saved museum does, while nothing is shown yet: not after it
            assertEquals("no error state once the museum shows", emptyList<Any>(), statuses.dropWhile { it.first != Status.SUCCESS }.filter { it.second })
            // Once the museum shows, the error view stays hidden.
            assertFalse(home(run).binding.lceeView.errorBinding.root.isShown)
            assertTrue(run.texts().contains(description))
        }
    }

    @Test
    fun errorStateWhileNothingIsShownWhoseRetryLoadsAgain() {
        AppRun(data("{}")).use { run ->
            run.until("the error state") { run.texts().any { it.contains("404") } && run.texts().contains("Retry") }
            // The latch holds back the new handler's reply, so the loading state can be seen
            // before the data arrives. await gives up after 10 s.
            val gate = CountDownLatch(1)
            // The root context is replaced with one that answers every path with a single museum.
            run.server.removeContext("/")
            run.server.createContext("/") { exchange ->
                gate.await(10, TimeUnit.SECONDS)
                // A 200 reply in the envelope the app reads: the data with one English
                // description, and error set to null.
                val body = """{"data": {"id": 7, "name": "Quay", "translations": [{"id": 1, "language": "en", "description": "Reopened."}]}, "error": null}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            click(run, "Retry")
            run.until("the loading state") { home(run).binding.lceeView.loadingBinding.root.isShown }
            gate.countDown()
            run.until("the reloaded description") { run.texts().contains("Reopened.") && !home(run).binding.lceeView.isShown }
            // This museum has no legal notice text, so its button stays hidden.
            assertFalse("no legal notices, no button", home(run).binding.btnLegalNotice.isShown)
        }
    }

    @Test
    fun legalNoticesOpenTheirScreenWithTitleAndHtml() {
        AppRun().use { run ->
            run.until("the museum's description") { run.texts().contains(description) }
            click(run, "Legal notice")
            run.until("the legal notices") { dest(run) == R.id.legalMentionFragment }
            assertEquals("Legal notice", (find(run) { it is Toolbar } as Toolbar).title)
            // The shadow records what the screen passed to loadDataWithBaseURL.
            val html = shadowOf(find(run) { it is WebView } as WebView).lastLoadDataWithBaseURL
            assertEquals("<p><b>Harbour Town Museum</b>, 1 Quay Street.</p><p>Photos by the museum staff.</p>", html.data)
            assertEquals("text/html", html.mimeType)
        }
    }

    @Test
    fun resetAsksThenClearsQuizProgressAndTheIgnoredChoiceButCancelChangesNothing() {
        AppRun().use { run ->
            run.until("the museum's description") { run.texts().contains(description) }
            // The DAO of the home view model's repository, through which the test writes quiz
            // progress.
            val dao = home(run).homeViewModel.repository.dao
            // Quiz 20 is active and finished; quiz 21 is only active.
            runBlocking { dao.insertQuiz(quiz(20, active = true, finished = true)); dao.insertQuiz(quiz(21, active = true, finished = false)) }
            // commit writes synchronously, so the value is in place before Reset is tapped.
            prefs(run).edit().putBoolean("auth_ignored", true).commit()
            // Each call reads the DAO on a new thread through background and returns [active,
            // finished] for each quiz.
            val progress = { background { dao.allQuizzes.map { listOf(it.active, it.finished) } } }

            click(run, "Reset")
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            run.until("the dialog closed") { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
            // Cancelling leaves both quizzes and the preference as they were.
            assertEquals(listOf(listOf(true, true), listOf(true, false)), progress())
            assertTrue(prefs(run).getBoolean("auth_ignored", false))

            click(run, "Reset")
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("Reset all your quiz answers?", shadowOf(dialog).message)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Confirming clears both flags of every quiz and the auth_ignored preference.
            run.until("the reset") { progress() == listOf(listOf(false, false), listOf(false, false)) }
            assertFalse(prefs(run).getBoolean("auth_ignored", true))
        }
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun authorisationCardShowsARowForEachMissingThingAndItsButtonAsksForThem() {
        AppRun().use { run ->
            // No location permission (location on, Bluetooth off): both rows.
            run.until("the card") { run.texts().containsAll(listOf(description, "Location", "Bluetooth", "Activate")) }
            // The Start button is not shown while the card is.
            assertFalse(run.texts().contains("Start"))
            click(run, "Activate")
            // The request that Activate made is answered as granted, which enables Bluetooth and
            // hides the card.
            grantRequestedPermissions(run)
            run.until("the card hidden once granted") { !run.texts().contains("Activate") }
            assertTrue(adapter.isEnabled)

            shadowOf(run.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
            // Location is turned off and the change is broadcast. The card comes back with only
            // the location row, since Bluetooth is still on.
            run.app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
            run.until("the location row") { run.texts().containsAll(listOf("Location", "Activate")) && !run.texts().contains("Bluetooth") }
            shadowOf(adapter).setEnabled(false)
            // Bluetooth is turned off through the shadow and its broadcast, which brings back the
            // second row.
            run.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
            run.until("both rows") { run.texts().containsAll(listOf("Location", "Bluetooth", "Activate")) }
            click(run, "Activate")
            // With location off, Activate opens the location settings.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(run.app).nextStartedActivity.action)
        }
    }

    @Test
    fun menuGoesToTheBluetoothScreenWhoseIgnoreIsKeptAndLeadsToTheMainHome() {
        AppRun().use { run ->
            run.until("the menu button") { run.texts().contains("Start") }
            click(run, "Start")
            run.until("the Bluetooth screen") { dest(run) == R.id.bluetoothFragment }
            click(run, "Ignore")
            run.until("the main home") { dest(run) == R.id.mainHomeFragment }
            // The Ignore choice is stored, so the second Start below skips the Bluetooth screen.
            assertTrue(prefs(run).getBoolean("auth_ignored", false))
            run.activity.onBackPressed()
            run.until("the home") { dest(run) == R.id.homeFragment }
            click(run, "Start")
            run.until("the main home, Bluetooth ignored") { dest(run) == R.id.mainHomeFragment }
        }
    }

    @Test
    fun bluetoothScreenActivatesThenTheMenuGoesStraightToTheMainHome() {
        AppRun().use { run ->
            run.until("the menu button") { run.texts().contains("Start") }
            // With location off, Activate also sends the user to the location settings.
            shadowOf(run.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
            click(run, "Start")
            run.until("the Bluetooth screen") { dest(run) == R.id.bluetoothFragment }
            click(run, "Activate")
            grantRequestedPermissions(run)
            run.until("the main home") { dest(run) == R.id.mainHomeFragment }
            assertTrue(adapter.isEnabled)
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(run.app).nextStartedActivity.action)
            // Activating writes no auth_ignored. The second Start goes straight to the main home
            // because Bluetooth is now ready.
            assertFalse(prefs(run).contains("auth_ignored"))
            run.activity.onBackPressed()
            run.until("the home") { dest(run) == R.id.homeFragment }
            click(run, "Start")
            run.until("the main home, Bluetooth ready") { dest(run) == R.id.mainHomeFragment }
        }
    }

    @Test
    fun backGoesUpElsewhereAndSendsTheTaskBackOnTheHomeAndUpIsBack() {
        AppRun().use { run ->
            run.until("the menu button") { run.texts().contains("Start") }
            click(run, "Start")
            run.until("the Bluetooth screen") { dest(run) == R.id.bluetoothFragment }
            run.activity.onBackPressed()
            run.until("the home") { dest(run) == R.id.homeFragment }
            click(run, "Start")
            run.until("the Bluetooth screen") { dest(run) == R.id.bluetoothFragment }
            ((find(run) { it is Toolbar } as ViewGroup).let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton } }).performClick()
            // The toolbar's ImageButton is its up arrow, and up returns home just as back does.
            run.until("the home") { dest(run) == R.id.homeFragment }
            assertFalse(shadowOf(run.activity).isTaskMovedToBack)
            // On the home screen, back moves the task to the back without finishing the activity.
            run.activity.onBackPressed()
            assertTrue(shadowOf(run.activity).isTaskMovedToBack)
            assertFalse(run.activity.isFinishing)
        }
    }

    @Test
    fun deepLinkStartsTheMainActivityAndALocaleChangeFinishesTheTask() {
        // The deep link activity forwards to the main activity and finishes itself.
        val link = Robolectric.buildActivity(DeepLinkingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("ecalman://home"))).setup().get()
        assertEquals(MainMasterDetailActivity::class.java.name, shadowOf(link).nextStartedActivity.component!!.className)
        assertTrue(link.isFinishing)
        AppRun().use { run ->
            run.until("the menu button") { run.texts().contains("Start") }
            // A locale change broadcast finishes the main activity.
            run.app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            run.until("the task finished") { run.activity.isFinishing }
        }
    }

    /**
     * The statuses of the museum results that the next home screen receives, from its creation on, each with
     * whether the screen shows its error state once it has handled it.
     */
    private fun homeStatuses(): List<Pair<Status, Boolean>> {
        val statuses = mutableListOf<Pair<Status, Boolean>>()
        // Hooks each HomeFragment view created afterwards. It observes the LiveData held by the
        // view model's data field forever, pairing each result's status with whether the error
        // view shows at that moment.
        val views = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                if (f is HomeFragment) (f.viewModel.data.value as LiveData<*>).observeForever {
                    statuses += (it as RequestResult<*>).status to f.binding.lceeView.errorBinding.root.isShown
                }
            }
        }
        // Registered on the application, so every activity created later hands these callbacks to
        // its fragment manager. The true argument makes them reach child fragments as well.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) =
                (a as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(views, true)
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        // The list keeps filling after it is returned; callers read it inside until.
        return statuses
    }

    /**
     * A temporary .json file that holds the given text, passed to AppRun as its data.
     */
    private fun data(json: String) = createTempFile(suffix = ".json").also { it.writeText(json) }

    /**
     * Only the id, title, active and finished flags vary, with the id repeated as an int; every
     * other field is null.
     */
    private fun quiz(id: Long, active: Boolean, finished: Boolean) =
        QuizzEntity(id, "Quiz $id", null, null, null, active, finished, id.toInt(), null, null, null, null, null, null, null, null)

    private fun <T> background(work: () -> T): T {
        var result: Result<T>? = null
        // The work runs on a new thread and join waits for it. runCatching carries any exception
        // back, to be rethrown on the calling thread.
        Thread { result = runCatching(work) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * Grants whatever the activity last asked for and delivers an all-granted result, since
     * Robolectric does not answer permission requests on its own.
     */
    private fun grantRequestedPermissions(run: AppRun) {
        val request = shadowOf(run.activity).lastRequestedPermission
        shadowOf(run.app).grantPermissions(*request.requestedPermissions)
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    private fun prefs(run: AppRun) = run.app.getSharedPreferences("ecalman_preferences", Context.MODE_PRIVATE)

    /**
     * !! fails if the nav controller has no current destination.
     */
    private fun dest(run: AppRun) = (run.activity as MainMasterDetailActivity).navController.currentDestination!!.id

    /**
     * The nav host's primary navigation fragment is the shown destination; the cast fails if that
     * is not the home screen.
     */
    private fun home(run: AppRun) = (run.activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.nav_fragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment

    private fun find(run: AppRun, root: View = run.activity.window.decorView, test: (View) -> Boolean): View? = when {
        // An unshown view returns null before its children are checked, so hidden subtrees are
        // skipped whole.
        !root.isShown -> null
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(run, root.getChildAt(it), test) }
        else -> null
    }

    private fun click(run: AppRun, text: String) {
        // The match ignores case, and !! fails if no shown TextView has the text.
        find(run) { it is TextView && it.text.toString().equals(text, ignoreCase = true) }!!.performClick()
        // The condition holds at once, so until makes a single pass after the click.
        run.until("the click on $text handled") { true }
    }
}
