/*
 * Adapts a Kotlin no-argument function to the navigation library's navigate-up listener, so each
 * up press in the app bar returns whatever that function decides.
 */
package app.artist.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class ArtistNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 callback;

    public ArtistNavigateUpListener(Function0 callback) {
        this.callback = callback;
    }

    /**
     * Returns whatever the wrapped function yields. It must be a non-null Boolean, or the cast or
     * unboxing throws.
     */
    @Override
    public boolean onNavigateUp() {
        return (Boolean) callback.invoke();
    }
}
