/*
 * Injection provider that builds a QuizzBeaconRepository from two DAO providers.
 */
package app.data.repository;

import app.data.dao.BeaconDao;
import app.data.dao.QuizDao;

public final class RepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<QuizDao> quizDaoProvider;
    public final javax.inject.Provider<BeaconDao> beaconDaoProvider;

    public RepositoryFactory(javax.inject.Provider<QuizDao> quizDaoProvider, javax.inject.Provider<BeaconDao> beaconDaoProvider) {
        this.quizDaoProvider = quizDaoProvider;
        this.beaconDaoProvider = beaconDaoProvider;
    }

    /**
     * Creates a new QuizzBeaconRepository on every call, built from a QuizDao and an
     * BeaconDao.
     */
    public Object get() {
        // Each DAO is requested from its provider at call time, so whether repositories share DAO
        // instances depends on how those providers are scoped.
        return new QuizzBeaconRepository(this.quizDaoProvider.get(), this.beaconDaoProvider.get());
    }
}
