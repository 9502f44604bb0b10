/*
 * Checks that rows written to the app database come back joined as expected. Each test inserts
 * inside runBlocking and then reads the rows back. Queries that return LiveData are read through
 * the await helper, and plain queries run on Dispatchers.IO. JUnit makes a new instance for each
 * test, so every test builds its own database through the db field and closes it in close.
 */
package org.obnolor.ecalman.data

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import app.cache.answer.AnswerEntity
import app.cache.artistartwork.ArtistArtworkCrossRef
import app.cache.artistartwork.ArtistEntity
import app.cache.artwork.ArtworkEntity
import app.cache.beacon.BeaconEntity
import app.db.question.QuestionEntity
import app.db.quizz.QuizzEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rows written through the DAOs that AppDatabase's own builder hands out, read back through the relation queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val db = AppDatabase.companion.build(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * Returns the first non-null value, or throws AssertionError after about two seconds (200
     * rounds of 10 ms). observeForever makes the LiveData active so that its query starts. Each
     * round, idle runs whatever is queued on the main looper, where a posted value is delivered,
     * and the sleep gives work on other threads time to post it. A query whose value stays null
     * fails the same way as one that never answers.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun quizQuestionsAnswersAndBeaconReadBackThroughTheirRelations() = runBlocking {
        // Questions 10 and 11 both belong to quiz 1, and only question 10 gets answers, one marked
        // correct and one not, so the relation checks below see more than one child row.
        db.getQuizDao().insertQuiz(QuizzEntity(1, "Quiz", null, 43.7, 7.2, false, false, 0, null, null, null, null, null, "end", "begin", null))
        db.getQuestionDao().insert(QuestionEntity(10, "Q1", "d", 1))
        db.getQuestionDao().insert(QuestionEntity(11, "Q2", null, 1))
        db.getAnswerDao().insert(AnswerEntity(100, "yes", null, true, 10, null))
        db.getAnswerDao().insert(AnswerEntity(101, "no", "c", false, 10, null))
        db.getBeaconDao().insert(BeaconEntity(5, "b", 12, 34, 1L))

        val quiz = db.getQuizDao().observeQuizWithQuestions(1).await()
        assertEquals("Quiz", quiz.quizz.title)
        // Sorting makes the check independent of the order the relation returns its rows in.
        assertEquals(listOf(10L, 11L), quiz.questions.map { it.questionId }.sorted())

        val question = db.getQuestionDao().observeQuestionWithAnswers(10).await()
        assertEquals("Q1", question.question.title)
        // Comparing maps ignores row order but still checks each answer's correct flag against its
        // id.
        assertEquals(mapOf(100L to true, 101L to false), question.answers.associate { it.answerId to it.correct })

        withContext(Dispatchers.IO) { // blocking reads are refused on the main thread
            // !! turns a missing row into a failure. The swapped pair (34, 12) must give null,
            // which shows that each argument is matched to its own column and not to either one.
            val beacon = db.getBeaconDao().findByMajorMinor(12, 34)!!
            assertEquals(1L, beacon.quizz.quizzId)
            assertNull(db.getBeaconDao().findByMajorMinor(34, 12))
            assertEquals(listOf(5L), db.getBeaconDao().findByQuizz(1).map { it.beaconId })
        }
    }

    @Test
    fun batchInsertStoresQuizzesNotYetInTheTable() = runBlocking {
        db.getQuizDao().insertQuizzes(listOf(QuizzEntity(2, "New", null, null, null, false, false, 0, null, null, null, null, null, null, null, null)))

        // allQuizzes is a plain read, not LiveData, so it also runs off the main thread. The list
        // must hold exactly the one title that was inserted.
        assertEquals(listOf("New"), withContext(Dispatchers.IO) { db.getQuizDao().allQuizzes.map { it.title } })
    }

    @Test
    fun artworkReadsBackWithItsTwoArtists() = runBlocking {
        db.getArtworkDao().insertArtwork(ArtworkEntity(7, 0, null, null, null, null, null, "Work", "guide", null, "1900", null, null, null))
        db.getArtistDao().insertArtist(ArtistEntity(1, null, null, "Ann", "A", null, null, null, null, null))
        db.getArtistDao().insertArtist(ArtistEntity(2, null, null, "Bob", "B", null, null, null, null, null))
        db.getArtistDao().insertArtist(ArtistEntity(3, null, null, "Cy", "C", null, null, null, null, null))
        // Artist 3 exists but gets no cross-reference row, so the join must leave it out and
        // return only artists 1 and 2.
        db.getArtistDao().insertArtistArtworkRef(ArtistArtworkCrossRef(1, 7))
        db.getArtistDao().insertArtistArtworkRef(ArtistArtworkCrossRef(2, 7))

        val artwork = db.getArtworkDao().observeArtwork(7).await()
        assertEquals("Work", artwork.artwork.title)
        assertEquals(listOf(1L, 2L), artwork.artists.map { it.artistId }.sorted())
    }
}
