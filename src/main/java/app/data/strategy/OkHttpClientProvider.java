package app.data.strategy;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Objects;

import q.p.c.i_2;

import s.d0;

public final class OkHttpClientProvider implements p.a.a {
    public final NetworkModule module;
    public final p.a.a<s.p0.a> loggingInterceptorProvider;

    public OkHttpClientProvider(NetworkModule module, p.a.a<s.p0.a> loggingInterceptorProvider) {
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
        s.p0.a loggingInterceptor = (s.p0.a) this.loggingInterceptorProvider.get();
        Objects.requireNonNull(module);
        i_2.e(loggingInterceptor, "interceptor");
        d0.a builder = new d0.a();
        i_2.e(loggingInterceptor, "interceptor");
        builder.c_3.add(loggingInterceptor);
        StethoInterceptor interceptor2 = new StethoInterceptor();
        i_2.e(interceptor2, "interceptor");
        builder.d_4.add(interceptor2);
        return new d0(builder);
    }
}
