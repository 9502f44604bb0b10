/*
 * Each get creates a new injector factory as an inner instance of the held component, passing null
 * to its constructor. The component must be non-null, or that creation throws.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the component's DeepLinkingActivity injector factory.
 */
public final class DeepLinkingActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public DeepLinkingActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DeepLinkingActivityInjectorFactory(null);
    }
}
