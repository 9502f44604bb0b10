package app.data.repository

import app.data.dao.BeaconDao
import app.data.dao.QuizDao
import i.b.a.c

/**
 * Class : house the quiz logic.
 *
 */
class QuizzBeaconRepository(
    private val quizzDao: QuizDao,
    private val beaconDao: BeaconDao
) {

    suspend fun updateQuizzBeacon(beacons: List<c>,  onStartQuizz: suspend (String) -> Unit) {
        var beaconName = ""
        for (beacon in beacons) {
            // Beacons whose a() is 5 or more are ignored.
            if(beacon.a() >= 5) continue
            val areaWithBeacon =
                beaconDao.getAreaByRange(beacon.e[1].p(), beacon.e[2].p())

            areaWithBeacon?.let {
                it.beacon?.let { _ -> areaWithBeacon.quizz?.let { quizz ->
                    if(!quizz.f) {
                        quizz.f = true
                        // Deleted before the callback runs, so the quiz stays removed even if the
                        // callback throws.
                        quizzDao.deleteQuiz(quizz)
                        onStartQuizz(quizz.b)
                    }
                } }
            }
        }
    }
}
