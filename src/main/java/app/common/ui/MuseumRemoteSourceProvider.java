/*
 * Each get() asks the ApiService provider for a service and passes it to
 * AppModule.provideMuseumRemoteSource. Any reuse of the service or of the remote source across
 * calls comes from that provider and the module, not from this class.
 */
package app.common.ui;

import app.api.ApiService;
import app.museum.data.MuseumRemoteSource;
import javax.inject.Provider;

/**
 * Provides the module's MuseumRemoteSource from the ApiService that its provider gives.
 */
public final class MuseumRemoteSourceProvider implements Provider<MuseumRemoteSource> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public MuseumRemoteSourceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public MuseumRemoteSource get() {
        return module.provideMuseumRemoteSource(dependencyProvider.get());
    }
}
