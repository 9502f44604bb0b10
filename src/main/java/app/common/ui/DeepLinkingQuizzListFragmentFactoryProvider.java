/*
 * Builds a QuizzListFragment injector factory inside the held activity injector on each get,
 * passing null. Because that injector is fixed at construction, every factory this provider yields
 * belongs to it.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzListFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingQuizzListFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingQuizzListFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzListFragmentInjectorFactory(null);
    }
}
