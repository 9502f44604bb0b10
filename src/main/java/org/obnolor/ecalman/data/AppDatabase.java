package org.obnolor.ecalman.data;

import android.content.Context;

import app.data.dao.AnswerDao;
import app.data.dao.ArtistDao;
import app.data.dao.ArtworkArtistDao;
import app.data.dao.ArtworkDao;
import app.data.dao.MuseumDao;
import app.data.dao.QuizDao;
import app.data.dao.QuizzDao;

import java.util.Arrays;
import java.util.concurrent.Executor;

import l.w.j_2;
import l.w.n_2;
import l.w.q_2;
import l.y.a.f.d;

import q.p.c.f;

/**
 * Abstract database holder. build() finds the concrete subclass by a name derived from this class,
 * so renaming or moving this class changes which class is loaded.
 */
public abstract class AppDatabase extends j_2 {
    public static final Companion companion = new Companion(null);
    public static volatile AppDatabase instance;

    public abstract AnswerDao getQuizzDao();

    public abstract MuseumDao getBeaconDao();

    public abstract ArtistDao getMuseumDao();

    public abstract ArtworkDao getQuestionDao();

    public abstract ArtworkArtistDao getAnswerDao();

    public abstract QuizzDao getArtistDao();

    public abstract QuizDao getArtworkDao();

    public static final class Companion {
        public Companion(f marker) {}

        public final AppDatabase build(Context context) {
            // The file name holds a fixed "1" and the value returned by r.a.a.e.l(). If that
            // returns "abc", the name is "ecalmanpaillon-db-1-abc", and any other value opens a
            // different file.
            String name = String.format("ecalmanpaillon-db-%s-%s", Arrays.copyOf(new Object[]{"1", r.a.a.e.l()}, 2));
            q.p.c.i_2.d(name, "java.lang.String.format(this, *args)");

            if (name.trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }

            j_2.b journalMode = j_2.b.AUTOMATIC;

            j_2.c migrationContainer = new j_2.c();
            Executor executor = l.c.a.a.a.d;
            d openHelperFactory = new d();

            boolean allowDestructiveMigrationOnDowngrade = true;

            l.w.c configuration = new l.w.c(context, name, openHelperFactory, migrationContainer, null, false, journalMode.resolve(context), executor, executor, false, false, allowDestructiveMigrationOnDowngrade, null, null, null);

            // The generated implementation lives next to this class, named <Class>_Impl
            String fullPackage = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // For example, package "org.obnolor.ecalman.data" and canonical name
            // "org.obnolor.ecalman.data.AppDatabase" give "AppDatabase", then
            // "AppDatabase_Impl", then the fully qualified name. A nested "Outer.Inner" would
            // become "Outer_Inner_Impl", and with no package the prefix step is skipped.
            String name2 = fullPackage.isEmpty() ? canonicalName : canonicalName.substring(fullPackage.length() + 1);
            String postPackageName = name2.replace('.', '_') + "_Impl";
            String fullPackage2 = fullPackage.isEmpty() ? postPackageName : fullPackage + '.' + postPackageName;

            try {
                Object newInstance = Class.forName(fullPackage2).newInstance();

                j_2 roomDatabase = (j_2) newInstance;
                l.y.a.c openHelper = roomDatabase.e(configuration);
                roomDatabase.d_4 = openHelper;
                if (openHelper instanceof n_2) {
                    ((n_2) openHelper).f = configuration;
                }
                // The helper flag and field g are both set from this single comparison, so they
                // always agree.
                boolean writeAheadLogging = configuration.e == j_2.b.WRITE_AHEAD_LOGGING;
                openHelper.a(writeAheadLogging);
                roomDatabase.h = null;
                roomDatabase.b_3 = configuration.f;
                roomDatabase.c = new q_2(configuration.g);
                roomDatabase.f = false;
                roomDatabase.g = writeAheadLogging;

                AppDatabase database = (AppDatabase) roomDatabase;
                q.p.c.i_2.d(database, "Room.databaseBuilder(con\u2026uctiveMigration().build()");
                return database;
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + postPackageName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }
        }
    }
}
