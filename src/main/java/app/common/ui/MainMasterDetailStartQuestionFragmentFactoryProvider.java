/*
 * Each get() creates a new StartQuestionFragmentInjectorFactory as an inner object of the stored
 * MainMasterDetailActivityInjector. The factory is bound to that injector, and the provider keeps
 * no instance between calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the StartQuestionFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailStartQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailStartQuestionFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new StartQuestionFragmentInjectorFactory(null);
    }
}
