/*
 * Declares the question store. QuestionDaoImpl implements it with one transaction per write and
 * loads a question's answers in a second query.
 */
package app.data.dao

import androidx.lifecycle.LiveData

import app.db.question.QuestionEntity
import app.db.relation.QuestionWithAnswers

interface QuestionDao {

    fun observeQuestionWithAnswers(questionId: Long): LiveData<QuestionWithAnswers>

    fun findByQuizz(quizzId: Long): List<QuestionEntity>

    /**
     * Insert and delete return Object, in the same form as the beacon and museum writes.
     */
    suspend fun insert(question: QuestionEntity)

    suspend fun delete(question: QuestionEntity)
}
