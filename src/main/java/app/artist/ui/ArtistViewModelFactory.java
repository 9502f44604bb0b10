/*
 * Builds a new ArtistViewModel on each get, taking its repository from the injected provider at
 * that moment, so whether view models share a repository depends on that provider's scope.
 */
package app.artist.ui;

import app.artist.data.ArtistRepository;

import javax.inject.Provider;

/**
 * Provider creating {@link ArtistViewModel} instances.
 */
public final class ArtistViewModelFactory implements Provider {
    public final Provider<ArtistRepository> repositoryProvider;

    @Override
    public Object get() {
        ArtistRepository repository = repositoryProvider.get();
        return new ArtistViewModel(repository);
    }

    public ArtistViewModelFactory(Provider<ArtistRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
