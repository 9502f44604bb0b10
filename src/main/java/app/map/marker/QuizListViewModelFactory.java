/*
 * Provider that builds a new QuizListViewModel on each get and fetches the repository from its own
 * provider each time, so sharing follows that provider's scope.
 */
package app.map.marker;

import app.quizz.data.QuizzRepository;

import javax.inject.Provider;

public final class QuizListViewModelFactory implements Provider {
    public final Provider<QuizzRepository> repositoryProvider;

    public QuizListViewModelFactory(Provider<QuizzRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public Object get() {
        QuizzRepository repository = this.repositoryProvider.get();
        return new QuizListViewModel(repository);
    }
}
