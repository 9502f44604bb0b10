/*
 * Drives the repositories against a local MuseumApiServer on a free port and a Room database built
 * for the test. The ApiService is assembled from the app's own NetworkModule providers. Results
 * are read in one of two ways: as the sequence of RequestResult values a LiveData emits, collected
 * by valuesUntil while the main looper is idled, or by polling the database off the main thread
 * with ioUntil. The tests check that cached rows come first and that server data is saved with its
 * related rows. They also check that errors carry the server's message and that a beacon unlocks a
 * quiz once.
 */
package app.data

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ApiService
import app.api.AuthInterceptor
import app.artist.data.ArtistRepository
import app.artist.data.ArtistRemoteSource
import app.artwork.data.ArtworkLiveDataSupplier
import app.artwork.data.ArtworkRepository
import app.artwork.data.ArtworkNetworkCall
import app.artwork.data.ArtworkSaveCallResult
import app.artwork.data.ArtworkRemoteSource
import app.data.strategy.GsonConverterFactoryProvider
import app.data.strategy.GsonProvider
import app.data.strategy.HttpLoggingInterceptorProvider
import app.data.strategy.NetworkModule
import app.data.strategy.OkHttpClientProvider
import app.data.strategy.RequestResult
import app.data.strategy.RequestResult.Status.ERROR
import app.data.strategy.RequestResult.Status.LOADING
import app.data.strategy.RequestResult.Status.NETWORK_SUCCESS
import app.data.strategy.RequestResult.Status.SUCCESS
import app.museum.data.HomeLiveDataProvider
import app.museum.data.HomeRepository
import app.museum.data.MuseumRemoteSource
import app.museum.data.MuseumNetworkCall
import app.museum.data.MuseumSaveCallResult
import app.quizz.data.QuizzRepository
import app.quizz.data.QuizzListRemoteSource
import app.utils.AppUtils
import app.cache.beacon.BeaconEntity
import app.data.repository.QuizzBeaconRepository
import org.altbeacon.beacon.Beacon
import app.db.quizz.QuizzEntity
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import museumapi.MuseumApiServer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.ecalman.R
import org.obnolor.ecalman.api.ro.artist.ArtistRO
import org.obnolor.ecalman.api.ro.artwork.ArtworkRO
import org.obnolor.ecalman.api.ro.quizz.QuizzRO
import org.obnolor.ecalman.data.AppDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import javax.inject.Provider

