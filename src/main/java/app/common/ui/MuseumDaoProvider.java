/*
 * Each get() asks the AppDatabase provider for a database and passes it to
 * AppModule.provideMuseumDao. Whether repeated calls share one database or one DAO is decided by
 * that provider and the module, not by this class.
 */
package app.common.ui;

import app.data.dao.MuseumDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's MuseumDao from the AppDatabase that its provider gives.
 */
public final class MuseumDaoProvider implements Provider<MuseumDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public MuseumDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public MuseumDao get() {
        return module.provideMuseumDao(dependencyProvider.get());
    }
}
