/*
 * Declares the Room database with one abstract accessor per DAO, and builds it by hand rather than
 * through Room's builder. Companion.build derives a per-language file name and assembles a
 * DatabaseConfiguration that uses write-ahead logging, an IO executor and destructive downgrade.
 * It then loads AppDatabase_Impl by reflection and calls init on it, which hands control to that
 * class's createOpenHelper and createInvalidationTracker. Each call to build returns a new
 * instance.
 */
package org.obnolor.ecalman.data;

import android.content.Context;

import app.data.dao.AnswerDao;
import app.data.dao.ArtistDao;
import app.data.dao.BeaconDao;
import app.data.dao.ArtworkDao;
import app.data.dao.MuseumDao;
import app.data.dao.QuizDao;
import app.data.dao.QuestionDao;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.utils.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract so that AppDatabase_Impl supplies the seven DAO getters and the Room hooks that init
 * invokes.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion companion = new Companion(null);
    public static volatile AppDatabase instance;

    /**
     * Each accessor is implemented in AppDatabase_Impl, which creates the DAO on first call and
     * caches it.
     */
    public abstract AnswerDao getAnswerDao();

    public abstract MuseumDao getMuseumDao();

    public abstract ArtistDao getArtistDao();

    public abstract ArtworkDao getArtworkDao();

    public abstract BeaconDao getBeaconDao();

    public abstract QuestionDao getQuestionDao();

    public abstract QuizDao getQuizDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Returns a freshly initialised database on every call. Because the file name depends on
         * the current language, a language change opens a separate file with its own tables and
         * rows.
         */
        public final AppDatabase build(Context context) {
            // The file name holds a fixed "1" and the value returned by AppUtils.currentLanguage(). If that
            // returns "abc", the name is "ecalmanpaillon-db-1-abc", and any other value opens a
            // different file.
            String name = String.format("ecalmanpaillon-db-%s-%s", "1", AppUtils.currentLanguage());
            Intrinsics.checkNotNullExpressionValue(name, "java.lang.String.format(this, *args)");

            if (name.trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }

            // AUTOMATIC is not passed on as is: the ternary below resolves it to
            // WRITE_AHEAD_LOGGING before it reaches the configuration.
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;

            // The container is empty, so no migration steps are registered.
            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            // This one IO executor is passed twice, as both the query executor and the transaction
            // executor.
            Executor executor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();

            // When the file holds a higher schema version than the code expects, Room may drop and
            // recreate the tables instead of failing, which loses the stored rows.
            boolean allowDestructiveMigrationOnDowngrade = true;

            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, openHelperFactory, migrationContainer, null, false, journalMode == RoomDatabase.JournalMode.AUTOMATIC ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : journalMode, executor, executor, false, false, allowDestructiveMigrationOnDowngrade, null, null, null);

            // The generated implementation lives next to this class, named <Class>_Impl
            String fullPackage = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // For example, package "org.obnolor.ecalman.data" and canonical name
            // "org.obnolor.ecalman.data.AppDatabase" give "AppDatabase", then
            // "AppDatabase_Impl", then the fully qualified name. A nested "Outer.Inner" would
            // become "Outer_Inner_Impl", and with no package the prefix step is skipped.
            String postPackageName = fullPackage.isEmpty() ? canonicalName : canonicalName.substring(fullPackage.length() + 1);
            String implName = postPackageName.replace('.', '_') + "_Impl";
            String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + '.' + implName;

            try {
                // newInstance needs a public no-argument constructor on the implementation class.
                // The three checked exceptions below are each rethrown as a RuntimeException that
                // names AppDatabase.
                Object newInstance = Class.forName(fullClassName).newInstance();

                RoomDatabase roomDatabase = (RoomDatabase) newInstance;
                // init hands the configuration to the instance, and Room then calls
                // createOpenHelper and createInvalidationTracker on it.
                roomDatabase.init(configuration);

                AppDatabase database = (AppDatabase) roomDatabase;
                Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con\u2026uctiveMigration().build()");
                return database;
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }
        }
    }
}
