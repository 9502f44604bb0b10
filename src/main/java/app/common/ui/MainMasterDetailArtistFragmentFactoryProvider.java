/*
 * Each get constructs an ArtistFragment injector factory as an inner instance of the stored
 * MainMasterDetailActivity injector, with null as the argument, so the factory belongs to that
 * injector alone.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the ArtistFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailArtistFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailArtistFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new ArtistFragmentInjectorFactory(null);
    }
}
