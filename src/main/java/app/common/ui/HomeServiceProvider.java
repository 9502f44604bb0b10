package app.common.ui;

import app.api.ApiService;
import app.museum.data.HomeServiceHolder;
import javax.inject.Provider;

/**
 * Provides the module's HomeServiceHolder from the ApiService that its provider gives.
 */
public final class HomeServiceProvider implements Provider<HomeServiceHolder> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public HomeServiceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public HomeServiceHolder get() {
        return module.provideHomeService(dependencyProvider.get());
    }
}
