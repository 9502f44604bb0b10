package i.a.a.a.quizz.data;

import app.data.dao.QuizzDao;

/**
 * Data access for quizzes. Callers reach the DAO directly through the dao field.
 */
public final class QuizzRepository {
    public final QuizzDao dao;

    public QuizzRepository(QuizzDao quizzDao, QuizzRemoteSource quizzRemoteSource) {
        this.dao = quizzDao;
    }
}
