package app.data.dao;

import androidx.lifecycle.LiveData;

import app.db.question.QuestionEntity;
import app.db.relation.QuestionWithAnswers;

import java.util.List;

public interface QuizzDao {

    LiveData<QuestionWithAnswers> observeByQuizz(long quizzId);

    List<QuestionEntity> findByQuizz(long quizzId);

    /**
     * Insert and delete return Object, in the same form as the beacon and museum writes.
     */
    Object insert(QuestionEntity question, q.n.d<? super q.k_2> $completion);

    Object delete(QuestionEntity question, q.n.d<? super q.k_2> $completion);
}
