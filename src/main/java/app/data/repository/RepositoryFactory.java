package app.data.repository;

import app.data.dao.BeaconDao;
import app.data.dao.QuizDao;

public final class RepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<QuizDao> dataSourceProvider;
    public final javax.inject.Provider<BeaconDao> cacheProvider;

    public RepositoryFactory(javax.inject.Provider<QuizDao> dataSourceProvider, javax.inject.Provider<BeaconDao> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Creates a new QuizzBeaconRepository on every call, built from a QuizDao and an
     * BeaconDao.
     */
    public Object get() {
        return new QuizzBeaconRepository((QuizDao) this.dataSourceProvider.get(), (BeaconDao) this.cacheProvider.get());
    }
}
