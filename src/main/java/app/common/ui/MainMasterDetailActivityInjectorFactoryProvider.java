/*
 * Instantiates the MainMasterDetailActivity injector factory inside the held component on every
 * get, passing null. The factory is new each time, and the component must be non-null.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the component's MainMasterDetailActivity injector factory.
 */
public final class MainMasterDetailActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public MainMasterDetailActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainMasterDetailActivityInjectorFactory(null);
    }
}
