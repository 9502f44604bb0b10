/*
 * Builds an OkHttp client with the injected logging interceptor and a Stetho interceptor. Each get
 * creates a separate client from a fresh builder, and OkHttp gives each such client its own
 * connection pool and dispatcher.
 */
package app.data.strategy;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientProvider(NetworkModule module, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public Object get() {
        HttpLoggingInterceptor loggingInterceptor = this.loggingInterceptorProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        // As an application interceptor it runs once per call and sees the request before
        // redirects and retries.
        builder.interceptors().add(loggingInterceptor);
        StethoInterceptor stethoInterceptor = new StethoInterceptor();
        Intrinsics.checkNotNullParameter(stethoInterceptor, "interceptor");
        // As a network interceptor, Stetho runs for each network exchange and sees the final
        // headers OkHttp sends.
        builder.networkInterceptors().add(stethoInterceptor);
        return new OkHttpClient(builder);
    }
}
