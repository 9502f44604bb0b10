/*
 * Dependency-injection provider that builds a new QuizzViewModel on each get, taking its
 * repository from the injected provider at that moment.
 */
package app.quizz.question;

import i.a.a.a.quizz.data.QuizzRepository;

import javax.inject.Provider;

public final class QuizzViewModelFactory implements Provider {
    public final Provider<QuizzRepository> repositoryProvider;

    public QuizzViewModelFactory(Provider<QuizzRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new QuizzViewModel(this.repositoryProvider.get());
    }
}
