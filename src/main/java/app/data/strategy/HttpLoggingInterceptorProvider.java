package app.data.strategy;

import java.util.Objects;

import q.p.c.i_2;

public final class HttpLoggingInterceptorProvider implements p.a.a {
    public final NetworkModule module;

    public HttpLoggingInterceptorProvider(NetworkModule module) {
        this.module = module;
    }

    public Object get() {
        Objects.requireNonNull(this.module);
        s.p0.a interceptor = new s.p0.a(null, 1);
        // With level NONE, the interceptor is installed in the client but records no traffic.
        s.p0.a.a_2 level = s.p0.a.a_2.NONE;
        i_2.e(level, "<set-?>");
        interceptor.b_3 = level;
        return interceptor;
    }
}
