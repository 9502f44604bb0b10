/*
 * Keeps the API service that fetchMuseum reads, on top of what BaseDataSource provides.
 */
package app.museum.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Wraps the ApiService handed to HomeRepository and adds no behavior of its own.
 */
public final class MuseumRemoteSource extends BaseDataSource {
    public final ApiService service;

    public MuseumRemoteSource(ApiService service) {
        super();
        this.service = service;
    }
}
