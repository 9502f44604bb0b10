/*
 * Supplies a Retrofit converter factory that serializes and parses bodies with the Gson instance
 * from the injected provider.
 */
package app.data.strategy;

import com.google.gson.Gson;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider<Gson> gsonProvider;

    public GsonConverterFactoryProvider(NetworkModule module, javax.inject.Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Object get() {
        // Gson is fetched before the module check, and a new converter factory wraps it on every
        // get, using whatever configuration that Gson carries.
        Gson gson = this.gsonProvider.get();
        Objects.requireNonNull(this.module);
        Intrinsics.checkNotNullParameter(gson, "gson");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(converterFactory, "GsonConverterFactory.create(gson)");
        return converterFactory;
    }
}
