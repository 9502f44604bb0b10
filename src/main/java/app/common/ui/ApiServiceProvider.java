/*
 * Builds the ApiService through the module each time get is called, first obtaining an
 * OkHttpClient and then a GsonConverterFactory from their providers. Nothing is cached here, so
 * whether callers share one service depends on how this provider is wrapped by whoever uses it.
 */
package app.common.ui;

import app.api.ApiService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the module's ApiService on the authorised client and the Gson converter.
 */
public final class ApiServiceProvider implements Provider<ApiService> {
    public final AppModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<GsonConverterFactory> converterFactoryProvider;

    public ApiServiceProvider(AppModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public ApiService get() {
        return module.provideApiService(clientProvider.get(), converterFactoryProvider.get());
    }
}
