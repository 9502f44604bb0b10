package app.data.strategy;

import com.google.gson.Gson;

import java.util.Objects;

import q.p.c.i_2;

public final class GsonConverterFactoryProvider implements p.a.a {
    public final NetworkModule module;
    public final p.a.a<Gson> gsonProvider;

    public GsonConverterFactoryProvider(NetworkModule module, p.a.a<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Builds a new converter factory around the Gson from gsonProvider on each call. A null module
     * throws NullPointerException first.
     */
    public Object get() {
        NetworkModule module = this.module;
        Gson gson = (Gson) this.gsonProvider.get();
        Objects.requireNonNull(module);
        i_2.e(gson, "gson");
        u.h0.a.a converterFactory = new u.h0.a.a(gson);
        i_2.d(converterFactory, "GsonConverterFactory.create(gson)");
        return converterFactory;
    }
}
