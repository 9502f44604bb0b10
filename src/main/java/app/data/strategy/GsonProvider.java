/*
 * Supplies a new default-configured Gson on every call, after checking only that the module
 * reference is non-null.
 */
package app.data.strategy;

import com.google.gson.Gson;

import java.util.Objects;

public final class GsonProvider implements javax.inject.Provider {
    public final NetworkModule module;

    public GsonProvider(NetworkModule module) {
        this.module = module;
    }

    public Object get() {
        Objects.requireNonNull(this.module);
        return new Gson();
    }
}
