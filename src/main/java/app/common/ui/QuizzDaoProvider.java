package app.common.ui;

import app.data.dao.QuestionDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's QuestionDao from the AppDatabase that its provider gives.
 */
public final class QuizzDaoProvider implements Provider<QuestionDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public QuizzDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuestionDao get() {
        return module.provideQuizzDao(dependencyProvider.get());
    }
}
