/*
 * Supplies an OkHttp logging interceptor set to level NONE, which logs nothing, so requests pass
 * through it unrecorded.
 */
package app.data.strategy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorProvider implements javax.inject.Provider {
    public final NetworkModule module;

    public HttpLoggingInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    public Object get() {
        Objects.requireNonNull(this.module);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The other levels, BASIC, HEADERS and BODY, log progressively more, with BODY including
        // full request and response bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        interceptor.level(level);
        return interceptor;
    }
}
