/*
 * Walks a quiz from the list through its start page, questions and end page, and then checks that
 * its finished state reaches the list, the map and the database. The page order, the progress bar
 * and the answer reveal and lock are read from the live QuizzFragment and its resumed pager page.
 * Helpers find views by their shown text and climb to the ancestor that takes clicks. open can
 * first edit the synced database through a separate connection, which changes what the quiz shows.
 * The rule tests use those edits to remove begin or end texts, questions, or to add correct
 * answers.
 */
package org.obnolor.ecalman

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.gallery.model.MediaItem
import app.quizz.question.QuestionFragment
import app.ui.startquestion.StartQuestionFragment
import i.a.a.a.endquestion.EndQuestionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.androidtools.activity.FragmentContentActivity
import org.obnolor.ecalman.data.AppDatabase
import org.obnolor.ecalman.feature.quizz.ui.detail.QuizzFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 9: a quiz opened from the list, page by page, up to the quiz finished in the list and on the map. */
@RunWith(RobolectricTestRunner::class)
class QuizJobsTest {
    /**
     * The Robolectric application, used for permissions, colours and opening the database outside
     * any AppRun.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Bluetooth on and location granted: the home's menu button leads straight to the quizzes. */
    @Before
    fun deviceReady() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @Test
    fun quizScreenShowsTitleAndPagesThatOnlyButtonsMoveWithTheProgress() = AppRun().use { run ->
        val quiz = run.open("Boats")
        // Boats has begin text, two questions and end text, so it gets all four pages in that
        // order.
        assertEquals("Boats", quiz.binding.navigationBar.toolbar.title)
        assertEquals(listOf(StartQuestionFragment::class, QuestionFragment::class, QuestionFragment::class, EndQuestionFragment::class), pages(quiz))
        // A swipe must leave the pager on the start page, because only the buttons move it.
        run.swipe(quiz.binding.viewPager)
        assertEquals(0, quiz.binding.viewPager.currentItem)
        assertEquals("Progress: 0%", quiz.binding.progressionText.text.toString())
        run.tap("Start", run.page().requireView())
        run.answer("Three")
        run.tap("Next", run.page().requireView())
        assertEquals(2, quiz.binding.viewPager.currentItem)
        // Two questions and one answered gives 50, and the text shows the same percentage.
        assertEquals(50, quiz.binding.progressBar.progress)
        assertEquals("Progress: 50%", quiz.binding.progressionText.text.toString())
    }

    @Test
    fun startPageShowsBeginTextAndImageAndStartsTheFirstQuestion() = AppRun().use { run ->
        run.open("Boats")
        val start = run.page().requireView()
        assertTrue(run.texts(start).contains("Find the blue boat."))
        (run.page() as StartQuestionFragment).binding.iconButton.apply { assertTrue(isShown) }.performClick()
        assertEquals("https://example.org/media/quiz-boats-begin.jpg", run.galleryOpened())
        run.tap("Start", start)
        // After Start, the first question page shows its category, question and answers, in layout
        // order.
        assertEquals(listOf("Colours", "How many blues are in the painting?", "Three", "One"), run.texts(run.page().requireView()))
    }

    @Test
    fun questionShowsRightOrWrongAndLocksOnceTheCorrectAnswerIsFound() = AppRun().use { run ->
        run.open("Boats")
        run.tap("Start", run.page().requireView())
        val first = run.page().requireView()
        // The counter stays hidden when a question has a single correct answer.
        assertFalse(first.findViewById<View>(R.id.tvNbQuestion).isShown)
        run.answer("One")
        // A wrong answer shows its own icon, colour and explanation, but does not reveal Next.
        run.assertRevealed("One", false, "Look again at the sky and the sea.")
        assertFalse(first.findViewById<View>(R.id.nextQuestion).isShown)
        run.answer("Three")
        run.assertRevealed("Three", true, "Right: dark, middle and light blue.")
        run.tap("Next", first)
        run.answer("At dawn")
        // Once "At dawn", the correct answer, is found, the other answers are locked, so tapping
        // "At night" reveals nothing.
        run.row("At night").card().performClick()
        assertFalse(run.texts(run.page().requireView()).contains("The sky is too bright for night."))
        // The second child of an answer's content is its image, which opens the gallery on that
        // answer's media.
        run.row("At dawn").findViewById<ViewGroup>(R.id.content).getChildAt(1).performClick()
        assertEquals("https://example.org/media/dawn.jpg", run.galleryOpened())
    }

