/*
 * Every get builds a new ArtistFragment injector factory as an inner object of the held activity
 * injector, passing null, so each factory is tied to that injector.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the ArtistFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingArtistFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingArtistFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new ArtistFragmentInjectorFactory(null);
    }
}
