/*
 * Builds a new QuizzViewModel on each get(), taking the QuizzRepository from repositoryProvider at
 * that moment rather than at construction.
 */
package app.home.list;

import app.quizz.data.QuizzRepository;

import javax.inject.Provider;

public final class QuizzViewModel_Factory implements Provider {
    public final Provider<QuizzRepository> repositoryProvider;

    public QuizzViewModel_Factory(Provider<QuizzRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        QuizzRepository repository = this.repositoryProvider.get();
        return new QuizzViewModel(repository);
    }
}
