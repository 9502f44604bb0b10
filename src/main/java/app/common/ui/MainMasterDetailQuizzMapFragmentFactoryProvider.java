/*
 * Each get() builds a new QuizzMapFragmentInjectorFactory as an inner object of the held activity
 * injector. Repeated calls give separate factories that all share that one
 * MainMasterDetailActivityInjector.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the QuizzMapFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailQuizzMapFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailQuizzMapFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new QuizzMapFragmentInjectorFactory(null);
    }
}
