package app.quizz.data;

import app.api.ApiService;
import app.api.BaseDataSource;

/**
 * Exposes the injected ApiService through a public field.
 */
public final class ServiceRepository extends BaseDataSource {
    public final ApiService service;

    public ServiceRepository(ApiService service) {
        super();
        this.service = service;
    }
}
