/*
 * Asks the application provider for the Application and hands it to the module's database builder
 * on every get. Any reuse of a single database instance has to be arranged outside this class.
 */
package app.common.ui;

import android.app.Application;
import javax.inject.Provider;
import org.obnolor.ecalman.data.AppDatabase;

/**
 * Provides the module's AppDatabase from the Application that its provider gives.
 */
public final class AppDatabaseProvider implements Provider<AppDatabase> {
    public final AppModule module;
    public final Provider<Application> dependencyProvider;

    public AppDatabaseProvider(AppModule module, Provider<Application> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public AppDatabase get() {
        return module.provideAppDatabase(dependencyProvider.get());
    }
}
