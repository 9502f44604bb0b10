/*
 * A no-argument function that, when invoked, asks the HomeRepository's DAO for the observable
 * museum row with the id fixed at construction.
 */
package app.museum.data;

import androidx.lifecycle.LiveData;

import app.cache.museum.MuseumEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeLiveDataProvider extends Lambda<LiveData<MuseumEntity>> implements Function0<LiveData<MuseumEntity>> {
    public final HomeRepository repository;
    /**
     * Handed to the DAO unchanged; HomeDataSupplier passes 7 here and to its network call.
     */
    public final int museumId;

    /**
     * Each call returns a new LiveData from the DAO.
     */
    @Override
    public LiveData<MuseumEntity> invoke() {
        return repository.dao.observeById(museumId);
    }

    public HomeLiveDataProvider(HomeRepository repository, int museumId) {
        super(0);
        this.repository = repository;
        this.museumId = museumId;
    }
}
