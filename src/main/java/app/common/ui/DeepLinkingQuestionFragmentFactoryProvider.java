/*
 * Yields a new QuestionFragment injector factory whenever get is called, with the held activity
 * injector as its outer instance. The constructor receives null, and no result is kept.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuestionFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingQuestionFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuestionFragmentInjectorFactory(null);
    }
}
