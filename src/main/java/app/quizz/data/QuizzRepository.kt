/*
 * Keeps a local database of quizzes, with their questions, answers, beacons and artwork, in step
 * with the server's quiz list. The quizzes live data reads from the quiz DAO, fetches from the
 * remote source and hands each fetched list to a save block. That block writes every quiz through
 * insertOrUpdateQuizzRO and its beacons, then deletes cached quizzes the server left out. Each
 * child level is synced the same way: cached rows are mapped by id, ids sent by the server are
 * dropped from the map, and whatever remains is deleted.
 */
package app.quizz.data

import app.artwork.data.ArtworkRepository
import app.data.strategy.RequestResult
import app.cache.answer.AnswerEntity
import app.cache.beacon.BeaconEntity
import app.data.dao.AnswerDao
import app.data.dao.BeaconDao
import app.data.dao.QuizDao
import app.data.dao.QuestionDao
import app.db.question.QuestionEntity
import app.db.quizz.QuizzEntity
import app.livedata.ReloadableLiveData
import org.obnolor.ecalman.api.ro.question.QuestionRO
import org.obnolor.ecalman.api.ro.quizz.QuizzRO
import app.utils.AppUtils.reloadableResultLiveData

class QuizzRepository(
    @JvmField val dao: QuizDao,
    private val questionDao: QuestionDao,
    private val answerDao: AnswerDao,
    private val beaconDao: BeaconDao,
    private val remoteSource: QuizzListRemoteSource,
    private val artworkRepository: ArtworkRepository
) {
    /**
     * Wires the DAO observer, the remote fetch and the save block together; the save block gets
     * the fetched result and writes it into the cache.
     */
    @JvmField
    val quizzes: ReloadableLiveData<RequestResult<List<QuizzEntity>>> = reloadableResultLiveData(
        { dao.observeAllQuizzes() },
        { remoteSource.getQuizzes() },
        { result ->
            val quizzesByIds = HashMap<Long, QuizzEntity>()
            // The snapshot is taken before any insert, so only rows that were cached before this
            // sync can end up deleted.
            dao.allQuizzes.forEach { quizzesByIds[it.quizzId] = it }

            // The list index becomes the quiz order: with cached ids {1, 2, 3} and a server list
            // [3, 1], quiz 3 gets order 0, quiz 1 gets order 1, and quiz 2 is deleted.
            result.data.forEachIndexed { index, it ->
                insertOrUpdateQuizzRO(it, index)
                insertOrUpdateBeacons(it)
                // The id is removed even when insertOrUpdateQuizzRO skipped the quiz for a null
                // title, so such a quiz keeps its old cached row.
                quizzesByIds.remove(it.id)
            }
            // Quizzes no longer sent by the server are removed from the cache
            quizzesByIds.values.forEach { quizzEntity -> dao.deleteQuiz(quizzEntity) }
        }
    )

    /**
     * The artwork is passed on with a null second argument; a quiz without artwork writes nothing
     * here.
     */
    private suspend fun insertOrUpdateArtworks(quizz: QuizzRO){
        quizz.artwork?.let {
            artworkRepository.insertOrUpdateArtworkRO(it, null)
        }
    }

    private suspend fun insertOrUpdateBeacons(quizz: QuizzRO) {
        val cachedBeacons = beaconDao.findByQuizz(quizz.id)

        // Starts with every cached beacon of the quiz; a null or empty DAO result leaves the map
        // empty, so nothing is deleted.
        val beaconToDelete = HashMap<Long, BeaconEntity>()
        if (cachedBeacons != null && cachedBeacons.isNotEmpty()) {
            cachedBeacons.forEach { beaconToDelete[it.beaconId] = it }
        }

        quizz.beacons?.apply {
            if (isNotEmpty()) {
                for (beacon in this) {
                    beaconDao.insert(BeaconEntity(
                        beacon.id,
                        beacon.name,
                        beacon.major,
                        beacon.minor,
                        quizz.id)
                    )
                    // A beacon sent by the server is kept; one cached but not sent stays in the
                    // map and is deleted below.
                    beaconToDelete.remove(beacon.id)
                }
            }
        }

        if (beaconToDelete.values.isNotEmpty()) {
            beaconToDelete.values.forEach { beacon ->
                beaconDao.delete(beacon)
            }
        }
    }

    private suspend fun insertOrUpdateQuestionsAnswer(questionRO: QuestionRO) {
        val answers = answerDao.getAnswersForQuestion(questionRO.id)

        val answersByIds = HashMap<Long, AnswerEntity>()
        if (answers != null && answers.isNotEmpty()) {
            answers.forEach { answersByIds[it.answerId] = it }
        }

        questionRO.answers?.apply {
            if (isNotEmpty()) {
                for (answer in this) {
                    val title = answer.title()
                    // Answers with a null or blank title are neither inserted nor removed from the
                    // map, so a cached copy of such an answer is deleted.
                    if(title.isNullOrBlank()) continue
                    answerDao.insert(AnswerEntity(
                        answer.id,
                        title,
                        answer.content(),
                        answer.correct()!!,
                        questionRO.id,
                        answer.originalUrl()
                    ))
                    answersByIds.remove(answer.id)
                }
            }
        }

        if (!answersByIds.values.isNullOrEmpty()) {
            answersByIds.values.forEach { answer -> answerDao.delete(answer) }
        }
    }

    /**
     * Questions are written before their answers, and each question's answers are synced right
     * after it is inserted.
     */
    private suspend fun insertOrUpdateQuizzQuestions(quizzRO: QuizzRO) {
        val questions = questionDao.findByQuizz(quizzRO.id)
        val questionsByIds = HashMap<Long, QuestionEntity>()
        if (questions != null && questions.isNotEmpty()) {
            questions.forEach { questionsByIds[it.questionId] = it  }

        }

        quizzRO.questions?.apply {
            if (isNotEmpty()) {
                for (question in this) {
                    val title = question.title()
                    // As with answers, a question with a blank title is skipped, so its cached row
                    // is deleted, but its cached answers are not visited.
                    if(title.isNullOrBlank()) continue
                    val questionEntity = QuestionEntity(question.id, title, question.description(), quizzRO.id)
                    questionDao.insert(questionEntity)
                    questionsByIds.remove(question.id)
                    insertOrUpdateQuestionsAnswer(question)
                }
            }
        }
        if (!questionsByIds.values.isNullOrEmpty()) {
            questionsByIds.values.forEach { question ->
                questionDao.delete(question)
            }
        }
    }

    suspend fun insertOrUpdateQuizzRO(quizz: QuizzRO, position: Int? = null) {
        // Local state (active, finished) is kept from the cached quizz
        val cachedQuizz = dao.getQuizById(quizz.id)
        // Order is the position in the server's list (else the cached one); active and finished
        // are device-side state, so they are taken from the cached row.
        // A quiz seen for the first time starts inactive and unfinished.
        val order = position ?: cachedQuizz?.order ?: 0
        val active = cachedQuizz?.active ?: false
        val finished = cachedQuizz?.finished ?: false

        val title = quizz.title()
        // A quiz without a title writes nothing: no artwork, questions or quiz row.
        if(title == null) return

        val quizzEntity = QuizzEntity(
            quizz.id,
            title,
            quizz.description()!!,
            quizz.localization()?.latitude,
            quizz.localization()?.longitude,
            active,
            finished,
            order,
            quizz.thumbnailUrl(),
            quizz.mediumUrl(),
            quizz.originalUrl(),
            quizz.beginOriginalUrl(),
            quizz.endOriginalUrl(),
            quizz.endText(),
            quizz.beginText(),
            quizz.artwork?.id
        )
        // Artwork and questions are written before the quiz row itself.
        insertOrUpdateArtworks(quizz)
        insertOrUpdateQuizzQuestions(quizz)
        dao.insertQuiz(quizzEntity)
    }

    /**
     * Clears active and finished on every cached quiz and writes the rows back; order and content
     * stay as they are.
     */
    suspend fun resetData() {
        val allQuizzes = dao.allQuizzes
        allQuizzes?.forEach{
            it.active = false
            it.finished = false
        }
        allQuizzes?.let { dao.insertQuizzes(it) }
    }

    /**
     * Writes only when the stored flag differs; an unknown id does nothing.
     */
    suspend fun setQuizzFinished(id: Long, finished: Boolean) {
        val cachedQuizz = dao.getQuizById(id)
        if (cachedQuizz != null && cachedQuizz.finished != finished) {
            cachedQuizz.finished = finished
            dao.updateQuiz(cachedQuizz)
        }
    }
}
