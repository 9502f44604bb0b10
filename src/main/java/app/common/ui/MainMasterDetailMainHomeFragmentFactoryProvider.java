/*
 * Each get() creates a fresh MainHomeFragmentInjectorFactory bound as an inner object to the
 * stored activity injector. Every call therefore yields a distinct factory tied to that same
 * MainMasterDetailActivityInjector.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the MainHomeFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailMainHomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailMainHomeFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new MainHomeFragmentInjectorFactory(null);
    }
}
