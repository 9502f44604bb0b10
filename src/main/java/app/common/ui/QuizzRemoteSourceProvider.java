/*
 * Each get() fetches an ApiService from its provider and passes it to
 * AppModule.provideQuizzRemoteSource. Whether the service or the remote source is shared across
 * calls is decided by that provider and the module, not here.
 */
package app.common.ui;

import app.api.ApiService;
import i.a.a.a.quizz.data.QuizzRemoteSource;
import javax.inject.Provider;

/**
 * Provides the module's QuizzRemoteSource from the ApiService that its provider gives.
 */
public final class QuizzRemoteSourceProvider implements Provider<QuizzRemoteSource> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public QuizzRemoteSourceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public QuizzRemoteSource get() {
        return module.provideQuizzRemoteSource(dependencyProvider.get());
    }
}
