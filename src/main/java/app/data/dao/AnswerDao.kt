/*
 * Declares the answer store: answers are added and removed one entity at a time and read back by
 * the id of their question.
 */
package app.data.dao

import app.cache.answer.AnswerEntity

/**
 * Writes complete through a Continuation; getAnswersForQuestion returns synchronously.
 */
interface AnswerDao {
    suspend fun delete(answerEntity: AnswerEntity)

    fun getAnswersForQuestion(questionId: Long): List<AnswerEntity>

    suspend fun insert(answerEntity: AnswerEntity)
}
