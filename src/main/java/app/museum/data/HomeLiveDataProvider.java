package app.museum.data;

import androidx.lifecycle.LiveData;

import app.cache.museum.MuseumEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeLiveDataProvider extends Lambda<LiveData<MuseumEntity>> implements Function0<LiveData<MuseumEntity>> {
    public final HomeRepository repository;
    public final int category;

    /**
     * category is passed as the id for observeById. Each call returns a new LiveData from the DAO.
     */
    @Override
    public LiveData<MuseumEntity> invoke() {
        return repository.dao.observeById(category);
    }

    public HomeLiveDataProvider(HomeRepository repository, int category) {
        super(0);
        this.repository = repository;
        this.category = category;
    }
}
