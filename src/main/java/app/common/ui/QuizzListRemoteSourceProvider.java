/*
 * Each get() fetches an ApiService from its provider and passes it to
 * AppModule.provideQuizzListRemoteSource. Whether repeated calls share one service or one remote
 * source is up to that provider and the module, not this class.
 */
package app.common.ui;

import app.api.ApiService;
import app.quizz.data.QuizzListRemoteSource;
import javax.inject.Provider;

/**
 * Provides the module's QuizzListRemoteSource from the ApiService that its provider gives.
 */
public final class QuizzListRemoteSourceProvider implements Provider<QuizzListRemoteSource> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public QuizzListRemoteSourceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuizzListRemoteSource get() {
        return module.provideQuizzListRemoteSource(dependencyProvider.get());
    }
}
