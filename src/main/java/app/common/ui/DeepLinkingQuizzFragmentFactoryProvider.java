/*
 * Each get returns a freshly built QuizzFragment injector factory whose outer instance is the
 * stored activity injector, constructed with null, so the provider itself holds no factory.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingQuizzFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingQuizzFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzFragmentInjectorFactory(null);
    }
}
