/*
 * Exposes the repository's quizzes live data as quizzState; the field refers to the repository's
 * own instance, so observers here and of the repository share one stream.
 */
package app.home.list;

import java.util.List;

import app.data.strategy.RequestResult;
import app.db.quizz.QuizzEntity;
import app.livedata.ReloadableLiveData;
import app.quizz.data.QuizzRepository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizzViewModel extends ViewModel {
    public final ReloadableLiveData<RequestResult<List<QuizzEntity>>> quizzState;

    public QuizzViewModel(QuizzRepository quizzRepository) {
        Intrinsics.checkNotNullParameter(quizzRepository, "repository");
        this.quizzState = quizzRepository.quizzes;
    }
}
