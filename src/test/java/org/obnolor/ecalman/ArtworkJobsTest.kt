/*
 * Drives the app through AppRun from the home screen, past the Bluetooth screen and a quiz's end
 * page, to an artwork, then checks the artwork, artist and gallery screens, the audio guide's
 * floating bubble and the artwork and artist sync. Helpers walk the view tree to find a shown text
 * and click its nearest clickable ancestor. They also build the gallery activity from the intent
 * that a tap records, and send hand-made touch sequences to the bubble and its seek bar.
 * AudioPlayer.instance and AudioService.audioUrl are process-wide statics, so every test clears
 * them first. The bubble tests grant the overlay permission through ShadowSettings and start
 * AudioService themselves.
 */
package org.obnolor.ecalman

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.gallery.MediaGalleryFragment
import app.gallery.model.MediaItem
import app.ui.player.AudioPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.ecalman.data.AppDatabase
import org.obnolor.ecalman.ui.components.info.ExpandableInfoView
import org.obnolor.ecalman.ui.components.player.AudioService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

/** Issue 10: the artwork, artist, gallery and audio-guide screens, and the artwork and artist sync. */
@RunWith(RobolectricTestRunner::class)
class ArtworkJobsTest {
    /**
     * The audio guide URL. The bubble tests register media info for it with ShadowMediaPlayer, so
     * the shadow player knows its duration and preparation delay when the service plays it.
     */
    private val audio = "https://example.org/media/blue-boat-en.mp3"

    @Before
    fun newProcess() { // the player and the audio URL are the process's statics
        // Statics can outlive a single test under Robolectric. Without this reset, a player or URL
        // from an earlier test would carry over into the next one.
        AudioPlayer.instance = null
        AudioService.audioUrl = null
    }

    /**
     * Flattens the tree depth first, each parent before its children, hidden views included.
     * Callers filter on isShown where that matters.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun AppRun.tap(text: String) {
        // first() throws if no shown TextView has exactly this text.
        var v: View? = views(activity.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
        // Climbs to the nearest clickable ancestor, since the label itself may not be the view
        // with the listener. If no ancestor is clickable, the cast of the root's parent throws.
        while (!v!!.isClickable) v = v.parent as View
        v.performClick()
    }

    /**
     * The artwork and artist screens both put their name in the collapsing toolbar's title.
     */
    private fun Activity.headerTitle() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title.toString()

    /** What Glide was asked to load into the header image (the images' host is not reachable here). */
    private fun Activity.headerImage() =
        findViewById<View>(R.id.iconNavHeader).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    /** Home, Start, Ignore (Bluetooth screen), the quiz "Boats", its end page, "See the artwork". */
    private fun AppRun.openArtworkFromQuizEnd() {
        // Each step waits for its screen before tapping, because navigation and data arrive after
        // the tap returns.
        until("the home screen") { "Start" in texts() }
        tap("Start")
        until("the Bluetooth screen") { activity.findViewById<View>(R.id.btnIgnore)?.isShown == true }
        activity.findViewById<View>(R.id.btnIgnore).performClick()
        until("the quiz list") { "Boats" in texts() }
        tap("Boats")
        until("the quiz") { "Find the blue boat." in texts() }
        // Takes the last ViewPager in the tree. Setting it to the adapter's last index, for
        // example 3 for four pages, reaches the end page without answering the quiz.
        val pages = views(activity.window.decorView).filterIsInstance<ViewPager>().last()
        pages.currentItem = pages.adapter!!.count - 1
        until("the end page") { "Well done!" in texts() }
        // The button's label comes from the string resource, so the tap matches it whatever text
        // the resources give it.
        tap(activity.getString(R.string.see_artwork))
        until("the artwork") { "A fishing boat at dawn, painted in three blues." in texts() }
    }

    private fun AppRun.galleryStartedBy(view: View): FragmentActivity {
        view.performClick()
        // A click that starts an activity is only recorded by the shadow activity. The gallery
        // activity is then built and set up from that intent by hand.
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(FragmentContentActivity::class.java, intent).setup().get()
    }

    /**
     * single() fails if the activity holds no gallery fragment or more than one.
     */
    private fun FragmentActivity.gallery() = supportFragmentManager.fragments.filterIsInstance<MediaGalleryFragment>().single()

