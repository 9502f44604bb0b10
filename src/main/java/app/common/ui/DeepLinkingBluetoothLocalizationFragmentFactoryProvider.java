/*
 * Makes a new BluetoothLocalizationFragment injector factory on each get through the held
 * DeepLinkingActivity injector's inner-class constructor, given null. Nothing is cached, so
 * callers receive a distinct factory every time.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the BluetoothLocalizationFragment injector factory of one DeepLinkingActivity injector.
 */
public final class DeepLinkingBluetoothLocalizationFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.DeepLinkingActivityInjector activityInjector;

    public DeepLinkingBluetoothLocalizationFragmentFactoryProvider(AppComponent.DeepLinkingActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new BluetoothLocalizationFragmentInjectorFactory(null);
    }
}
