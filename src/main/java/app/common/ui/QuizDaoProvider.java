/*
 * Each get() fetches an AppDatabase from its provider and hands it to AppModule.provideQuizDao.
 * Reuse of the database or the DAO across calls is decided by that provider and the module.
 */
package app.common.ui;

import app.data.dao.QuizDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's QuizDao from the AppDatabase that its provider gives.
 */
public final class QuizDaoProvider implements Provider<QuizDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public QuizDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuizDao get() {
        return module.provideQuizDao(dependencyProvider.get());
    }
}
