/*
 * A provider that asks the database provider for an AppDatabase on each get and passes it to the
 * module's provideAnswerDao. Nothing is cached here, so how many databases exist depends on that
 * provider.
 */
package app.common.ui;

import app.data.dao.AnswerDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's AnswerDao from the AppDatabase that its provider gives.
 */
public final class AnswerDaoProvider implements Provider<AnswerDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public AnswerDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AnswerDao get() {
        return module.provideAnswerDao(dependencyProvider.get());
    }
}
