/*
 * Creates a QuizzViewModel for injection, asking the repository provider for its dependency on
 * every get call, so each call returns a new view model.
 */
package app.quizz.detail;

import app.quizz.data.QuizzRepository;

import javax.inject.Provider;

public final class QuizzViewModelFactory implements Provider<QuizzViewModel> {
    public final Provider<QuizzRepository> repository;

    @Override
    public QuizzViewModel get() {
        QuizzRepository quizzRepository = repository.get();
        return new QuizzViewModel(quizzRepository);
    }

    public QuizzViewModelFactory(Provider<QuizzRepository> repository) {
        this.repository = repository;
    }
}
