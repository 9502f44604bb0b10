/*
 * Declares beacon lookups. A beacon can be found by its major and minor pair, joined with its
 * quizz and null when absent, or all beacons of one quizz can be listed.
 */
package app.data.dao

import app.cache.beacon.BeaconEntity
import app.db.relation.BeaconWithQuizz

interface BeaconDao {
    fun findByMajorMinor(major: Int, minor: Int): BeaconWithQuizz?

    fun findByQuizz(quizzId: Long): List<BeaconEntity>

    /**
     * Each write takes a continuation and returns Object, like the writes in ArtworkDaoImpl.
     */
    suspend fun insert(beacon: BeaconEntity)

    suspend fun delete(beacon: BeaconEntity)
}
