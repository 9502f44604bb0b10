/*
 * Adapts a Kotlin no-argument function into the fallback that AppBarConfiguration calls when
 * NavController cannot navigate up. The function's Boolean result is the listener's answer.
 */
package app.home.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class HomeNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 callback;

    public HomeNavigateUpListener(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Returns the wrapped function's result. A null or non-Boolean value makes the cast or
     * unboxing throw.
     */
    @Override
    public boolean onNavigateUp() {
        return (Boolean) callback.invoke();
    }
}
