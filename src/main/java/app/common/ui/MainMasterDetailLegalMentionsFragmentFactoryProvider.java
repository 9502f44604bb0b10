/*
 * Each get() builds a new LegalMentionsFragmentInjectorFactory as an inner object of the stored
 * MainMasterDetailActivityInjector. The factory belongs to that one activity injector, and no
 * instance is reused between calls.
 */
package app.common.ui;

import javax.inject.Provider;

/**
 * Gives the LegalMentionsFragment injector factory of one MainMasterDetailActivity injector.
 */
public final class MainMasterDetailLegalMentionsFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent.MainMasterDetailActivityInjector activityInjector;

    public MainMasterDetailLegalMentionsFragmentFactoryProvider(AppComponent.MainMasterDetailActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return activityInjector.new LegalMentionsFragmentInjectorFactory(null);
    }
}
