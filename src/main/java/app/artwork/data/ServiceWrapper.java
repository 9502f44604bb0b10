package app.artwork.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Exposes an ApiService through the BaseDataSource type; the service is fixed at construction.
 */
public final class ServiceWrapper extends BaseDataSource
{
  public final ApiService service;

  public ServiceWrapper (ApiService service)
  {
    super ();
    this.service = service;
  }
}
