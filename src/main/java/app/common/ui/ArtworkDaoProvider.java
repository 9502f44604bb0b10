/*
 * Resolves an AppDatabase from its provider and returns the module's ArtworkDao read from it,
 * repeating both steps on every get because neither result is stored here.
 */
package app.common.ui;

import app.data.dao.ArtworkDao;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's ArtworkDao from the AppDatabase that its provider gives.
 */
public final class ArtworkDaoProvider implements Provider<ArtworkDao> {
    public final AppModule module;
    public final Provider<AppDatabase> dependencyProvider;

    public ArtworkDaoProvider(AppModule module, Provider<AppDatabase> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ArtworkDao get() {
        return module.provideArtworkDao(dependencyProvider.get());
    }
}
