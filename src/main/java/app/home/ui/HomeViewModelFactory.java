/*
 * Each get builds a new HomeViewModel around a HomeRepository pulled from the provider at that
 * moment, so sharing depends on the provider's scope.
 */
package app.home.ui;

import app.museum.data.HomeRepository;

import javax.inject.Provider;

/**
 * Provider creating {@link HomeViewModel} instances.
 */
public final class HomeViewModelFactory implements Provider {
    public final Provider<HomeRepository> repositoryProvider;

    @Override
    public Object get() {
        HomeRepository repository = repositoryProvider.get();
        return new HomeViewModel(repository);
    }

    public HomeViewModelFactory(Provider<HomeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
