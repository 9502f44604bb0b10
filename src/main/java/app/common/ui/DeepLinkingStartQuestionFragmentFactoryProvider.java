/*
 * Hands out a new StartQuestionFragment injector factory on each get, created as an inner object
 * of the held DeepLinkingActivity injector with null passed in. A null injector field makes get
 * throw.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the StartQuestionFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingStartQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingStartQuestionFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new StartQuestionFragmentInjectorFactory(null);
    }
}
