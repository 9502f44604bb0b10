/*
 * Builds a QuizzRepository on request for dependency injection, holding one provider per
 * constructor dependency. Each get call asks all six providers for an instance, in field order,
 * and passes the results straight to the repository constructor, so whether instances are shared
 * or new depends entirely on the providers supplied.
 */
package app.quizz.data;

import app.artwork.data.ArtworkRepository;
import app.data.dao.AnswerDao;
import app.data.dao.BeaconDao;
import app.data.dao.QuizDao;
import app.data.dao.QuestionDao;

import javax.inject.Provider;

public final class QuizzRepositoryFactory implements Provider<QuizzRepository> {
    public final Provider<QuizDao> quizDaoProvider;
    public final Provider<QuestionDao> questionDaoProvider;
    public final Provider<AnswerDao> answerDaoProvider;
    public final Provider<BeaconDao> beaconDaoProvider;
    public final Provider<QuizzListRemoteSource> remoteSourceProvider;
    public final Provider<ArtworkRepository> artworkRepositoryProvider;

    /**
     * Produces a new QuizzRepository on every call; nothing is cached here, so two calls give two
     * repositories even if the providers return the same DAOs.
     */
    @Override
    public QuizzRepository get() {
        QuizDao quizDao = quizDaoProvider.get();
        QuestionDao questionDao = questionDaoProvider.get();
        AnswerDao answerDao = answerDaoProvider.get();
        BeaconDao beaconDao = beaconDaoProvider.get();
        QuizzListRemoteSource remoteSource = remoteSourceProvider.get();
        ArtworkRepository artworkRepository = artworkRepositoryProvider.get();
        // Argument order must match the QuizzRepository constructor. The provider types set that
        // order: QuizDao, QuestionDao, AnswerDao, BeaconDao, QuizzListRemoteSource,
        // ArtworkRepository.
        return new QuizzRepository(quizDao, questionDao, answerDao, beaconDao, remoteSource, artworkRepository);
    }

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public QuizzRepositoryFactory(
            Provider<QuizDao> quizDaoProvider,
            Provider<QuestionDao> questionDaoProvider,
            Provider<AnswerDao> answerDaoProvider,
            Provider<BeaconDao> beaconDaoProvider,
            Provider<QuizzListRemoteSource> remoteSourceProvider,
            Provider<ArtworkRepository> artworkRepositoryProvider) {
        this.quizDaoProvider = quizDaoProvider;
        this.questionDaoProvider = questionDaoProvider;
        this.answerDaoProvider = answerDaoProvider;
        this.beaconDaoProvider = beaconDaoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.artworkRepositoryProvider = artworkRepositoryProvider;
    }
}
