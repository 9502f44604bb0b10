/*
 * Builds an EndQuestionFragment injector factory on every get as an inner object of the held
 * MainMasterDetailActivity injector, passing null. Each call therefore yields a distinct factory
 * tied to that injector.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the EndQuestionFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailEndQuestionFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailEndQuestionFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new EndQuestionFragmentInjectorFactory(null);
    }
}
