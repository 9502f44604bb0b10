/*
 * Builds an ArtworkRepository on demand as a javax.inject Provider, pulling an artwork DAO, an
 * artist DAO, a beacon DAO and a remote source from four injected providers. Get asks each
 * provider at call time, so the scoping those providers apply decides whether repositories share
 * dependencies. The factory keeps no repository of its own.
 */
package app.artwork.data;

import app.data.dao.ArtistDao;
import app.data.dao.BeaconDao;
import app.data.dao.ArtworkDao;

import javax.inject.Provider;

/**
 * The raw Provider type makes get return Object, so callers must cast the result to
 * ArtworkRepository.
 */
public final class ArtworkRepositoryFactory implements Provider
{
  @Override
  public Object get ()
  {
    ArtworkDao artworkDao = this.artworkDaoProvider.get ();
    ArtistDao artistDao = this.artistDaoProvider.get ();
    BeaconDao beaconDao = this.beaconDaoProvider.get ();
    ArtworkRemoteSource remoteSource = this.remoteSourceProvider.get ();
    // Arguments go in constructor order: ArtworkDao, ArtistDao, BeaconDao,
    // ArtworkRemoteSource. Each provider is asked once per repository built.
    return new ArtworkRepository (artworkDao, artistDao, beaconDao, remoteSource);
  }

  /**
   * The providers are stored rather than their values, so each get can fetch dependencies lazily
   * and get can be called repeatedly.
   */
  public final Provider <ArtworkDao> artworkDaoProvider;
  public final Provider <ArtistDao> artistDaoProvider;
  public final Provider <BeaconDao> beaconDaoProvider;
  public final Provider <ArtworkRemoteSource> remoteSourceProvider;

  public ArtworkRepositoryFactory (Provider <ArtworkDao> artworkDaoProvider,
                                   Provider <ArtistDao> artistDaoProvider,
                                   Provider <BeaconDao> beaconDaoProvider,
                                   Provider <ArtworkRemoteSource> remoteSourceProvider)
  {
    this.artworkDaoProvider = artworkDaoProvider;
    this.artistDaoProvider = artistDaoProvider;
    this.beaconDaoProvider = beaconDaoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }
}
