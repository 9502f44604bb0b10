package app.data.dao;

import androidx.lifecycle.LiveData;

import app.cache.museum.MuseumEntity;

public interface MuseumDao {
    /**
     * Yields null while no museum has this id.
     */
    LiveData<MuseumEntity> observeById(int id);

    Object insert(MuseumEntity museums, q.n.d<? super q.k_2> $completion);
}
