/*
 * Each get() builds a new QuizzListFragmentInjectorFactory as an inner object of the held activity
 * injector. The factory is tied to that MainMasterDetailActivityInjector, and no factory is kept
 * between calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzListFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailQuizzListFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailQuizzListFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzListFragmentInjectorFactory(null);
    }
}
