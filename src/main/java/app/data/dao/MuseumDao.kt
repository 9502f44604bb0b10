/*
 * Declares a museum store with a single insert and a change-tracked read by id.
 */
package app.data.dao

import androidx.lifecycle.LiveData

import app.cache.museum.MuseumEntity

interface MuseumDao {
    /**
     * Yields null while no museum has this id.
     */
    fun observeById(id: Int): LiveData<MuseumEntity>

    suspend fun insert(museums: MuseumEntity)
}
