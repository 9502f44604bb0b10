/*
 * Creates a new HomeRepository on each get, drawing the DAO and then the remote source from their
 * providers every time. Whether those dependencies are reused depends on how the providers are
 * scoped.
 */
package app.museum.data;

import app.data.dao.MuseumDao;

import javax.inject.Provider;

/**
 * Provider creating {@link HomeRepository} instances.
 */
public final class HomeRepositoryFactory implements Provider {
    public final Provider<MuseumDao> daoProvider;
    public final Provider<MuseumRemoteSource> remoteSourceProvider;

    @Override
    public Object get() {
        MuseumDao dao = daoProvider.get();
        MuseumRemoteSource remoteSource = remoteSourceProvider.get();
        return new HomeRepository(dao, remoteSource);
    }

    public HomeRepositoryFactory(Provider<MuseumDao> daoProvider, Provider<MuseumRemoteSource> remoteSourceProvider) {
        this.daoProvider = daoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }
}
