/*
 * Wraps a fixed value as a Provider, and get returns that same reference each time, including
 * null.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider implementation that returns an instance.
 */
public final class InstanceProvider implements Provider {
    public final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
