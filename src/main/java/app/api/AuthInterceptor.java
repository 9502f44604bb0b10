package app.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import q.p.c.i_2;

import s.a0;
import s.f0;
import s.j0;
import s.k0;
import s.o0.h.g;
import s.y;
import s.z;

/**
 * Rebuilds each outgoing request with an Authorization header of the form "Bearer <token>", e.g.
 * token abc gives "Bearer abc".
 */
public final class AuthInterceptor implements a0 {
    public final String accessToken;

    public AuthInterceptor(String accessToken) {
        i_2.e(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public k0 intercept(a0.a chain) {
        i_2.e(chain, "chain");
        g chain2 = (g) chain;
        f0 request = chain2.f;
        Objects.requireNonNull(request);
        i_2.e(request, "request");
        new LinkedHashMap<>();
        z url = request.b;
        String method = request.c_3;
        j0 body = request.e_3;
        Map tags;
        // Tags are copied into a new map, so the rebuilt request does not share the original's
        // map.
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_3;
            i_2.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        y.a headersBuilder = request.d.e();
        String authorization = m.a.a.a.a.n("Bearer ").append(this.accessToken).toString();
        i_2.e("Authorization", "name");
        i_2.e(authorization, "value");
        headersBuilder.a("Authorization", authorization);
        // A request without a url fails here with IllegalStateException before any new request is
        // built.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        y headers = headersBuilder.c();
        byte[] emptyBytes = s.o0.c.a_4;
        i_2.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags reuse a shared empty map instead of allocating a new wrapper.
        if (tags.isEmpty()) {
            immutableTags = q.l.i_2.e;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            i_2.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return chain2.a(new f0(url, method, headers, body, immutableTags));
    }
}
