/*
 * On each get, obtains the ApiService from its provider and has the module wrap it in a fresh
 * ArtistRemoteSource. The same service may back many sources, since nothing here stores the
 * result.
 */
package app.common.ui;

import app.api.ApiService;
import app.artist.data.ArtistRemoteSource;
import javax.inject.Provider;

/**
 * Provides the module's ArtistRemoteSource from the ApiService that its provider gives.
 */
public final class ArtistRemoteSourceProvider implements Provider<ArtistRemoteSource> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public ArtistRemoteSourceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ArtistRemoteSource get() {
        return module.provideArtistRemoteSource(dependencyProvider.get());
    }
}
