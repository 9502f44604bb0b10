/*
 * Holds the API service that the artist fetch functions read through its public field, while
 * getResult is inherited from BaseDataSource.
 */
package app.artist.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Wraps the ApiService handed to ArtistRepository and adds no behavior of its own.
 */
public final class ArtistRemoteSource extends BaseDataSource {
    public final ApiService service;

    public ArtistRemoteSource(ApiService service) {
        super();
        this.service = service;
    }
}
