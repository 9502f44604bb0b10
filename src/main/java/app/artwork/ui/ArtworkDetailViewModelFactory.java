/*
 * Creates a new ArtworkDetailViewModel on every get, fetching its ArtworkRepository from the
 * injected provider at that moment, so the repository's scope is whatever that provider supplies.
 */
package app.artwork.ui;

import app.artwork.data.ArtworkRepository;

import javax.inject.Provider;

public final class ArtworkDetailViewModelFactory implements Provider
{
  @Override
  public Object get()
  {
    return new ArtworkDetailViewModel(this.repositoryProvider.get());
  }

  public final Provider <ArtworkRepository> repositoryProvider;

  public ArtworkDetailViewModelFactory(Provider <ArtworkRepository> repositoryProvider)
  {
    this.repositoryProvider = repositoryProvider;
  }
}
