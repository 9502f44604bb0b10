/*
 * Each get() fetches an AppDatabase from its provider and passes it to
 * AppModule.provideQuestionDao. Whether calls share one database or one DAO depends on that
 * provider and the module, not on this class.
 */
package app.common.ui;

import app.data.dao.QuestionDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's QuestionDao from the AppDatabase that its provider gives.
 */
public final class QuestionDaoProvider implements Provider<QuestionDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public QuestionDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuestionDao get() {
        return module.provideQuestionDao(dependencyProvider.get());
    }
}
