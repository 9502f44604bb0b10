package app.artist.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Wraps the ApiService handed to ArtistRepository and adds no behavior of its own.
 */
public final class ArtistServiceHolder extends BaseDataSource {
    public final ApiService service;

    public ArtistServiceHolder(ApiService service) {
        super();
        this.service = service;
    }
}
