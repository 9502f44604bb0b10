/*
 * Wraps another Provider and caches the first result it returns for all later get calls.
 * checkResult detects a factory that re-entered get and produced a different object.
 */
package app.injection;

import javax.inject.Provider;

/**
 * Provider implementation that memoizes an instance once obtained from the provider.
 */
public final class ScopedProvider implements Provider {
    /**
     * Sentinel meaning no result yet, so a null returned by the factory can still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    public ScopedProvider(Provider factory) {
        this.instance = UNINITIALIZED;
        this.factory = factory;
    }

    /**
     * Returns latest unless a value was already stored and differs by reference. That happens when
     * factory.get re-entered this provider on the same thread.
     */
    public static Object checkResult(Object previous, Object latest) {
        if (previous != UNINITIALIZED && previous != latest) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + previous
                    + " & "
                    + latest
                    + ". This is likely due to a circular dependency.");
        } else {
            return latest;
        }
    }


    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.factory.get();
                    // Checks the field again because a recursive call inside factory.get may have
                    // stored a value in the meantime.
                    checkResult(this.instance, result);
                    this.instance = result;
                    // Drops the factory once the result is cached. If factory.get throws, nothing
                    // is stored and the next call tries again.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
