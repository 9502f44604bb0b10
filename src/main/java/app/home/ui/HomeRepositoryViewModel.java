/*
 * A ViewModel that only keeps the QuizzRepository it is given, so the repository lives as long as
 * the view model.
 */
package app.home.ui;

import androidx.lifecycle.ViewModel;

import app.quizz.data.QuizzRepository;

public final class HomeRepositoryViewModel extends ViewModel {
    public final QuizzRepository repository;

    public HomeRepositoryViewModel(QuizzRepository repository) {
        super();
        this.repository = repository;
    }
}
