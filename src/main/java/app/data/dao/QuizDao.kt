/*
 * Declares the quiz store: single, bulk and update writes as suspend functions, a blocking full
 * list exposed as a property, a lookup that yields null for an unknown id, and change-tracked
 * reads of all quizzes or of one quiz with its questions.
 */
package app.data.dao

import androidx.lifecycle.LiveData

import app.db.quizz.QuizzEntity
import app.db.relation.QuizzWithQuestions

/**
 * The quizzes table; QuizDaoImpl holds its queries.
 */
interface QuizDao {
    suspend fun insertQuiz(quizz: QuizzEntity)

    suspend fun deleteQuiz(quizz: QuizzEntity)

    suspend fun updateQuiz(quizz: QuizzEntity)

    suspend fun insertQuizzes(quizzes: List<QuizzEntity>)

    fun observeAllQuizzes(): LiveData<List<QuizzEntity>>

    val allQuizzes: List<QuizzEntity>

    fun getQuizById(id: Long): QuizzEntity?

    fun observeQuizWithQuestions(quizzId: Long): LiveData<QuizzWithQuestions>
}
