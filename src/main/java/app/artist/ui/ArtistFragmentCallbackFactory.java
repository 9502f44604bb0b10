package app.artist.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

public final class ArtistFragmentCallbackFactory implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 provider;

    public ArtistFragmentCallbackFactory(Function0 provider) {
        this.provider = provider;
    }

    /**
     * Returns whatever the wrapped function yields. It must be a non-null Boolean, or the cast or
     * unboxing throws.
     */
    @Override
    public boolean onNavigateUp() {
        return (Boolean) provider.invoke();
    }
}
