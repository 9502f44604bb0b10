/*
 * Adapts a Kotlin no-argument function into AppBarConfiguration's navigate-up fallback, which
 * NavigationUI calls when NavController has nothing to pop. The function is invoked on each call,
 * so its answer can change over time.
 */
package common.callback;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class DeferredNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 provider;

    public DeferredNavigateUpListener(Function0 provider) {
        this.provider = provider;
    }

    /**
     * Returns the wrapped function's result. A null or non-Boolean value makes the cast or
     * unboxing throw.
     */
    @Override
    public boolean onNavigateUp() {
        return (Boolean) provider.invoke();
    }
}
