/*
 * Wraps a Kotlin function as the up-navigation fallback that MainHomeFragment gives its
 * AppBarConfiguration. The function passed in there is a NavigateUpCallback over the host's
 * NavController.
 */
package i.a.a.a.home;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class MainHomeNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 function;

    public MainHomeNavigateUpListener(Function0 function) {
        this.function = function;
    }

    @Override // androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
    public final boolean onNavigateUp() {
        // The wrapped function must return a non-null Boolean, otherwise the unboxing here throws.
        return ((Boolean) this.function.invoke()).booleanValue();
    }
}
