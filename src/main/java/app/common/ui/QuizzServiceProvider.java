package app.common.ui;

import app.api.ApiService;
import app.quizz.data.ServiceRepository;
import javax.inject.Provider;

/**
 * Provides the module's ServiceRepository from the ApiService that its provider gives.
 */
public final class QuizzServiceProvider implements Provider<ServiceRepository> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public QuizzServiceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ServiceRepository get() {
        return module.provideQuizzService(dependencyProvider.get());
    }
}
