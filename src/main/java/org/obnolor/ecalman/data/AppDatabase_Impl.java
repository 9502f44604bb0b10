package org.obnolor.ecalman.data;

import android.content.Context;

import app.data.dao.AnswerDao;
import app.data.dao.AnswerDaoImpl;
import app.data.dao.ArtistDao;
import app.data.dao.ArtistDaoImpl;
import app.data.dao.ArtworkArtistDao;
import app.data.dao.ArtworkDao;
import app.data.dao.ArtworkDaoImpl;
import app.data.dao.BeaconDaoImpl;
import app.data.dao.MuseumDao;
import app.data.dao.MuseumDaoImpl;
import app.data.dao.QuestionDaoImpl;
import app.data.dao.QuizDao;
import app.data.dao.QuizDaoImpl;
import app.data.dao.QuizzDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import l.w.s.d;

/**
 * build() loads this class by its derived name, so moving or renaming it makes build() throw
 * "cannot find implementation". Each DAO below is created at most once, on first request.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These fields are volatile so the unlocked first read in each getter sees a DAO that was
     * fully built under the lock.
     */
    public volatile QuizzDao artistDao;
    public volatile QuizDao artworkDao;
    public volatile ArtistDao museumDao;
    public volatile MuseumDao beaconDao;
    public volatile ArtworkArtistDao answerDao;
    public volatile ArtworkDao questionDao;
    public volatile AnswerDao quizzDao;

    @Override
    public l.y.a.c e(l.w.c config) {
        // The hash passed with this callback is the same literal that the create step writes into
        // room_master_table. Whenever a table changes, both copies must change together, along
        // with the matching checks in b().
        l.w.k_2 openCallback = new l.w.k_2(config, new l.w.k_2.a(8) {
            @Override
            public void a(l.y.a.b _db) {
                l.y.a.f.a _db2 = (l.y.a.f.a) _db;
                // Every statement uses IF NOT EXISTS, so rerunning this step on a file that
                // already has some tables leaves them untouched. A table whose columns differ is
                // not altered here.
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`quizz_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `latitude` REAL, `longitude` REAL, `active` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `original_image_url` TEXT, `begin_original_image_url` TEXT, `end_original_image_url` TEXT, `end_text` TEXT, `begin_text` TEXT, `artwork_id` INTEGER, PRIMARY KEY(`quizz_id`))");

                _db2 = (l.y.a.f.a) _db;
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `museums` (`museum_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `opening_hours` TEXT, `price` TEXT, `contact` TEXT, `latitude` REAL, `longitude` REAL, `legal_notices` TEXT, `access` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `youtube` TEXT, `webSite` TEXT, `description` TEXT, PRIMARY KEY(`museum_id`))");
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`question_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `question_quizz_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`answer_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `correct` INTEGER NOT NULL, `answer_question_id` INTEGER NOT NULL, `original_url` TEXT, PRIMARY KEY(`answer_id`))");
                // This index is not unique, so several beacons may share the same major/minor
                // pair.
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`beacon_id` INTEGER NOT NULL, `name` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `quizz_id` INTEGER, PRIMARY KEY(`beacon_id`))");
                _db2.e.execSQL("CREATE INDEX IF NOT EXISTS `index_beacons_major_minor` ON `beacons` (`major`, `minor`)");
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`artist_id` INTEGER NOT NULL, `birthday` TEXT, `death` TEXT, `first_name` TEXT, `last_name` TEXT, `biography` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`artist_id`))");
                _db2.e.execSQL("CREATE INDEX IF NOT EXISTS `index_artists_artist_id` ON `artists` (`artist_id`)");
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `artworks` (`artwork_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `square_medium_image_url` TEXT, `title` TEXT, `guide` TEXT, `info` TEXT, `date` TEXT, `audio` TEXT, `distance` REAL, `artwork_area_id` INTEGER, PRIMARY KEY(`artwork_id`))");
                // The composite primary key allows each artist/artwork pair only once, and a
                // duplicate pair violates it. The unique index on the same two columns enforces
                // the same rule.
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS `artist_artwork_refs` (`artist_id` INTEGER NOT NULL, `artwork_id` INTEGER NOT NULL, PRIMARY KEY(`artist_id`, `artwork_id`))");
                _db2.e.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id_artwork_id` ON `artist_artwork_refs` (`artist_id`, `artwork_id`)");
                _db2.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps this table at a single row, even when the
                // step runs again.
                _db2.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bef9913bda07d1411ed55a8e2b9a2c4e')");
            }

            // Compares the expected schema of each table with the one found on disk
            @Override
            public l.w.k_2.b b(l.y.a.b _db) {
                // Each table is rebuilt here from literals and compared with what is found in _db.
                // The first mismatch returns false with an Expected/Found message, and later
                // tables are not checked. Every edit to a CREATE statement in a() must be mirrored
                // here with the same type and nullability. The third argument mirrors NOT NULL,
                // and the fourth is the primary-key position, 0 for non-key columns. Each map's
                // capacity equals its column count, 16 for quizzes.
                HashMap<String, d.a> _columnsQuizzes = new HashMap<>(16);
                _columnsQuizzes.put("quizz_id", new d.a("quizz_id", "INTEGER", true, 1, null, 1));
                _columnsQuizzes.put("title", new d.a("title", "TEXT", true, 0, null, 1));
                _columnsQuizzes.put("description", new d.a("description", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("latitude", new d.a("latitude", "REAL", false, 0, null, 1));
                _columnsQuizzes.put("longitude", new d.a("longitude", "REAL", false, 0, null, 1));
                _columnsQuizzes.put("active", new d.a("active", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("finished", new d.a("finished", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("list_order", new d.a("list_order", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("thumb_image_url", new d.a("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("medium_image_url", new d.a("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("original_image_url", new d.a("original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("begin_original_image_url", new d.a("begin_original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("end_original_image_url", new d.a("end_original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("end_text", new d.a("end_text", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("begin_text", new d.a("begin_text", "TEXT", false, 0, null, 1));
                // artwork_id is nullable here, unlike in artworks, where it is the NOT NULL key.
                _columnsQuizzes.put("artwork_id", new d.a("artwork_id", "INTEGER", false, 0, null, 1));
                HashSet<d.b> _foreignKeysQuizzes = new HashSet<>(0);
                HashSet<d.d_2> _indicesQuizzes = new HashSet<>(0);
                d _infoQuizzes = new d("quizzes", _columnsQuizzes, _foreignKeysQuizzes, _indicesQuizzes);
                d _existingQuizzes = d.a(_db, "quizzes");
                if (!_infoQuizzes.equals(_existingQuizzes)) {
                    // The message names both the table and its entity class, so a mismatch points
                    // to the entity that must change.
                    return new l.w.k_2.b(false, "quizzes(org.obnolor.ecalman.model.entity.quizz.QuizzEntity).\n Expected:\n" + _infoQuizzes + "\n" + " Found:\n" + _existingQuizzes);
                }
                HashMap<String, d.a> _columnsMuseums = new HashMap<>(15);
                _columnsMuseums.put("museum_id", new d.a("museum_id", "INTEGER", true, 1, null, 1));
                _columnsMuseums.put("name", new d.a("name", "TEXT", true, 0, null, 1));
                _columnsMuseums.put("opening_hours", new d.a("opening_hours", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("price", new d.a("price", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("contact", new d.a("contact", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("latitude", new d.a("latitude", "REAL", false, 0, null, 1));
                _columnsMuseums.put("longitude", new d.a("longitude", "REAL", false, 0, null, 1));
                _columnsMuseums.put("legal_notices", new d.a("legal_notices", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("access", new d.a("access", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("facebook", new d.a("facebook", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("instagram", new d.a("instagram", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("twitter", new d.a("twitter", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("youtube", new d.a("youtube", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("webSite", new d.a("webSite", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("description", new d.a("description", "TEXT", false, 0, null, 1));
                HashSet<d.b> _foreignKeysMuseums = new HashSet<>(0);
                HashSet<d.d_2> _indicesMuseums = new HashSet<>(0);
                d _infoMuseums = new d("museums", _columnsMuseums, _foreignKeysMuseums, _indicesMuseums);
                d _existingMuseums = d.a(_db, "museums");
                if (!_infoMuseums.equals(_existingMuseums)) {
                    return new l.w.k_2.b(false, "museums(org.obnolor.ecalman.model.entity.museum.MuseumEntity).\n Expected:\n" + _infoMuseums + "\n" + " Found:\n" + _existingMuseums);
                }
                // question_quizz_id is NOT NULL, so every question row must carry a quiz id.
                HashMap<String, d.a> _columnsQuestions = new HashMap<>(4);
                _columnsQuestions.put("question_id", new d.a("question_id", "INTEGER", true, 1, null, 1));
                _columnsQuestions.put("title", new d.a("title", "TEXT", true, 0, null, 1));
                _columnsQuestions.put("description", new d.a("description", "TEXT", false, 0, null, 1));
                _columnsQuestions.put("question_quizz_id", new d.a("question_quizz_id", "INTEGER", true, 0, null, 1));
                HashSet<d.b> _foreignKeysQuestions = new HashSet<>(0);
                HashSet<d.d_2> _indicesQuestions = new HashSet<>(0);
                d _infoQuestions = new d("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
                d _existingQuestions = d.a(_db, "questions");
                if (!_infoQuestions.equals(_existingQuestions)) {
                    return new l.w.k_2.b(false, "questions(org.obnolor.ecalman.model.entity.question.QuestionEntity).\n Expected:\n" + _infoQuestions + "\n" + " Found:\n" + _existingQuestions);
                }
                // correct and answer_question_id are NOT NULL, so an answer row lacking either is
                // rejected at insert.
                HashMap<String, d.a> _columnsAnswers = new HashMap<>(6);
                _columnsAnswers.put("answer_id", new d.a("answer_id", "INTEGER", true, 1, null, 1));
                _columnsAnswers.put("title", new d.a("title", "TEXT", true, 0, null, 1));
                _columnsAnswers.put("content", new d.a("content", "TEXT", false, 0, null, 1));
                _columnsAnswers.put("correct", new d.a("correct", "INTEGER", true, 0, null, 1));
                _columnsAnswers.put("answer_question_id", new d.a("answer_question_id", "INTEGER", true, 0, null, 1));
                _columnsAnswers.put("original_url", new d.a("original_url", "TEXT", false, 0, null, 1));
                HashSet<d.b> _foreignKeysAnswers = new HashSet<>(0);
                HashSet<d.d_2> _indicesAnswers = new HashSet<>(0);
                d _infoAnswers = new d("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
                d _existingAnswers = d.a(_db, "answers");
                if (!_infoAnswers.equals(_existingAnswers)) {
                    return new l.w.k_2.b(false, "answers(org.obnolor.ecalman.model.entity.answer.AnswerEntity).\n Expected:\n" + _infoAnswers + "\n" + " Found:\n" + _existingAnswers);
                }
                HashMap<String, d.a> _columnsBeacons = new HashMap<>(5);
                _columnsBeacons.put("beacon_id", new d.a("beacon_id", "INTEGER", true, 1, null, 1));
                _columnsBeacons.put("name", new d.a("name", "TEXT", false, 0, null, 1));
                _columnsBeacons.put("major", new d.a("major", "INTEGER", true, 0, null, 1));
                _columnsBeacons.put("minor", new d.a("minor", "INTEGER", true, 0, null, 1));
                // quizz_id is nullable, so a beacon may exist without a quiz.
                _columnsBeacons.put("quizz_id", new d.a("quizz_id", "INTEGER", false, 0, null, 1));
                HashSet<d.b> _foreignKeysBeacons = new HashSet<>(0);
                // An index entry must match its CREATE INDEX statement by name, uniqueness flag
                // and column order. The flag is false because the beacon index is not unique.
                HashSet<d.d_2> _indicesBeacons = new HashSet<>(1);
                _indicesBeacons.add(new d.d_2("index_beacons_major_minor", false, Arrays.asList("major", "minor")));
                d _infoBeacons = new d("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
                d _existingBeacons = d.a(_db, "beacons");
                if (!_infoBeacons.equals(_existingBeacons)) {
                    return new l.w.k_2.b(false, "beacons(org.obnolor.ecalman.model.entity.beacon.BeaconEntity).\n Expected:\n" + _infoBeacons + "\n" + " Found:\n" + _existingBeacons);
                }
                HashMap<String, d.a> _columnsArtists = new HashMap<>(10);
                _columnsArtists.put("artist_id", new d.a("artist_id", "INTEGER", true, 1, null, 1));
                _columnsArtists.put("birthday", new d.a("birthday", "TEXT", false, 0, null, 1));
                _columnsArtists.put("death", new d.a("death", "TEXT", false, 0, null, 1));
                _columnsArtists.put("first_name", new d.a("first_name", "TEXT", false, 0, null, 1));
                _columnsArtists.put("last_name", new d.a("last_name", "TEXT", false, 0, null, 1));
                _columnsArtists.put("biography", new d.a("biography", "TEXT", false, 0, null, 1));
                _columnsArtists.put("thumb_image_url", new d.a("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("medium_image_url", new d.a("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("large_image_url", new d.a("large_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("original_image_url", new d.a("original_image_url", "TEXT", false, 0, null, 1));
                HashSet<d.b> _foreignKeysArtists = new HashSet<>(0);
                HashSet<d.d_2> _indicesArtists = new HashSet<>(1);
                // artist_id is already the primary key, but this extra index must still be
                // declared to match the one created in a().
                _indicesArtists.add(new d.d_2("index_artists_artist_id", false, Arrays.asList("artist_id")));
                d _infoArtists = new d("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
                d _existingArtists = d.a(_db, "artists");
                if (!_infoArtists.equals(_existingArtists)) {
                    return new l.w.k_2.b(false, "artists(org.obnolor.ecalman.model.entity.artist.ArtistEntity).\n Expected:\n" + _infoArtists + "\n" + " Found:\n" + _existingArtists);
                }
                HashMap<String, d.a> _columnsArtworks = new HashMap<>(14);
                _columnsArtworks.put("artwork_id", new d.a("artwork_id", "INTEGER", true, 1, null, 1));
                _columnsArtworks.put("list_order", new d.a("list_order", "INTEGER", true, 0, null, 1));
                _columnsArtworks.put("thumb_image_url", new d.a("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("medium_image_url", new d.a("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("large_image_url", new d.a("large_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("original_image_url", new d.a("original_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("square_medium_image_url", new d.a("square_medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("title", new d.a("title", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("guide", new d.a("guide", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("info", new d.a("info", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("date", new d.a("date", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("audio", new d.a("audio", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("distance", new d.a("distance", "REAL", false, 0, null, 1));
                _columnsArtworks.put("artwork_area_id", new d.a("artwork_area_id", "INTEGER", false, 0, null, 1));
                HashSet<d.b> _foreignKeysArtworks = new HashSet<>(0);
                HashSet<d.d_2> _indicesArtworks = new HashSet<>(0);
                d _infoArtworks = new d("artworks", _columnsArtworks, _foreignKeysArtworks, _indicesArtworks);
                d _existingArtworks = d.a(_db, "artworks");
                if (!_infoArtworks.equals(_existingArtworks)) {
                    return new l.w.k_2.b(false, "artworks(org.obnolor.ecalman.model.entity.artwork.ArtworkEntity).\n Expected:\n" + _infoArtworks + "\n" + " Found:\n" + _existingArtworks);
                }
                HashMap<String, d.a> _columnsArtistArtworkRefs = new HashMap<>(2);
                _columnsArtistArtworkRefs.put("artist_id", new d.a("artist_id", "INTEGER", true, 1, null, 1));
                // Key position 2 follows PRIMARY KEY(`artist_id`, `artwork_id`). Swapping the
                // order in only one place makes the check fail.
                _columnsArtistArtworkRefs.put("artwork_id", new d.a("artwork_id", "INTEGER", true, 2, null, 1));
                HashSet<d.b> _foreignKeysArtistArtworkRefs = new HashSet<>(0);
                HashSet<d.d_2> _indicesArtistArtworkRefs = new HashSet<>(1);
                // true matches CREATE UNIQUE INDEX in a().
                _indicesArtistArtworkRefs.add(new d.d_2("index_artist_artwork_refs_artist_id_artwork_id", true, Arrays.asList("artist_id", "artwork_id")));
                d _infoArtistArtworkRefs = new d("artist_artwork_refs", _columnsArtistArtworkRefs, _foreignKeysArtistArtworkRefs, _indicesArtistArtworkRefs);
                d _existingArtistArtworkRefs = d.a(_db, "artist_artwork_refs");
                if (!_infoArtistArtworkRefs.equals(_existingArtistArtworkRefs)) {
                    return new l.w.k_2.b(false, "artist_artwork_refs(org.obnolor.ecalman.model.entity.artist.ArtistArtworkCrossRef).\n Expected:\n" + _infoArtistArtworkRefs + "\n" + " Found:\n" + _existingArtistArtworkRefs);
                }
                // This is reached only when all eight tables match.
                return new l.w.k_2.b(true, null);
            }
        }, "bef9913bda07d1411ed55a8e2b9a2c4e", "44e06c1141c583e58e1a64fda1cb81f0");
        Context _context = config.b;
        String name = config.c;
        // A null context is rejected before the factory is called. The name is passed on
        // unchanged.
        if (_context != null) {
            l.y.a.c.b configuration = new l.y.a.c.b(_context, name, openCallback);
            return config.a.a(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public l.w.i_2 d() {
        // There are no shadow tables or views. The eight names listed must stay in step with the
        // tables created in a().
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new l.w.i_2(this, _shadowTablesMap, _viewTables, "quizzes", "museums", "questions", "answers", "beacons", "artists", "artworks", "artist_artwork_refs");
    }

    /**
     * Returns an AnswerDao built by AnswerDaoImpl; callers go by the return type, not the getter
     * name. The unlocked read returns an existing DAO without locking. The second check under the
     * lock stops two threads that both saw null from creating two instances. Every getter below
     * follows the same pattern.
     */
    @Override
    public AnswerDao getQuizzDao() {
        if (this.quizzDao != null) {
            return this.quizzDao;
        } else {
            synchronized (this) {
                if (this.quizzDao == null) {
                    this.quizzDao = new AnswerDaoImpl(this);
                }
                return this.quizzDao;
            }
        }
    }

    @Override
    public ArtistDao getMuseumDao() {
        if (this.museumDao != null) {
            return this.museumDao;
        } else {
            synchronized (this) {
                if (this.museumDao == null) {
                    this.museumDao = new ArtistDaoImpl(this);
                }
                return this.museumDao;
            }
        }
    }

    @Override
    public ArtworkDao getQuestionDao() {
        if (this.questionDao != null) {
            return this.questionDao;
        } else {
            synchronized (this) {
                if (this.questionDao == null) {
                    this.questionDao = new ArtworkDaoImpl(this);
                }
                return this.questionDao;
            }
        }
    }

    @Override
    public ArtworkArtistDao getAnswerDao() {
        if (this.answerDao != null) {
            return this.answerDao;
        } else {
            synchronized (this) {
                if (this.answerDao == null) {
                    // Returns an ArtworkArtistDao backed by BeaconDaoImpl, created only once, as
                    // in the other getters.
                    this.answerDao = new BeaconDaoImpl(this);
                }
                return this.answerDao;
            }
        }
    }

    @Override
    public MuseumDao getBeaconDao() {
        if (this.beaconDao != null) {
            return this.beaconDao;
        } else {
            synchronized (this) {
                if (this.beaconDao == null) {
                    this.beaconDao = new MuseumDaoImpl(this);
                }
                return this.beaconDao;
            }
        }
    }

    @Override
    public QuizzDao getArtistDao() {
        if (this.artistDao != null) {
            return this.artistDao;
        } else {
            synchronized (this) {
                if (this.artistDao == null) {
                    this.artistDao = new QuestionDaoImpl(this);
                }
                return this.artistDao;
            }
        }
    }

    @Override
    public QuizDao getArtworkDao() {
        if (this.artworkDao != null) {
            return this.artworkDao;
        } else {
            synchronized (this) {
                if (this.artworkDao == null) {
                    this.artworkDao = new QuizDaoImpl(this);
                }
                return this.artworkDao;
            }
        }
    }
}
