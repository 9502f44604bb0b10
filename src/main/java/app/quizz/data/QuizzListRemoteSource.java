/*
 * Holds the API service alongside what BaseDataSource provides; it declares no methods of its own.
 */
package app.quizz.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Exposes the injected ApiService through a public field.
 */
public final class QuizzListRemoteSource extends BaseDataSource {
    public final ApiService service;

    public QuizzListRemoteSource(ApiService service) {
        super();
        this.service = service;
    }
}
