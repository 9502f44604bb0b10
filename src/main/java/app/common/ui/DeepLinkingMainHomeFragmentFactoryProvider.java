/*
 * Creates the MainHomeFragment injector factory anew on each get as an inner instance of the
 * stored DeepLinkingActivity injector, handing null to its constructor, so every caller gets its
 * own factory.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the MainHomeFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingMainHomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingMainHomeFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new MainHomeFragmentInjectorFactory(null);
    }
}
