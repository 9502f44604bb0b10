/*
 * Creates a BluetoothLocalizationFragment injector factory through the stored
 * MainMasterDetailActivity injector each time get is called, passing null. A null injector makes
 * the creation throw, and no factory is cached for reuse.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the BluetoothLocalizationFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailBluetoothLocalizationFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailBluetoothLocalizationFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new BluetoothLocalizationFragmentInjectorFactory(null);
    }
}
