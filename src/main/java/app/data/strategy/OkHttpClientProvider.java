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

    /**
     * Each call builds a new client from a fresh builder. The logging interceptor and the Stetho
     * interceptor go into two different builder lists, so keep each in its own list when adding
     * more.
     */
    public Object get() {
        NetworkModule module = this.module;
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.loggingInterceptorProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        builder.interceptors().add(loggingInterceptor);
        StethoInterceptor interceptor2 = new StethoInterceptor();
        Intrinsics.checkNotNullParameter(interceptor2, "interceptor");
        builder.networkInterceptors().add(interceptor2);
        return new OkHttpClient(builder);
    }
}
