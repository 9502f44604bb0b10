/*
 * Produces a HomeFragment injector factory belonging to the held activity injector each time get
 * runs, with null as the constructor argument and no caching between calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the HomeFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingHomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingHomeFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new HomeFragmentInjectorFactory(null);
    }
}