    @Test
    fun artworkScreenShowsTheArtworkReachedFromAQuizEndPage() = AppRun().use { run ->
        run.openArtworkFromQuizEnd()
        val a = run.activity
        val info = a.findViewById<ExpandableInfoView>(R.id.info)
        // The information block is checked with until, because its label text may arrive after the
        // artwork's description is already shown.
        run.until("the information block") { info.isShown && info.mBinding.labelView.text.toString() == "Oil on canvas, 60 x 80 cm." }

        assertEquals("The Blue Boat", a.headerTitle())
        // headerImage is the string of Glide's target tag, so this checks that the image URL
        // appears as the requested model. The tag itself is the failure message.
        assertTrue(a.headerImage(), a.headerImage().contains("model=https://example.org/media/blue-boat.jpg"))
        // An exact, ordered list of texts. The info label is collapsed at first, so its text is
        // not among them.
        assertEquals(listOf("The Blue Boat", "1932 - Ada Marchetti", "A fishing boat at dawn, painted in three blues.", "Ada Marchetti"), run.texts())
        assertTrue(a.findViewById<View>(R.id.fab).isShown)
        // The first view in the info block with a click listener is the toggle. One click expands
        // the label and a second click collapses it again.
        val toggle = views(info).first { it.hasOnClickListeners() }
        toggle.performClick()
        assertTrue(info.mBinding.labelView.isShown)
        toggle.performClick()
        assertFalse(info.mBinding.labelView.isShown)
    }

    @Test
    fun artistScreenOpensFromTheArtworkAndItsImageOpensTheGallery() = AppRun().use { run ->
        run.openArtworkFromQuizEnd()
        // Tapping the artist's name on the artwork screen opens the artist screen.
        run.tap("Ada Marchetti")
        run.until("the artist") { "Ada Marchetti painted boats and harbours all her life." in run.texts() }

        assertEquals("Ada Marchetti", run.activity.headerTitle())
        // The list of shown texts doubles as the failure message.
        assertTrue(run.texts().toString(), "1901 - 1980" in run.texts())
        assertTrue(run.activity.headerImage().contains("model=https://example.org/media/ada.jpg"))
        // The artist's header image opens a gallery holding only the artist's picture.
        val gallery = run.galleryStartedBy(run.activity.findViewById(R.id.iconNavHeader)).gallery()
        assertEquals(listOf("https://example.org/media/ada.jpg"), gallery.parameters.map { it.url })
    }

