package app.data.repository

import app.data.dao.BeaconDao
import app.data.dao.QuizDao
import org.altbeacon.beacon.Beacon

/**
 * Class : house the quiz logic.
 *
 */
class QuizzBeaconRepository(
    private val quizzDao: QuizDao,
    private val beaconDao: BeaconDao
) {

    suspend fun updateQuizzBeacons(beacons: List<Beacon>,  onStartQuizz: suspend (String) -> Unit) {
        for (beacon in beacons) {
            // Beacons 5 m or more away are ignored.
            if(beacon.distance >= 5) continue
            val beaconWithQuizz =
                beaconDao.findByMajorMinor(beacon.id2.toInt(), beacon.id3.toInt())

            beaconWithQuizz?.let {
                it.beacon?.let { _ -> beaconWithQuizz.quizz?.let { quizz ->
                    if(!quizz.active) {
                        quizz.active = true
                        // Saved active before the callback runs, so it stays unlocked even if the
                        // callback throws.
                        quizzDao.updateQuiz(quizz)
                        onStartQuizz(quizz.title)
                    }
                } }
            }
        }
    }
}
