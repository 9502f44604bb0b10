/*
 * Every get requests an ApiService from its provider and returns the module's new
 * ArtworkRemoteSource around it. The module always constructs a fresh source, so two calls never
 * return the same instance.
 */
package app.common.ui;

import app.api.ApiService;
import app.artwork.data.ArtworkRemoteSource;
import javax.inject.Provider;

/**
 * Provides the module's ArtworkRemoteSource from the ApiService that its provider gives.
 */
public final class ArtworkRemoteSourceProvider implements Provider<ArtworkRemoteSource> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public ArtworkRemoteSourceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ArtworkRemoteSource get() {
        return module.provideArtworkRemoteSource(dependencyProvider.get());
    }
}