    @Test
    fun galleryShowsTheArtworkImageAndItsBackArrowClosesIt() = AppRun().use { run ->
        run.openArtworkFromQuizEnd()
        val activity = run.galleryStartedBy(run.activity.findViewById(R.id.iconNavHeader))
        val gallery = activity.gallery()

        assertEquals(listOf("https://example.org/media/blue-boat.jpg"), gallery.parameters.map { it.url })
        // One image gives one page, and the tab strip is gone. The two-image test below shows the
        // strip with two tabs.
        assertEquals(1, gallery.binding.viewPager.adapter!!.count)
        assertEquals(View.GONE, gallery.binding.tabLayout.visibility)
        // The back arrow is taken to be the first toolbar child that has both a content
        // description and a click listener.
        views(gallery.binding.toolbar).first { it.contentDescription != null && it.hasOnClickListeners() }.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Every view added through the WindowManager, in the order it was added. The service's bubble
     * is the last one.
     */
    private fun windows(): List<View> =
        (shadowOf(RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views

    /**
     * Down time and event time are both now, and the trailing 0 is the meta state. The coordinates
     * are relative to the view, because the event is dispatched to it directly.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Drags the bubble from (x0, y0) to (x1, y1) and lets it go there. */
    private fun drag(bubble: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        // The sequence is down, a move to the midpoint, a move to the end, and up there. For
        // example, a drag from (300, 210) to (180, 570) moves through (240, 390).
        touch(bubble, MotionEvent.ACTION_DOWN, x0, y0)
        touch(bubble, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2)
        touch(bubble, MotionEvent.ACTION_MOVE, x1, y1)
        touch(bubble, MotionEvent.ACTION_UP, x1, y1)
    }

    @Test
    fun playButtonPlaysTheAudioGuideInTheFloatingBubble() = AppRun().use { run ->
        run.openArtworkFromQuizEnd()
        val play = run.activity.findViewById<View>(R.id.fab)
        // Without the overlay permission, play opens the overlay settings screen and starts no
        // service.
        play.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(run.activity).nextStartedActivity.action)
        assertNull(shadowOf(run.activity).nextStartedService)

        // With the permission granted, the same click starts the service instead.
        ShadowSettings.setCanDrawOverlays(true)
        play.performClick()
        // The info is registered before the service is built: a duration of 125,400 ms and a
        // preparation delay of 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(125_400, 100))
        // The start intent is only recorded, so the service is created and started by hand, with
        // flags 0 and start id 1.
        val service = Robolectric.buildService(AudioService::class.java, shadowOf(run.activity).nextStartedService).create().startCommand(0, 1)
        val bubble = windows().last()
        bubble.performClick() // opens the controls
        // The progress bar shows while the player is still preparing.
        assertTrue(bubble.findViewById<View>(R.id.progressBar).isShown)
        // Advancing the clock by 100 ms lets the preparation delay run out. Playback has then
        // begun and the progress bar is hidden.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val player = AudioPlayer.instance.mediaPlayer
        assertTrue(player.isPlaying)
        assertFalse(bubble.findViewById<View>(R.id.progressBar).isShown)
        // 125,400 ms is 125 whole seconds, shown as minutes and seconds: 02:05.
        assertEquals("02:05", bubble.findViewById<TextView>(R.id.durationText).text.toString())
        val seekBar = bubble.findViewById<SeekBar>(R.id.mediaPlayerPosition)
        // The seek bar spans the whole duration in milliseconds.
        assertEquals(125_400, seekBar.max)
        bubble.findViewById<View>(R.id.playPauseButton).performClick()
        assertFalse(player.isPlaying)
        bubble.findViewById<View>(R.id.playPauseButton).performClick()
        assertTrue(player.isPlaying)
        // seeking by dragging the bar's thumb to its middle
        bubble.measure(0, 0); bubble.layout(0, 0, bubble.measuredWidth, bubble.measuredHeight)
        // The measure and layout above give the bar a width. A touch at half that width should
        // land near 62,700, the middle of 125,400, and the accepted range is wide around it.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.width / 2f, seekBar.height / 2f)
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.width / 2f, seekBar.height / 2f)
        assertTrue(seekBar.progress in 40_000..85_000)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // After 50 ms more, the player stands at the sought position or at most 50 ms past it.
        assertTrue("${player.currentPosition}", player.currentPosition - seekBar.progress in 0..50)

        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        // Dropped at the bottom centre, at 90% of the screen height, the bubble lands on the
        // delete target, and the service stops itself.
        drag(bubble, 300f, 210f, screen.widthPixels / 2f, screen.heightPixels * 0.9f)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy() // the system's part
        // Destroying the service takes the bubble out of the window manager.
        assertFalse(bubble in windows())
    }

    @Test
    fun syncMirrorsTheServersArtworksAndArtistsIntoTheDatabase() {
        // Built before AppRun starts, so the two rows below already exist when the sync runs.
        val db = AppDatabase.companion.build(RuntimeEnvironment.getApplication())
        runBlocking { // rows that the server no longer has
            db.getArtworkDao().insertArtwork(app.cache.artwork.ArtworkEntity(99, 0, null, null, null, null, null, "Gone", null, null, null, null, null, null))
            db.getArtistDao().insertArtist(app.cache.artistartwork.ArtistEntity(98, null, null, "Gone", "Artist", null, null, null, null, null))
        }
        AppRun().use { run ->
            run.openArtworkFromQuizEnd()
            run.tap("Ada Marchetti")
            // The sync is done when only the server's ids remain: artworks 10 and 11 and artists 1
            // and 2, with 99 and 98 removed.
            run.until("the artworks and artists that the server has") {
                // The DAO reads run on Dispatchers.IO rather than on the main thread the test runs
                // on.
                runBlocking(Dispatchers.IO) {
                    db.getArtworkDao().getAllArtworks().map { it.artworkId }.sorted() == listOf(10L, 11L) &&
                        db.getArtistDao().getAllArtists().map { it.artistId }.sorted() == listOf(1L, 2L)
                }
            }
        }
    }

    @Test
    fun noPlayButtonWithoutAudioAndNoArtistScreenWithoutBiography() = AppRun().use { run ->
        run.until("the home screen") { "Start" in run.texts() }
        val nav = Navigation.findNavController(run.activity, R.id.nav_fragment)
        // Goes straight to artwork 11 through its id argument, skipping the quiz path.
        nav.navigate(R.id.artworkFragment, Bundle().apply { putInt("artworkId", 11) })
        run.until("the lighthouse model") { "A wooden model of the old lighthouse." in run.texts() }
        // This artwork has no audio guide, so the play button is gone rather than merely hidden.
        assertEquals(View.GONE, run.activity.findViewById<View>(R.id.fab).visibility)

        // Scrolling to the second card lays it out, so that its text becomes shown and can be
        // tapped.
        run.activity.findViewById<RecyclerView>(R.id.artistList).scrollToPosition(1)
        run.until("the second artist's card") { "Louis Bernard" in run.texts() }
        run.tap("Louis Bernard")
        // The condition holds at once. The call only gives until one pass after the tap.
        run.until("a tap handled") { true }
        // An artist without a biography opens no screen, so the destination is still the artwork.
        assertEquals(R.id.artworkFragment, nav.currentDestination!!.id)
    }

    @Test
    fun galleryShowsTabsForTwoImagesOfEitherKind() {
        // A bare host activity whose only job is to record the gallery's start intent.
        val caller = Robolectric.buildActivity(FragmentContentActivity::class.java).setup().get()
        val resource = MediaItem().apply { kind = MediaItem.Kind.RESOURCE; resourceId = R.drawable.ic_pin_disabled }
        // One item is a drawable resource id and one is an android.resource URI, the two kinds the
        // gallery takes.
        val url = MediaItem("android.resource://org.obnolor.ecalman/drawable/ic_pin")
        // The trailing 1 makes the second item the first page shown, as the check on currentItem
        // confirms.
        FragmentContentActivity.startFragment(MediaGalleryFragment::class, caller, MediaGalleryFragment.newInstance(arrayListOf(url, resource), 1))
        val activity = Robolectric.buildActivity(FragmentContentActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val gallery = activity.gallery()
        val images = { views(gallery.binding.viewPager).filterIsInstance<ImageView>() }
        // Tries up to 501 times, idling the main looper and sleeping 10 ms each time, until both
        // pages hold a drawable. The loop never fails on its own; the assertions below do.
        for (i in 0..500) {
            if (images().size == 2 && images().all { it.drawable != null }) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(1, gallery.binding.viewPager.currentItem)
        // Two images show the tab strip, with one tab for each image.
        assertEquals(View.VISIBLE, gallery.binding.tabLayout.visibility)
        assertEquals(2, gallery.binding.tabLayout.tabCount)
        assertEquals(listOf(true, true), images().map { it.drawable != null })
    }

    /**
     * Grants the overlay permission, sets the URL through the static field and starts AudioService
     * with an empty intent. It returns the service's controller and the window the service added
     * last.
     */
    private fun bubbleService(url: String?): Pair<ServiceController<AudioService>, View> {
        ShadowSettings.setCanDrawOverlays(true)
        AudioService.audioUrl = url
        val service = Robolectric.buildService(AudioService::class.java, Intent()).create().startCommand(0, 1)
        return service to windows().last()
    }

    @Test
    fun bubbleSnapsToTheNearestEdgeOutsideTheDeleteTarget() {
        val (service, bubble) = bubbleService(audio)
        val params = bubble.layoutParams as WindowManager.LayoutParams
        val screen = RuntimeEnvironment.getApplication().resources.displayMetrics
        // The bubble starts on the right edge, and its x there is the reference for the snap.
        val rightEdge = params.x
        // dragged down along the right edge, a few pixels off it: back on the edge
        drag(bubble, rightEdge + 20f, 210f, rightEdge + 16f, 400f)
        // A one-second idle lets the snap finish before params.x is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Let go a few pixels off the right edge and far from the delete target, the bubble
        // returns to exactly the same x.
        assertEquals(rightEdge, params.x)
        // let go beside the delete target, left of the middle: the left edge
        drag(bubble, rightEdge + 20f, 210f, screen.widthPixels / 2f - 100, screen.heightPixels * 0.9f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Let go 100 px left of the middle at the bottom, beside the delete target but not on it,
        // the bubble snaps to the left edge at x 0. The service keeps running.
        assertEquals(0, params.x)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun playbackErrorAndMissingAudioShowTheirMessages() {
        // The shadow player prepares in 100 ms and raises MEDIA_ERROR_UNKNOWN, with extra 0, at
        // the 1000 ms position. The two-second idle below goes past that point.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(125_400, 100).apply {
            scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        })
        val (_, bubble) = bubbleService(audio)
        bubble.performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val error = bubble.findViewById<TextView>(R.id.error)
        assertTrue(error.isShown)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.audio_reading_error), error.text.toString())

        // A second service with no URL shows the same reading error as a toast and stops itself.
        val (service, _) = bubbleService(null)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.audio_reading_error), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
