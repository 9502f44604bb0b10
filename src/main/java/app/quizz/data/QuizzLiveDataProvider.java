/*
 * Supplies, as a zero-argument Kotlin function (super(0) sets the Lambda arity to 0), the database
 * stream of one quiz with its questions: each invoke asks the repository's dao to observe the
 * stored id.
 */
package app.quizz.data;

import androidx.lifecycle.LiveData;

import app.db.relation.QuizzWithQuestions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuizzLiveDataProvider extends Lambda<LiveData<QuizzWithQuestions>> implements Function0<LiveData<QuizzWithQuestions>> {
    public final QuizzRepository repository;
    public final long id;

    @Override
    public LiveData<QuizzWithQuestions> invoke() {
        return repository.dao.observeQuizWithQuestions(id);
    }

    public QuizzLiveDataProvider(QuizzRepository repository, long id) {
        super(0);
        this.repository = repository;
        this.id = id;
    }
}
