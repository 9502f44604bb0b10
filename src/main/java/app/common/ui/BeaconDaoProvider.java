/*
 * Returns the BeaconDao the module reads off an AppDatabase, fetching that database from its
 * provider anew on each get. Caching or scoping therefore belongs to whoever supplies that
 * provider.
 */
package app.common.ui;

import app.data.dao.BeaconDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's BeaconDao from the AppDatabase that its provider gives.
 */
public final class BeaconDaoProvider implements Provider<BeaconDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public BeaconDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public BeaconDao get() {
        return module.provideBeaconDao(dependencyProvider.get());
    }
}