    @Test
    fun endPageShowsEndTextImageArtworkAndLeadsBackToTheQuizzes() = AppRun().use { run ->
        run.open("Boats")
        run.finishQuestions("Three", "At dawn")
        val end = run.page() as EndQuestionFragment
        assertEquals(listOf("Well done!", "See the artwork", "Back to quizzes"), run.texts(end.requireView()))
        run.tap("See the artwork", end.requireView())
        run.until("the artwork") { run.texts().contains("The Blue Boat") }
        // Going back from the artwork must return to the end page, not to the start of the quiz.
        run.activity.onBackPressed()
        run.until("the end page again") { run.texts().contains("Well done!") }
        (run.page() as EndQuestionFragment).binding.shareButton.apply { assertTrue(isShown) }.performClick()
        assertEquals("https://example.org/media/quiz-boats-end.jpg", run.galleryOpened())
        run.tap("Back to quizzes", run.page().requireView())
        run.until("the quizzes") { run.texts().contains("Lighthouse") }
        // Lighthouse has no artwork, so its end page shows only its text and the way back.
        run.open("Lighthouse")
        run.finishQuestions("Wood")
        assertEquals(listOf("You know the lighthouse now.", "Back to quizzes"), run.texts(run.page().requireView()))
    }

    @Test
    fun finishedQuizShowsAsFinishedInTheListAndOnTheMap() = AppRun().use { run ->
        run.open("Boats")
        run.finishQuestions("Three", "At dawn")
        run.tap("Back to quizzes", run.page().requireView())
        // The list refreshes asynchronously after the finish is saved, so the test waits for the
        // tick rather than asserting at once.
        run.until("Boats ticked in the list") { run.statusIcon("Boats") == R.drawable.check_quizz }
        assertEquals(R.drawable.arrow_disable_quizz, run.statusIcon("Lighthouse"))
        run.tap("Map")
        val map = run.mapFragment().googleMap
        map.clickMarker(map.markers.single { it.title == "Boats" })
        // allTexts reads every TextView in the window regardless of visibility, so the check
        // covers the whole info-window layout.
        assertTrue(allTexts(map.infoWindowView).contains("Quiz done"))
        map.clickMarker(map.markers.single { it.title == "Lighthouse" })
        assertFalse(allTexts(map.infoWindowView).contains("Quiz done"))
    }

    // ---- the rules that these jobs rest on ----

    @Test
    fun startPageNeedsABeginTextAndEndPageAnEndTextAndQuestions() = AppRun().use { run ->
        run.open("Lighthouse") {
            // Lighthouse loses its begin text (null) and gets a blank end text (" "). Quiz 20's
            // questions are deleted too, which matters only when Boats is opened below.
            sql("UPDATE quizzes SET begin_text = ?, end_text = ? WHERE quizz_id = ?", null, " ", 21)
            sql("DELETE FROM questions WHERE question_quizz_id = ?", 20)
        }.let { quiz ->
            assertEquals(listOf(QuestionFragment::class), pages(quiz))
            // With no start or end page the progress bar is still shown, because the quiz has
            // questions.
            assertTrue(quiz.binding.progressBar.isShown)
        }
        run.activity.onBackPressed()
        run.open("Boats").let { quiz ->
            assertEquals(listOf(StartQuestionFragment::class), pages(quiz))
            // A quiz with no questions hides both the bar and its text, and is left with only the
            // start page.
            assertFalse(quiz.binding.progressBar.isShown)
            assertFalse(quiz.binding.progressionText.isShown)
        }
    }

    @Test
    fun counterCountsEachCorrectAnswerOnceAndTheAnswersLockWhenAllAreFound() = AppRun().use { run ->
        run.open("Boats") { sql("UPDATE answers SET correct = 1 WHERE answer_id = ?", 20102) }
        // Marking answer 20102 correct gives the first Boats question two correct answers, so its
        // counter shows.
        run.tap("Start", run.page().requireView())
        val question = run.page().requireView()
        val counter = question.findViewById<TextView>(R.id.tvNbQuestion)
        assertTrue(counter.isShown)
        assertEquals("0/2 answers", counter.text.toString())
        run.answer("Three")
        // Tapping the same correct answer twice must count it once.
        run.answer("Three")
        assertEquals("1/2 answers", counter.text.toString())
        assertFalse(question.findViewById<View>(R.id.nextQuestion).isShown)
        run.answer("One")
        assertEquals("2/2 answers", counter.text.toString())
        assertTrue(question.findViewById<View>(R.id.nextQuestion).isShown)
        // Once every correct answer is found, the answer cards lose their click listeners.
        assertFalse(run.row("Three").card().hasOnClickListeners() || run.row("One").card().hasOnClickListeners())
    }

