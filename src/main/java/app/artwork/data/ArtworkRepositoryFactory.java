package app.artwork.data;

import app.data.dao.ArtistDao;
import app.data.dao.BeaconDao;
import app.data.dao.ArtworkDao;

import javax.inject.Provider;

/**
 * Builds a new ArtworkRepository on every get(), drawing each dependency from its own provider at
 * that moment.
 */
public final class ArtworkRepositoryFactory implements Provider
{
  @Override
  public Object get ()
  {
    {
      ArtworkDao d1 = this.remoteSourceProvider.get ();
      ArtistDao d2 = this.localSourceProvider.get ();
      BeaconDao d3 = this.mapperProvider.get ();
      ArtworkRemoteSource d4 = this.serviceProvider.get ();
      // Arguments go in constructor order: ArtworkDao, ArtistDao, BeaconDao,
      // ArtworkRemoteSource. Each provider is asked once per repository built.
      return new ArtworkRepository (d1, d2, d3, d4);
    }
  }

  public final Provider <ArtworkDao> remoteSourceProvider;
  public final Provider <ArtistDao> localSourceProvider;
  public final Provider <BeaconDao> mapperProvider;
  public final Provider <ArtworkRemoteSource> serviceProvider;

  public ArtworkRepositoryFactory (Provider <ArtworkDao> remoteSourceProvider,
                                   Provider <ArtistDao> localSourceProvider,
                                   Provider <BeaconDao> mapperProvider,
                                   Provider <ArtworkRemoteSource> serviceProvider)
  {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
  }
}
