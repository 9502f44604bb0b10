/*
 * Each get instantiates the QuizzMapFragment injector factory through the stored activity injector
 * with a null argument, giving the factory that injector as its outer instance. No instance is
 * reused across calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzMapFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingQuizzMapFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingQuizzMapFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzMapFragmentInjectorFactory(null);
    }
}
