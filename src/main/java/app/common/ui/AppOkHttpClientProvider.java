/*
 * Feeds the base OkHttpClient from its provider into the module, which returns a derived client
 * carrying the authorisation interceptor. Each get produces a new derived client.
 */
package app.common.ui;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Provides the module's OkHttpClient from the OkHttpClient that its provider gives.
 */
public final class AppOkHttpClientProvider implements Provider<OkHttpClient> {
    public final AppModule module;
    public final Provider<OkHttpClient> dependencyProvider;

    public AppOkHttpClientProvider(AppModule module, Provider<OkHttpClient> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public OkHttpClient get() {
        return module.provideAppOkHttpClient(dependencyProvider.get());
    }
}
