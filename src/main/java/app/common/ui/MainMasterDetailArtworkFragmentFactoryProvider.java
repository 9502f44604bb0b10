/*
 * Returns a newly made ArtworkFragment injector factory on every get, with the held
 * MainMasterDetailActivity injector as its outer instance and null as its constructor argument.
 * Nothing is stored between calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the ArtworkFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailArtworkFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailArtworkFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new ArtworkFragmentInjectorFactory(null);
    }
}
