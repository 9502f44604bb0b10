package app.map.marker;

import app.quizz.data.QuizzRepository;

public final class QuizListViewModelFactory implements p.a.a {
    public final p.a.a<QuizzRepository> repositoryProvider;

    public QuizListViewModelFactory(p.a.a<QuizzRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call builds a new view model; whether they share a repository depends on how
     * repositoryProvider scopes it.
     */
    public Object get() {
        QuizzRepository repository = this.repositoryProvider.get();
        QuizListViewModel quizListViewModel = new QuizListViewModel(repository);
        return quizListViewModel;
    }
}
