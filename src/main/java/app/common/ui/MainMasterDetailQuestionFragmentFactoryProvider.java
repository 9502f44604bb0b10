/*
 * Each get() creates a new QuestionFragmentInjectorFactory as an inner object of the held
 * MainMasterDetailActivityInjector. Nothing is cached, so two calls give two factories sharing one
 * injector.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuestionFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailQuestionFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuestionFragmentInjectorFactory(null);
    }
}
