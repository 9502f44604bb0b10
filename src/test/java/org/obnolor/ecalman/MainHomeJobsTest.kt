/*
 * Drives the app from its home screen to the quiz list and map, then checks both on a phone and on
 * a two-pane layout. AppRun extension properties find the live views by walking the whole fragment
 * tree: the navigation controller, the list's RecyclerView, the bottom bar and the GoogleMap. Each
 * scenario first calls toMainHome or waits for rows, then acts through clicks, bottom-bar
 * selection or map clicks. Each action is followed by an until wait on the visible result. Two
 * tests bypass the screens: one binds QuizzListAdapter rows directly, and one feeds quizzes
 * straight into MapFragment.updateMarkers after cutting off its view model.
 */
package org.obnolor.ecalman

import android.Manifest
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.AbstractDisclosureBinding
import app.db.quizz.QuizzEntity
import app.home.list.HomeListFragment
import app.home.list.QuizzListAdapter
import app.map.marker.MapFragment
import com.bumptech.glide.R as GlideR
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.ecalman.data.AppDatabase
import org.obnolor.ecalman.feature.main.MainHomeFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 8: the main home (quiz list and quiz map) and opening a quiz, on a phone and on two panes. */
@RunWith(RobolectricTestRunner::class)
class MainHomeJobsTest {
    /**
     * Resolves the controller of the navigation host inside the activity, so that destination and
     * back-stack checks see the app's real navigation state.
     */
    private val AppRun.nav: NavController get() = Navigation.findNavController(activity, R.id.nav_fragment)
    /**
     * Flattens every fragment in the activity, parent first and then its children depth-first, so
     * nested fragments such as the list page, the map page and the SupportMapFragment inside the
     * home can be found by type.
     */
    private val AppRun.fragments: List<Fragment>
        get() {
            fun tree(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::tree)
            return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap(::tree)
        }
    /**
     * single() throws if there is no HomeListFragment or more than one, so this is only read once
     * the home is showing exactly one list.
     */
    private val AppRun.rows: RecyclerView
        get() = fragments.filterIsInstance<HomeListFragment>().single().requireView().findViewById(R.id.custom_recycler_view)
    private val AppRun.bottomNav: BottomNavigationView get() = activity.findViewById(R.id.bottom_navigation)
    /**
     * The GoogleMap is captured through getMapAsync's callback, and m!! succeeds only when that
     * callback has run before getMapAsync returns.
     */
    private val AppRun.map: GoogleMap
        get() = fragments.filterIsInstance<SupportMapFragment>().single().let { f -> var m: GoogleMap? = null; f.getMapAsync { m = it }; m!! }
    /**
     * Reads the "quizzId" argument of the current back-stack entry. If the entry has no arguments
     * the !! throws, and if the key is absent getLong returns 0.
     */
    private val AppRun.quizzId: Long get() = nav.currentBackStackEntry!!.arguments!!.getLong("quizzId")

    /** From the home screen through the Bluetooth screen (its "ignore") to the quiz list. */
    private fun AppRun.toMainHome() {
        until("the museum's home") { texts().any { it.startsWith("A small museum") } }
        activity.findViewById<View>(R.id.goMenu).performClick()
        // The museum's menu button leads to the Bluetooth screen first, and its ignore button is
        // the way through to the tabs with "Map".
        until("the Bluetooth screen") { texts().contains("Ignore") }
        activity.findViewById<View>(R.id.btnIgnore).performClick()
        until("the main home") { texts().contains("Map") }
    }

    /**
     * Clicks the first child of the row's item view, the part that carries the row's click
     * listener. The !! requires the row at [position] to be laid out already.
     */
    private fun AppRun.tapRow(position: Int) =
        (rows.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0).performClick()

    private fun AppRun.showMap() {
        bottomNav.selectedItemId = R.id.navigation_map
        // Waits for both markers and for a camera move that framed them with bounds, so later
        // reads of markers and camera state see the finished layout.
        until("the quizzes on the map") { map.markers.size == 2 && map.cameraMoves.lastOrNull()?.bounds != null }
    }

    /**
     * Robolectric's shadow bitmap records the resource it was decoded from. Keeping what follows
     * the last "drawable/" turns that into a bare drawable name such as ic_pin.
     */
    private fun pin(marker: Marker) = shadowOf(marker.icon.bitmap).description.substringAfterLast("drawable/")

