/*
 * Returns a fresh ArtworkFragment injector factory on each get, created inside the stored activity
 * injector with a null argument. A null activity injector makes that inner creation throw.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the ArtworkFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingArtworkFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingArtworkFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new ArtworkFragmentInjectorFactory(null);
    }
}