    @Test
    fun lastQuestionFinishesTheQuizOnTheEndPageOrWhenItIsTheLastPage() = AppRun().use { run ->
        val boats = run.open("Boats") { sql("UPDATE quizzes SET end_text = NULL WHERE quizz_id = ?", 21) }
        run.tap("Start", run.page().requireView())
        run.answer("Three")
        run.tap("Next", run.page().requireView())
        run.answer("At dawn")
        assertEquals(listOf("Next"), run.texts(run.page().requireView().findViewById(R.id.nextQuestion)))
        // Answering the last question is not enough: progress stays at 50 and the quiz is not
        // saved as finished until Next moves to the end page.
        assertEquals(50, boats.binding.progressBar.progress)
        assertFalse(finished(20))
        run.tap("Next", run.page().requireView())
        assertEquals(100, boats.binding.progressBar.progress)
        run.until("Boats saved as finished") { finished(20) }
        run.tap("Back to quizzes", run.page().requireView())

        val lighthouse = run.open("Lighthouse")
        run.finishQuestions("Wood")
        // Without an end page, finishing the last question leaves the quiz on that question at
        // 100%, and the way back appears there.
        assertTrue(run.page() is QuestionFragment)
        assertEquals("Progress: 100%", lighthouse.binding.progressionText.text.toString())
        run.until("Lighthouse saved as finished") { finished(21) }
        run.tap("Back to quizzes", run.page().requireView())
        run.until("the quizzes") { run.texts().contains("Boats") }
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    fun twoPanesHideTheWayBackToTheQuizzes() = AppRun().use { run ->
        run.until("the quizzes beside the home") { run.texts().contains("Lighthouse") }
        run.open("Lighthouse") { sql("UPDATE quizzes SET end_text = NULL WHERE quizz_id = ?", 21) }
        run.finishQuestions("Wood")
        // In two panes the last question of a quiz without an end page offers no way back.
        assertFalse(run.page().requireView().findViewById<View>(R.id.nextQuestion).isShown)
        run.open("Boats")
        run.finishQuestions("Three", "At dawn")
        // In two panes the end page also drops "Back to quizzes", since the list is already beside
        // it.
        assertEquals(listOf("Well done!", "See the artwork"), run.texts(run.page().requireView()))
    }

    // ---- helpers ----

    /** The kinds of the quiz's pages, in order. */
    private fun pages(quiz: QuizzFragment) = (0 until quiz.pagerAdapter.count).map { quiz.pagerAdapter.getItem(it)::class }

    /**
     * Takes the nav host's primary fragment and returns it only when it is a QuizzFragment; the
     * nav host itself must exist or the !! throws.
     */
    private fun AppRun.quizOrNull(): QuizzFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? QuizzFragment

    /** The quiz page on screen: the pager resumes only its current page. */
    private fun AppRun.page(): Fragment = quizOrNull()!!.childFragmentManager.fragments.single { it.isResumed }

    /** From the home (or the list in two panes), opens the quiz [title] from the list, after [edit]s to the synced database. */
    private fun AppRun.open(title: String, edit: (AppDatabase.() -> Unit)? = null): QuizzFragment {
        // Waits until either the home's menu button is shown or the row is already visible, as on
        // two panes. The menu is clicked only in the first case.
        until("the home or the quizzes") { activity.findViewById<View>(R.id.goMenu)?.isShown == true || quizRow(title) != null }
        if (quizRow(title) == null) activity.findViewById<View>(R.id.goMenu).performClick()
        until("the quizzes") { texts().containsAll(listOf("Boats", "Lighthouse")) }
        // Edits are applied only after the list shows both quizzes, so they change what has
        // already been synced before the quiz loads it.
        edit?.let { db(it) }
        quizRow(title)!!.performClick()
        // Waits for both the adapter and a resumed page, because page() depends on exactly one
        // resumed child.
        until("the quiz $title") { quizOrNull()?.pagerAdapter != null && quizOrNull()!!.childFragmentManager.fragments.any { it.isResumed } }
        return quizOrNull()!!
    }

    /** Taps through the start page and finds the given correct answer on each question, moving on after each but the last. */
    private fun AppRun.finishQuestions(vararg correct: String) {
        // Start is tapped only when the quiz is on its start page. A quiz without begin text goes
        // straight to the questions.
        if (page() is StartQuestionFragment) tap("Start", page().requireView())
        correct.forEachIndexed { i, answer ->
            answer(answer)
            // Next is tapped after every answer but the last, and after the last too when the
            // final page is an end page. For example, ("Three", "At dawn") on Boats taps Next
            // twice and lands on the end page.
            if (i < correct.size - 1 || quizOrNull()!!.pagerAdapter.getItem(quizOrNull()!!.pagerAdapter.count - 1) is EndQuestionFragment)
                tap("Next", page().requireView())
        }
    }

    private fun AppRun.answer(title: String) = tap(title, page().requireView())

    /** The answer row showing [title] on the current page. */
    private fun AppRun.row(title: String): View {
        var v: View = shown(page().requireView(), title)!!
        // Climbs from the answer's text to the first ancestor that contains a content view, which
        // is the whole answer row.
        while (v.findViewById<View>(R.id.content) == null) v = v.parent as View
        return v
    }

    /**
     * The row's first child is taken to be its CardView; the cast throws if it is anything else.
     */
    private fun View.card() = (this as ViewGroup).getChildAt(0) as CardView

    private fun AppRun.assertRevealed(title: String, right: Boolean, content: String) {
        val row = row(title)
        val icon = shadowOf(row.findViewById<ImageView>(R.id.answerIcon).drawable).createdFromResId
        assertEquals(if (right) R.drawable.ic_correct_answer else R.drawable.ic_wrong_answer, icon)
        assertEquals(app.getColor(if (right) R.color.rightAnswer else R.color.wrongAnswer),
            row.card().cardBackgroundColor.defaultColor)
        assertTrue(texts(row).contains(content))
    }

    /** The image URL of the gallery that the last tap opened. */
    private fun AppRun.galleryOpened(): String {
        // Robolectric's nextStartedActivity removes the intent it returns, so each gallery check
        // reads the intent its own tap started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContentActivity::class.java.name, intent.component!!.className)
        // The gallery receives one MediaItem in its fragment bundle, and its URL is what the
        // checks compare.
        return intent.getBundleExtra(".fragment.bundle")!!.getParcelableArrayList<MediaItem>("MediaParameters")!!.single().url
    }

    /** The row of the quiz list that shows [title], by its card that takes the taps. */
    private fun AppRun.quizRow(title: String): View? {
        var v: View = shown(activity.window.decorView, title) ?: return null
        // Climbs until a view both takes clicks and contains the disclosure icon. It returns null
        // if the window's root is passed first.
        while (!v.hasOnClickListeners() || v.findViewById<View>(R.id.disclosure) == null) v = v.parent as? View ?: return null
        return v
    }

    private fun AppRun.statusIcon(title: String): Int? =
        quizRow(title)?.let { shadowOf(it.findViewById<ImageView>(R.id.disclosure).drawable).createdFromResId }

    private fun AppRun.mapFragment(): app.map.marker.MapFragment {
        var map: app.map.marker.MapFragment? = null
        until("the map") {
            // Searches the nav host's current page for the MapFragment, and accepts it only once
            // its GoogleMap shows both quiz markers.
            map = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_fragment)!!
                .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<app.map.marker.MapFragment>().singleOrNull()?.takeIf { it.googleMap?.markers?.size == 2 }
            map != null
        }
        return map!!
    }

