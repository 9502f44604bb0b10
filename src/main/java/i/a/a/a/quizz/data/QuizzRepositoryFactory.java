package i.a.a.a.quizz.data;

import app.data.dao.QuizzDao;

import javax.inject.Provider;

public final class QuizzRepositoryFactory implements Provider {
    public final Provider<QuizzDao> daoProvider;
    public final Provider<QuizzRemoteSource> remoteSourceProvider;

    public QuizzRepositoryFactory(Provider<QuizzDao> daoProvider, Provider<QuizzRemoteSource> remoteSourceProvider) {
        this.daoProvider = daoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        QuizzDao quizzDao = this.daoProvider.get();
        QuizzRemoteSource quizzRemoteSource = this.remoteSourceProvider.get();
        return new QuizzRepository(quizzDao, quizzRemoteSource);
    }
}
