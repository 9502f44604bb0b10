/*
 * Dependency-injection provider that builds a new QuizzRepository on each get, resolving the DAO
 * and then the remote source from their providers at call time.
 */
package i.a.a.a.quizz.data;

import app.data.dao.QuestionDao;

import javax.inject.Provider;

public final class QuizzRepositoryFactory implements Provider {
    public final Provider<QuestionDao> daoProvider;
    public final Provider<QuizzRemoteSource> remoteSourceProvider;

    public QuizzRepositoryFactory(Provider<QuestionDao> daoProvider, Provider<QuizzRemoteSource> remoteSourceProvider) {
        this.daoProvider = daoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are asked again on every get, so whether instances are shared depends on
        // how those providers are scoped.
        QuestionDao questionDao = this.daoProvider.get();
        QuizzRemoteSource quizzRemoteSource = this.remoteSourceProvider.get();
        return new QuizzRepository(questionDao, quizzRemoteSource);
    }
}
