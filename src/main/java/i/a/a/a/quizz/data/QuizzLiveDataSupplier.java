package i.a.a.a.quizz.data;

import androidx.lifecycle.LiveData;

import app.db.relation.QuestionWithAnswers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred lookup of the question with answers for one quiz. The id is fixed at construction, and
 * each invoke asks the DAO again for that same quiz.
 */
public final class QuizzLiveDataSupplier extends Lambda<LiveData<QuestionWithAnswers>> implements Function0<LiveData<QuestionWithAnswers>> {
    public final long quizzId;
    public final QuizzRepository repository;

    public QuizzLiveDataSupplier(QuizzRepository quizzRepository, long quizzId) {
        super(0);
        this.repository = quizzRepository;
        this.quizzId = quizzId;
    }

    @Override // kotlin.jvm.functions.Function0
    public LiveData<QuestionWithAnswers> invoke() {
        return this.repository.dao.observeQuestionWithAnswers(this.quizzId);
    }
}