/** The repositories against the museum API stand-in, with the HTTP stack built the way the app builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which is read back for the base URL below.
     */
    private val server = MuseumApiServer.start(0)
    private val db = AppDatabase.companion.build(app)
    /**
     * Built from the same providers as the app, so JSON parsing and client setup match; only the
     * auth interceptor and the base URL are added here.
     */
    private val api: ApiService = NetworkModule().let { module ->
        @Suppress("UNCHECKED_CAST") // the providers are raw, as Dagger's wiring hands them on
        val gson = GsonProvider(module) as Provider<Gson>
        @Suppress("UNCHECKED_CAST")
        val logging = HttpLoggingInterceptorProvider(module) as Provider<HttpLoggingInterceptor>
        // The provider's client is copied with newBuilder, and the added AuthInterceptor sends the
        // token from the app's resources.
        val client = (OkHttpClientProvider(module, logging).get() as OkHttpClient)
            .newBuilder().addInterceptor(AuthInterceptor(app.getString(R.string.api_access_token))).build()
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/").client(client)
            .addConverterFactory(GsonConverterFactoryProvider(module, gson).get() as Converter.Factory)
            .build().create(ApiService::class.java)
    }

    /**
     * stop(0) closes the server without waiting for exchanges in progress.
     */
    @After
    fun stop() = server.stop(0) // the database stays open, as in the app: background syncs may still be saving

    /** Every value the LiveData gives until [done] holds for them. */
    private fun <T> LiveData<T>.valuesUntil(done: (List<T>) -> Boolean): List<T> {
        val values = mutableListOf<T>()
        // The observer is never removed; it only feeds this list.
        observeForever { values.add(it) }
        repeat(1000) {
            // Idling the main looper delivers values posted from background threads before done is
            // checked, for up to 1000 rounds of 10 ms.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(values)) return values
            Thread.sleep(10)
        }
        throw AssertionError("got only $values")
    }

    /**
     * Room refuses queries on the main thread, which is the test thread under Robolectric, so
     * reads run on Dispatchers.IO.
     */
    private fun <T> io(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }

    private fun <T> ioUntil(read: () -> T, done: (T) -> Boolean): T {
        // Polls the read every 10 ms, up to 1000 times, for rows that a background sync writes
        // later.
        repeat(1000) { io(read).let { if (done(it)) return it }; Thread.sleep(10) }
        throw AssertionError("last read: ${io(read)}")
    }

    /**
     * A new repository over the shared database and API for each call.
     */
    private fun artworks() = ArtworkRepository(db.getArtworkDao(), db.getArtistDao(), db.getBeaconDao(), ArtworkRemoteSource(api))

    @Test
    fun quizListShowsTheCacheThenSavesTheServerQuizzes() {
        runBlocking { // cached: quiz 20 already unlocked on this device, quiz 99 no longer on the server
            db.getQuizDao().insertQuiz(QuizzEntity(20, "old", null, null, null, true, false, 5, null, null, null, null, null, null, null, null))
            db.getQuizDao().insertQuiz(QuizzEntity(99, "gone", null, null, null, false, false, 0, null, null, null, null, null, null, null, null))
        }
        val repository = QuizzRepository(db.getQuizDao(), db.getQuestionDao(), db.getAnswerDao(), db.getBeaconDao(), QuizzListRemoteSource(api), artworks())

        // Waits until a network result has come and the last value lists two quizzes, the server's
        // set after the sync.
        val values = repository.quizzes.valuesUntil { v -> v.any { it.status == NETWORK_SUCCESS } && v.last().data?.size == 2 }

        // The cache is emitted first, before any server data.
        assertEquals(listOf(LOADING, SUCCESS), values.take(2).map { it.status })
        // The first SUCCESS holds both cached quizzes, including 99, which the server no longer
        // lists.
        assertEquals(listOf(20L, 99L), values[1].data!!.map { it.quizzId }.sorted())
        assertEquals(SUCCESS, values.last().status)
        // After the sync, quiz 99 is gone and 21 is added; 20 takes the server's title but stays
        // active as cached, while the new quiz is not active.
        assertEquals(listOf(Triple(20L, "Boats", true), Triple(21L, "Lighthouse", false)),
            values.last().data!!.map { Triple(it.quizzId, it.title, it.active) })
        assertEquals(listOf(0, 1), values.last().data!!.map { it.order })
        // Saving a quiz also saves its questions, their answers, its beacons, its artwork id and
        // that artwork's artist links.
        io {
            assertEquals(listOf(2001L, 2002L), db.getQuestionDao().findByQuizz(20).map { it.questionId }.sorted())
            assertEquals(listOf(20101L, 20102L), db.getAnswerDao().getAnswersForQuestion(2001).map { it.answerId }.sorted())
            assertEquals(listOf(1L), db.getBeaconDao().findByQuizz(20).map { it.beaconId })
            assertEquals(10L, db.getQuizDao().getQuizById(20)!!.artworkId)
            assertEquals(listOf(1L), db.getArtistDao().getArtistRefsForArtwork(10).map { it.artistId })
        }
    }

    @Test
    fun artworkDetailIsFetchedWithItsArtists() {
        val repository = artworks()
        // resultLiveData combines the database supplier, the network call and the save step for
        // artwork 10.
        val values = AppUtils.resultLiveData(ArtworkLiveDataSupplier(repository, 10),
            ArtworkNetworkCall(repository, 10, null), ArtworkSaveCallResult(repository, null))
            .valuesUntil { v -> v.any { it.status == NETWORK_SUCCESS } && v.last().data != null }

        assertEquals(LOADING, values[0].status)
        // The artwork comes with its artists through the relation.
        assertEquals(listOf(1L), values.last().data!!.artists.map { it.artistId })
        // and the artwork list is synced in the background
        ioUntil({ db.getArtworkDao().getAllArtworks().map { it.artworkId } }) { it == listOf(10L, 11L) }
    }

    @Test
    fun unknownArtworkGivesTheServerError() {
        val repository = artworks()
        // Waits for at least one value after the first ERROR, to see what follows it.
        val values = AppUtils.resultLiveData(ArtworkLiveDataSupplier(repository, 99),
            ArtworkNetworkCall(repository, 99, null), ArtworkSaveCallResult(repository, null))
            .valuesUntil { v -> v.dropWhile { it.status != ERROR }.size > 1 }
        val error = values.indexOfFirst { it.status == ERROR }

        assertEquals(LOADING, values.first().status)
        // The message is the repository's text for the HTTP failure, leading space included.
        assertEquals(" 404 Not Found", values[error].message)
        // Artwork 99 is not cached, so the database then gives SUCCESS without data.
        assertEquals(RequestResult(SUCCESS, null, null), values[error + 1]) // then the database's value
    }

    @Test
    fun artistsOfTheMuseumAreSyncedOnConstruction() {
        // Constructing the repository alone starts the sync; nothing else is called.
        ArtistRepository(db.getArtistDao(), ArtistRemoteSource(api))

        // Waits for both artists of the server data, in the order the DAO returns them.
        val names = ioUntil({ db.getArtistDao().getAllArtists() }) { it.size == 2 }.map { it.fullName }
        assertEquals(listOf("Louis Bernard", "Ada Marchetti"), names)
    }

    @Test
    fun photoSizesThatTheThumbnailListLacksAreNull() {
        // Three thumbnails over plain http; every URL read back comes out as https.
        val three = """"photo": {"data": {"thumbnails": [{"url": "http://x/0.jpg"}, {"url": "http://x/1.jpg"}, {"url": "http://x/2.jpg"}]}}"""
        val artist = Gson().fromJson("{$three}", ArtistRO::class.java)
        // With three thumbnails, the thumbnail size is the first, medium is the third, and large
        // has none to take.
        assertEquals(listOf("https://x/0.jpg", "https://x/2.jpg", null), listOf(artist.thumbnailUrl(), artist.mediumUrl(), artist.largeUrl()))
        val artwork = Gson().fromJson("""{$three, "square_photo": {"data": {"thumbnails": []}}}""", ArtworkRO::class.java)
        // An empty square_photo list still gives a square medium URL, the photo's third thumbnail,
        // while large stays null.
        assertEquals(listOf(null, "https://x/2.jpg"), listOf(artwork.largeUrl(), artwork.squareMediumUrl()))
        val quizz = Gson().fromJson("""{"photo": {"data": {"thumbnails": []}}}""", QuizzRO::class.java)
        // With no thumbnails, every size is null rather than an error.
        assertEquals(listOf(null, null, null), listOf(quizz.thumbnailUrl(), quizz.mediumUrl(), quizz.largeUrl()))
    }

    @Test
    fun museumIsFetchedAndSaved() {
        val repository = HomeRepository(db.getMuseumDao(), MuseumRemoteSource(api))
        // Museum 7, read through the reloadable variant of the same combined LiveData.
        val values = AppUtils.reloadableResultLiveData(HomeLiveDataProvider(repository, 7),
            MuseumNetworkCall(repository, 7, null), MuseumSaveCallResult(repository, null), true)
            .valuesUntil { v -> v.any { it.status == NETWORK_SUCCESS } && v.last().data != null }

        assertEquals(LOADING, values.first().status)
        assertEquals("Harbour Town Museum", values.last().data!!.name)
    }

    @Test
    fun nearBeaconUnlocksItsQuizOnce() = runBlocking {
        db.getQuizDao().insertQuiz(QuizzEntity(1, "Quiz", null, null, null, false, false, 0, null, null, null, null, null, null, null, null))
        // Beacon 5, with numbers 12 and 34, belongs to quiz 1.
        db.getBeaconDao().insert(BeaconEntity(5, "b", 12, 34, 1L))
        // id2 and id3 match the stored beacon's numbers 12 and 34.
        val beacon = Beacon.Builder().setId1("19811984-0002-9999-0002-3efe314d0c7c").setId2("12").setId3("34").build()
        val unlocked = mutableListOf<String>()
        val repository = QuizzBeaconRepository(db.getQuizDao(), db.getBeaconDao())

        // Two passes with the same beacon: the second must not report the quiz again.
        withContext(Dispatchers.IO) { repeat(2) { repository.updateQuizzBeacons(listOf(beacon)) { unlocked.add(it) } } }

        // The callback gets the quiz title, once.
        assertEquals(listOf("Quiz"), unlocked)
        assertEquals(true, io { db.getQuizDao().getQuizById(1)!!.active })
    }
}
