/*
 * Creates a fresh HomeRepositoryViewModel on every get, pulling the QuizzRepository from its
 * provider each time; any sharing of repositories comes from that provider's scoping.
 */
package app.home.ui;

import app.quizz.data.QuizzRepository;

import javax.inject.Provider;

/**
 * Provider creating {@link HomeRepositoryViewModel} instances.
 */
public final class HomeRepositoryViewModelFactory implements Provider {
    public final Provider<QuizzRepository> repositoryProvider;

    @Override
    public Object get() {
        QuizzRepository repository = repositoryProvider.get();
        return new HomeRepositoryViewModel(repository);
    }

    public HomeRepositoryViewModelFactory(Provider<QuizzRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
