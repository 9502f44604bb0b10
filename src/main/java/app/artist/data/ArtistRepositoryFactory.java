package app.artist.data;

import app.data.dao.ArtistDao;

import javax.inject.Provider;

/**
 * Provider creating {@link ArtistRepository} instances.
 */
public final class ArtistRepositoryFactory implements Provider {
    public final Provider<ArtistDao> daoProvider;
    public final Provider<ArtistRemoteSource> remoteSourceProvider;

    /**
     * Each call builds a new ArtistRepository. Both dependencies are pulled from their providers
     * every time.
     */
    @Override
    public Object get() {
        ArtistDao dao = daoProvider.get();
        ArtistRemoteSource remoteSource = remoteSourceProvider.get();
        return new ArtistRepository(dao, remoteSource);
    }

    public ArtistRepositoryFactory(Provider<ArtistDao> daoProvider, Provider<ArtistRemoteSource> remoteSourceProvider) {
        this.daoProvider = daoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }
}
