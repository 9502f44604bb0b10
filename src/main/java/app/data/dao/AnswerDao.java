package app.data.dao;

import app.cache.answer.AnswerEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Writes complete through a Continuation; getAnswersForQuestion returns synchronously.
 */
public interface AnswerDao {
    Object delete(AnswerEntity answerEntity, Continuation<? super Unit> continuation);

    List<AnswerEntity> getAnswersForQuestion(long questionId);

    Object insert(AnswerEntity answerEntity, Continuation<? super Unit> continuation);
}
