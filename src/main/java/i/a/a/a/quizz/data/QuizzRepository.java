/*
 * Gives quiz code access to the question DAO, which QuizzLiveDataSupplier reads to observe a
 * question with its answers.
 */
package i.a.a.a.quizz.data;

import app.data.dao.QuestionDao;

public final class QuizzRepository {
    public final QuestionDao dao;

    public QuizzRepository(QuestionDao questionDao, QuizzRemoteSource quizzRemoteSource) {
        this.dao = questionDao;
    }
}
