/*
 * Gives the artwork fetch functions their API service through a public field, with getResult
 * inherited from BaseDataSource.
 */
package app.artwork.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Exposes an ApiService through the BaseDataSource type; the service is fixed at construction.
 */
public final class ArtworkRemoteSource extends BaseDataSource
{
  public final ApiService service;

  public ArtworkRemoteSource (ApiService service)
  {
    super ();
    this.service = service;
  }
}
