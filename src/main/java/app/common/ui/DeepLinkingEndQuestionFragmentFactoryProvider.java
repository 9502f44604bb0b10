/*
 * Each call to get constructs an EndQuestionFragment injector factory bound to the stored activity
 * injector, passing null to it. The provider keeps no instance, so results are never shared.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the EndQuestionFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingEndQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingEndQuestionFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new EndQuestionFragmentInjectorFactory(null);
    }
}
