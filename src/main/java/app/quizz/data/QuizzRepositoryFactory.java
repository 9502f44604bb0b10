package app.quizz.data;

import app.artwork.data.ArtworkRepository;
import app.data.dao.AnswerDao;
import app.data.dao.BeaconDao;
import app.data.dao.QuizDao;
import app.data.dao.QuizzDao;

import javax.inject.Provider;

/**
 * Builds a new QuizzRepository on every get(). It adds no caching of its own.
 */
public final class QuizzRepositoryFactory implements Provider<QuizzRepository> {
    public final Provider<QuizDao> service;
    public final Provider<QuizzDao> cache;
    public final Provider<AnswerDao> mapper;
    public final Provider<BeaconDao> dataSource;
    public final Provider<QuizzListRemoteSource> serviceWrapper;
    public final Provider<ArtworkRepository> context;

    @Override
    public QuizzRepository get() {
        QuizDao quizDao = service.get();
        QuizzDao quizzDao = cache.get();
        AnswerDao answerDao = mapper.get();
        BeaconDao artworkArtistDao = dataSource.get();
        QuizzListRemoteSource serviceRepository = serviceWrapper.get();
        ArtworkRepository artworkRepository = context.get();
        // Argument order must match the QuizzRepository constructor. The provider types set that
        // order: QuizDao, QuizzDao, AnswerDao, BeaconDao, QuizzListRemoteSource,
        // ArtworkRepository.
        return new QuizzRepository(quizDao, quizzDao, answerDao, artworkArtistDao, serviceRepository, artworkRepository);
    }

    public QuizzRepositoryFactory(
            Provider<QuizDao> service,
            Provider<QuizzDao> cache,
            Provider<AnswerDao> mapper,
            Provider<BeaconDao> dataSource,
            Provider<QuizzListRemoteSource> serviceWrapper,
            Provider<ArtworkRepository> context) {
        this.service = service;
        this.cache = cache;
        this.mapper = mapper;
        this.dataSource = dataSource;
        this.serviceWrapper = serviceWrapper;
        this.context = context;
    }
}
