/*
 * Each get pulls an AppDatabase from the wrapped provider and returns the module's ArtistDao for
 * it, so the DAO is only as shared as the database that provider gives.
 */
package app.common.ui;

import app.data.dao.ArtistDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's ArtistDao from the AppDatabase that its provider gives.
 */
public final class ArtistDaoProvider implements Provider<ArtistDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public ArtistDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ArtistDao get() {
        return module.provideArtistDao(dependencyProvider.get());
    }
}
