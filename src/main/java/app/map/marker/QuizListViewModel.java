package app.map.marker;

import app.data.strategy.RequestResult;
import app.db.quizz.QuizzEntity;
import app.livedata.ReloadableLiveData;
import app.quizz.data.QuizzRepository;

import java.util.List;

import app.livedata2.j0;

import q.p.c.i_2;

/**
 * Exposes the repository's quizzes stream itself, so every observer of this view model shares one
 * reloadable source.
 */
public final class QuizListViewModel extends j0 {
    public final ReloadableLiveData<RequestResult<List<QuizzEntity>>> items;

    public QuizListViewModel(QuizzRepository repository) {
        i_2.e(repository, "repository");
        this.items = repository.quizzes;
    }
}
