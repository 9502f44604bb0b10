/*
 * BaseDataSource subclass that keeps the ApiService it is built with; the service is fixed at
 * construction.
 */
package i.a.a.a.quizz.data;

import app.api.ApiService;
import app.api.BaseDataSource;

public final class QuizzRemoteSource extends BaseDataSource {
    public final ApiService service;

    public QuizzRemoteSource(ApiService apiService) {
        this.service = apiService;
    }
}
