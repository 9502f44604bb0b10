package app.common.ui;

import app.data.dao.QuizzDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's QuizzDao from the AppDatabase that its provider gives.
 */
public final class QuizzDaoProvider implements Provider<QuizzDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public QuizzDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuizzDao get() {
        return module.provideQuizzDao(dependencyProvider.get());
    }
}
