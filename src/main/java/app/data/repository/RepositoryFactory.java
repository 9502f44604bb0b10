package app.data.repository;

import app.data.dao.BeaconDao;
import app.data.dao.QuizDao;

public final class RepositoryFactory implements p.a.a {
    public final p.a.a<QuizDao> dataSourceProvider;
    public final p.a.a<BeaconDao> cacheProvider;

    public RepositoryFactory(p.a.a<QuizDao> dataSourceProvider, p.a.a<BeaconDao> cacheProvider) {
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