    /** A finger dragged across [view] from right to left. */
    private fun AppRun.swipe(view: View) {
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width - 10f, y, 0))
        // Ten moves of width/12 each, from 10 px inside the right edge; with a width of 1200 these
        // go from 1190 to 190, and the finger lifts at x = 10.
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, view.width - 10f - i * view.width / 12f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10f, y, 0))
        // The condition is always true, so this call only does whatever until does before it first
        // checks.
        until("the swipe to settle") { true }
    }

    /** Taps the view showing [text] (or its first ancestor that takes clicks). */
    private fun AppRun.tap(text: String, root: View = activity.window.decorView) {
        until(text) { shown(root, text) != null }
        var v: View = shown(root, text)!!
        // Climbs to the first ancestor with a click listener, because labels inside buttons and
        // cards do not take clicks themselves.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        until("the tap to settle") { true }
    }

    /**
     * A depth-first search that skips hidden subtrees. It returns the first TextView whose text
     * matches exactly.
     */
    private fun shown(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), text) }
        else -> null
    }

    private fun allTexts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's database file, opened beside the app's own connection. */
    private fun <T> db(block: AppDatabase.() -> T): T = runBlocking {
        // Each call opens its own connection and closes it in finally, even if the block throws.
        // Room refuses main-thread access, hence the IO dispatcher.
        withContext(Dispatchers.IO) { AppDatabase.companion.build(app).run { try { block() } finally { close() } } }
    }

    private fun AppDatabase.sql(sql: String, vararg args: Any?) = openHelper.writableDatabase.execSQL(sql, args)

    private fun finished(quizzId: Long): Boolean = db {
        // A missing quiz row makes moveToFirst false, so the result is false rather than an error.
        openHelper.readableDatabase.query("SELECT finished FROM quizzes WHERE quizz_id = ?", arrayOf(quizzId)).use { it.moveToFirst() && it.getInt(0) == 1 }
    }
}
