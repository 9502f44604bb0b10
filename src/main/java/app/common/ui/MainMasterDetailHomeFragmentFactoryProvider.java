/*
 * Each get hands back a fresh HomeFragment injector factory created inside the stored
 * MainMasterDetailActivity injector with a null argument. The provider keeps no reference to what
 * it returns.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the HomeFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailHomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailHomeFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new HomeFragmentInjectorFactory(null);
    }
}
