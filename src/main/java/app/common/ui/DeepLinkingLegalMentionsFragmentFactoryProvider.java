/*
 * On every get, the held activity injector serves as the outer instance for a new
 * LegalMentionsFragment injector factory constructed with null. The activity injector must be
 * non-null for this to succeed.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the LegalMentionsFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingLegalMentionsFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingLegalMentionsFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new LegalMentionsFragmentInjectorFactory(null);
    }
}
