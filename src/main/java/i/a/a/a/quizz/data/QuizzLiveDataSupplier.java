package i.a.a.a.quizz.data;

import androidx.lifecycle.LiveData;

import app.db.relation.QuestionWithAnswers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred lookup of one question with its answers. The id is fixed at construction, and
 * each invoke asks the DAO again for that same question.
 */
public final class QuizzLiveDataSupplier extends Lambda<LiveData<QuestionWithAnswers>> implements Function0<LiveData<QuestionWithAnswers>> {
    public final long questionId;
    public final QuizzRepository repository;

    public QuizzLiveDataSupplier(QuizzRepository quizzRepository, long questionId) {
        super(0);
        this.repository = quizzRepository;
        this.questionId = questionId;
    }

    @Override // kotlin.jvm.functions.Function0
    public LiveData<QuestionWithAnswers> invoke() {
        return this.repository.dao.observeQuestionWithAnswers(this.questionId);
    }
}
