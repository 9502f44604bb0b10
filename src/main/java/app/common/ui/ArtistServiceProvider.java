package app.common.ui;

import app.api.ApiService;
import app.artist.data.ArtistServiceHolder;
import javax.inject.Provider;

/**
 * Provides the module's ArtistServiceHolder from the ApiService that its provider gives.
 */
public final class ArtistServiceProvider implements Provider<ArtistServiceHolder> {
    public final AppModule module;
    public final Provider<ApiService> dependencyProvider;

    public ArtistServiceProvider(AppModule module, Provider<ApiService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ArtistServiceHolder get() {
        return module.provideArtistService(dependencyProvider.get());
    }
}
