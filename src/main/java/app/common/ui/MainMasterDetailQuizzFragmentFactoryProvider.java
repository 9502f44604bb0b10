/*
 * Each get() returns a new QuizzFragmentInjectorFactory created on the held
 * MainMasterDetailActivityInjector. The factory is bound to that injector, and repeated calls
 * never return the same object.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailQuizzFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailQuizzFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzFragmentInjectorFactory(null);
    }
}
