package app.artist.data;

import app.data.dao.ArtistDao;

import javax.inject.Provider;

/**
 * Provider creating {@link ArtistRepository} instances.
 */
public final class ArtistRepositoryFactory implements Provider {
    public final Provider<ArtistDao> repositoryProvider;
    public final Provider<ArtistRemoteSource> serviceProvider;

    /**
     * Each call builds a new ArtistRepository. Both dependencies are pulled from their providers
     * every time. Despite its name, repositoryProvider supplies the ArtistDao.
     */
    @Override
    public Object get() {
        ArtistDao dao = repositoryProvider.get();
        ArtistRemoteSource service = serviceProvider.get();
        return new ArtistRepository(dao, service);
    }

    public ArtistRepositoryFactory(Provider<ArtistDao> repositoryProvider, Provider<ArtistRemoteSource> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }
}
