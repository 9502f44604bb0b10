/*
 * Exposes the repository's quiz list results to the UI.
 */
package app.map.marker;

import app.data.strategy.RequestResult;
import app.db.quizz.QuizzEntity;
import app.livedata.ReloadableLiveData;
import app.quizz.data.QuizzRepository;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizListViewModel extends ViewModel {
    public final ReloadableLiveData<RequestResult<List<QuizzEntity>>> items;

    public QuizListViewModel(QuizzRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // This is the repository's own instance, so every view model built from the same
        // repository observes and reloads the same LiveData.
        this.items = repository.quizzes;
    }
}