    /**
     * Builds a quiz row with only the fields these tests vary. The id is passed a second time as
     * an Int, and every later argument is null.
     */
    private fun quiz(id: Long, lat: Double? = null, lng: Double? = null, active: Boolean = false, finished: Boolean = false, description: String? = "d") =
        QuizzEntity(id, "Quiz $id", description, lat, lng, active, finished, id.toInt(), null, null, null, null, null, null, null, null)

    @Test
    fun bottomNavigationAndPagerStayInStep() = AppRun().use { run ->
        run.toMainHome()
        // The pager and the bottom bar are checked in both directions: choosing the map tab moves
        // the pager to page 1, and moving the pager back to 0 reselects the list tab.
        val pager = run.activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        run.bottomNav.selectedItemId = R.id.navigation_map
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        assertEquals(R.id.navigation_list, run.bottomNav.selectedItemId)
    }

    @Test
    fun quizListShowsTheServedQuizzesAfterARetry() = AppRun().use { run ->
        run.server.createContext("/quizzes") { exchange -> exchange.sendResponseHeaders(500, -1); exchange.close() } // until the retry
        // The /quizzes context answers 500 with no body (length -1) until it is removed, so the
        // first load must fail and show the list's error view.
        run.toMainHome()
        val list = run.fragments.filterIsInstance<HomeListFragment>().single().requireView()
        run.until("the list's error state") { list.findViewById<View>(R.id.custom_error_view).isShown }
        // Removing the context before tapping retry means the next request no longer gets the 500,
        // which is what makes two rows appear.
        run.server.removeContext("/quizzes")
        list.findViewById<View>(R.id.retry_button).performClick()
        run.until("the quizzes") { run.rows.childCount == 2 }

        // Reads the binding of both rows by adapter position. The positions are laid out because
        // the wait above saw two children.
        val rows = (0 until 2).map { (run.rows.findViewHolderForAdapterPosition(it) as QuizzListAdapter.QuizzViewHolder).binding }
        assertEquals(listOf("Boats", "Lighthouse"), rows.map { it.subtitleText.text.toString() })
        assertEquals(listOf("A short quiz about the boat room.", "Three minutes at the lighthouse model."),
            rows.map { it.disclosureTitle.text.toString() })
        assertTrue(rows.all { it.disclosureTitle.visibility == View.VISIBLE })
        // Glide stores its request as a tag on the target view; the request's text holds the model
        // URL, which shows which image the first row asked for.
        assertTrue(rows[0].iconRight.getTag(GlideR.id.glide_custom_view_target_tag).toString()
            .contains("model=https://example.org/media/quiz-boats.jpg"))
        // A second database connection is opened beside the app's own to check that syncing stored
        // quiz 20's questions, answers, beacon and artwork, and it is closed once the checks are
        // done.
        val db = AppDatabase.companion.build(run.app)
        // Room DAO calls are not allowed on the main thread, so the checks run on the IO
        // dispatcher while runBlocking keeps the test waiting for them.
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(2001L, 2002L), db.getQuestionDao().findByQuizz(20).map { it.questionId }.sorted())
            assertEquals(listOf(20101L, 20102L), db.getAnswerDao().getAnswersForQuestion(2001).map { it.answerId }.sorted())
            assertEquals(listOf(1L), db.getBeaconDao().findByQuizz(20).map { it.beaconId })
            assertEquals("The Blue Boat", db.getArtworkDao().getArtwork(db.getQuizDao().getQuizById(20)!!.artworkId!!)?.title)
        }
        db.close()
    }

    @Test
    fun quizMapMarksEachQuizAndItsInfoWindowOpensTheQuiz() = AppRun().use { run ->
        run.toMainHome()
        run.bottomNav.selectedItemId = R.id.navigation_map
        // Choosing the map tab is what triggers the location permission request, so the test waits
        // for Robolectric to record it before answering.
        run.until("the location request") { shadowOf(run.activity).lastRequestedPermission != null }
        val request = shadowOf(run.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The permission is granted on the application before the result is delivered, so that the
        // map page sees it as held and can enable the my-location layer.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        run.showMap()

        val map = run.map
        assertTrue(map.isMyLocationEnabled)
        assertEquals(listOf("Boats", "Lighthouse"), map.markers.map { it.title })
        assertEquals(listOf(20L, 21L), map.markers.map { it.tag })
        // Markers keep list order and carry the quiz id as their tag, which is how an info-window
        // click knows which quiz to open.
        assertEquals(listOf(LatLng(43.701, 7.271), LatLng(43.699, 7.273)), map.markers.map { it.position })
        assertEquals(listOf("ic_pin_disabled", "ic_pin_disabled"), map.markers.map(::pin))
        val camera = map.cameraMoves.last()
        // The bounds span both markers: southwest takes the smaller latitude 43.699 and longitude
        // 7.271, northeast the larger 43.701 and 7.273.
        assertEquals(LatLngBounds(LatLng(43.699, 7.271), LatLng(43.701, 7.273)), camera.bounds)
        // The padding is 100 dp in pixels, so a density of 2.0 gives 200 and a density of 1.0
        // gives 100.
        assertEquals((100 * run.app.resources.displayMetrics.density).toInt(), camera.padding)

        // Clicking the second marker opens the Lighthouse info window. Its status is the locked
        // text because that quiz is neither active nor finished.
        map.clickMarker(map.markers[1])
        val window = map.infoWindowView!!
        assertEquals("Lighthouse", window.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(run.app.getString(R.string.quizz_locked), window.findViewById<TextView>(R.id.status).text.toString())
        // Clicking the info window navigates to the quiz screen with the marker's tag, 21, as its
        // argument.
        map.clickInfoWindow()
        run.until("the quiz") { run.nav.currentDestination?.id == R.id.quizzFragment }
        assertEquals(21L, run.quizzId)
    }

    @Test
    fun onAPhoneTheQuizReplacesTheMainHome() = AppRun().use { run ->
        run.toMainHome()
        run.until("the quizzes") { run.rows.childCount == 2 }
        // Row 1 is Lighthouse, so the opened quiz must carry id 21.
        run.tapRow(1)
        run.until("the quiz") { run.nav.currentDestination?.id == R.id.quizzFragment }
        assertEquals(21L, run.quizzId)
        run.until("the quiz's title") { run.texts().firstOrNull() == "Lighthouse" }
        // On a phone the quiz screen replaces the home, so the "Map" tab label is gone from the
        // visible texts.
        assertFalse(run.texts().contains("Map"))
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun onTwoPanesTheQuizOpensBesideTheListAndASecondReplacesTheFirst() = AppRun().use { run ->
        run.until("the quizzes") { run.rows.childCount == 2 }
        // On xlarge-land the home is hosted in the master container and stays on screen while
        // quizzes open beside it.
        val master = run.fragments.filterIsInstance<MainHomeFragment>().single()
        assertEquals(R.id.item_master_container, (master.requireView().parent as View).id)
        run.tapRow(1)
        run.until("the quiz") { run.nav.currentDestination?.id == R.id.quizzFragment }
        assertEquals(21L, run.quizzId)
        assertTrue(master.requireView().isShown)

        run.showMap()
        run.map.clickMarker(run.map.markers[0])
        run.map.clickInfoWindow()
        // Opening a second quiz from the map must replace the first one rather than stack on it.
        // The previous back-stack entry is therefore the home, not quiz 21.
        run.until("the second quiz") { run.quizzId == 20L }
        assertEquals(R.id.homeFragment, run.nav.previousBackStackEntry!!.destination.id)
        assertTrue(master.requireView().isShown)
    }

    @Test
    fun listRowsShowTheirQuizStateAndHideABlankDescription() {
        // The adapter is driven by hand without an activity. A themed context gives the inflated
        // rows the app's styles.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = QuizzListAdapter()
        // Quiz 1 is active and finished with a blank description, quiz 2 is only active, and quiz
        // 3 is neither. Each row below should show one of these three states.
        adapter.submitList(listOf(quiz(1, active = true, finished = true, description = " "), quiz(2, active = true), quiz(3)))
        val rows: List<AbstractDisclosureBinding> = (0 until 3).map { position ->
            (adapter.onCreateViewHolder(parent, 0) as QuizzListAdapter.QuizzViewHolder).also { adapter.onBindViewHolder(it, position) }.binding
        }
        // A finished quiz gets the check icon, an active one the arrow, and an inactive one the
        // disabled arrow.
        assertEquals(listOf(R.drawable.check_quizz, R.drawable.arrow_quiz, R.drawable.arrow_disable_quizz),
            rows.map { shadowOf(it.iconLeft.drawable).createdFromResId })
        // Active quizzes get the lighter mask, 0.3, and the inactive quiz 3 the heavier 0.8, which
        // shows that the mask follows the active flag.
        assertEquals(listOf(0.3f, 0.3f, 0.8f), rows.map { it.maskView.alpha })
        // Quiz 1's description is a single space, and it is hidden with INVISIBLE rather than
        // GONE, so the row keeps its height.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE), rows.map { it.disclosureTitle.visibility })
    }

    @Test
    fun mapMarksLocatedQuizzesByStateAndFramesThem() = AppRun().use { run ->
        run.toMainHome()
        run.bottomNav.selectedItemId = R.id.navigation_map
        run.until("the location request") { shadowOf(run.activity).lastRequestedPermission != null }
        val request = shadowOf(run.activity).lastRequestedPermission
        // Denying the permission is delivered through the activity's result callback, the same
        // path a real answer takes.
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A pause and resume would re-ask on any resume-time permission check. The same recorded
        // request afterwards shows that a refusal is not asked again.
        run.controller.pause().resume()
        assertSame(request, shadowOf(run.activity).lastRequestedPermission) // refused: not asked again
        run.showMap()
        assertFalse(run.map.isMyLocationEnabled)

        val fragment = run.fragments.filterIsInstance<MapFragment>().single()
        // Once the view model's observers are removed, only the lists passed to show reach the
        // markers, and nothing the app loads can overwrite them.
        fragment.viewModel.items.removeObservers(fragment.viewLifecycleOwner) // only the quizzes below
        fun show(vararg quizzes: QuizzEntity) {
            fragment.quizzItems = quizzes.toList()
            fragment.updateMarkers()
        }
        val map = run.map
        // Quiz 4 has no coordinates and gets no marker. The bounds take the extremes of the
        // others: latitudes 43 to 45 and longitudes 6 to 8.
        show(quiz(1, 43.0, 7.0), quiz(2, 44.0, 8.0, active = true), quiz(3, 45.0, 6.0, finished = true), quiz(4))
        assertEquals(listOf(1L, 2L, 3L), map.markers.map { it.tag })
        // Only a quiz that is neither active nor finished gets the disabled pin. Quiz 3 is
        // finished but not active and still gets ic_pin.
        assertEquals(listOf("ic_pin_disabled", "ic_pin", "ic_pin"), map.markers.map(::pin))
        assertEquals(LatLngBounds(LatLng(43.0, 6.0), LatLng(45.0, 8.0)), map.cameraMoves.last().bounds)

        // With a single located quiz there are no bounds to frame, so the camera centres on it at
        // zoom 15 instead.
        show(quiz(5, 43.5, 7.5))
        assertEquals(LatLng(43.5, 7.5), map.cameraMoves.last().target)
        assertEquals(15f, map.cameraMoves.last().zoom)

        show(quiz(1, 43.0, 7.0), quiz(2, 44.0, 8.0, active = true), quiz(3, 45.0, 6.0, finished = true))
        // Clicking markers 2 and 3 in turn reads each one's status text. The active quiz reads
        // available and the finished quiz reads done.
        val states = map.markers.drop(1).map { map.clickMarker(it); map.infoWindowView!!.findViewById<TextView>(R.id.status).text.toString() }
        assertEquals(listOf(run.app.getString(R.string.quizz_available), run.app.getString(R.string.quizz_done)), states)
        val moves = map.cameraMoves.size
        // Showing the same three quizzes again, right after marker 3 was clicked, must not move
        // the camera, and must reopen the window on that marker.
        show(quiz(1, 43.0, 7.0), quiz(2, 44.0, 8.0, active = true), quiz(3, 45.0, 6.0, finished = true))
        assertEquals(moves, map.cameraMoves.size) // a tapped marker keeps the view, its window open again
        assertEquals(3L, map.infoWindowMarker!!.tag)
        assertNotNull(map.infoWindowView)
    }
}
