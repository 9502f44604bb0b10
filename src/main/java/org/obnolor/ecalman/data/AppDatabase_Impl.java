/*
 * Implements the AppDatabase accessors and the Room hooks for eight tables: quizzes, museums,
 * questions, answers, beacons, artists, artworks and artist_artwork_refs. When
 * AppDatabase.Companion.build calls init, Room asks createOpenHelper for an open helper. That
 * helper's delegate creates the tables in a new file, checks them against fixed TableInfo
 * descriptions, and hands the open database to the invalidation tracker built by
 * createInvalidationTracker. The same eight names appear in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and createInvalidationTracker, so adding or renaming a table
 * means editing all five. Each DAO getter builds its DAO once and returns the cached one
 * afterwards.
 */
package org.obnolor.ecalman.data;

import android.content.Context;

import app.data.dao.AnswerDao;
import app.data.dao.AnswerDaoImpl;
import app.data.dao.ArtistDao;
import app.data.dao.ArtistDaoImpl;
import app.data.dao.BeaconDao;
import app.data.dao.ArtworkDao;
import app.data.dao.ArtworkDaoImpl;
import app.data.dao.BeaconDaoImpl;
import app.data.dao.MuseumDao;
import app.data.dao.MuseumDaoImpl;
import app.data.dao.QuestionDaoImpl;
import app.data.dao.QuizDao;
import app.data.dao.QuizDaoImpl;
import app.data.dao.QuestionDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Declares no constructor, so it has the implicit public no-argument one that the reflective
 * newInstance call in AppDatabase.Companion.build depends on.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs. volatile makes a value stored inside
     * the synchronized block visible to the unlocked read made by later calls on other threads.
     */
    public volatile QuestionDao questionDao;
    public volatile QuizDao quizDao;
    public volatile ArtistDao artistDao;
    public volatile MuseumDao museumDao;
    public volatile BeaconDao beaconDao;
    public volatile ArtworkDao artworkDao;
    public volatile AnswerDao answerDao;

    /**
     * Room calls this during init with the configuration built in AppDatabase.Companion.build. It
     * wraps a schema delegate for version 8 in a RoomOpenHelper, together with the identity hash
     * and a second, legacy hash, and asks the configured factory for a helper that uses that
     * callback.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The hash passed with this callback is the same literal that the create step writes into
        // room_master_table. Whenever a table changes, both copies must change together, along
        // with the matching checks in onValidateSchema.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only quizz_id, title, active, finished and list_order are NOT NULL. A row
                // missing any other column stores NULL there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`quizz_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `latitude` REAL, `longitude` REAL, `active` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `original_image_url` TEXT, `begin_original_image_url` TEXT, `end_original_image_url` TEXT, `end_text` TEXT, `begin_text` TEXT, `artwork_id` INTEGER, PRIMARY KEY(`quizz_id`))");

                _db.execSQL("CREATE TABLE IF NOT EXISTS `museums` (`museum_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `opening_hours` TEXT, `price` TEXT, `contact` TEXT, `latitude` REAL, `longitude` REAL, `legal_notices` TEXT, `access` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `youtube` TEXT, `webSite` TEXT, `description` TEXT, PRIMARY KEY(`museum_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`question_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `question_quizz_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`answer_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `correct` INTEGER NOT NULL, `answer_question_id` INTEGER NOT NULL, `original_url` TEXT, PRIMARY KEY(`answer_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`beacon_id` INTEGER NOT NULL, `name` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `quizz_id` INTEGER, PRIMARY KEY(`beacon_id`))");
                // The index is non-unique, so several beacons may share the same major and minor
                // pair. It serves lookups that filter on both values.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_beacons_major_minor` ON `beacons` (`major`, `minor`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`artist_id` INTEGER NOT NULL, `birthday` TEXT, `death` TEXT, `first_name` TEXT, `last_name` TEXT, `biography` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`artist_id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_artists_artist_id` ON `artists` (`artist_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `artworks` (`artwork_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `square_medium_image_url` TEXT, `title` TEXT, `guide` TEXT, `info` TEXT, `date` TEXT, `audio` TEXT, `distance` REAL, `artwork_area_id` INTEGER, PRIMARY KEY(`artwork_id`))");
                // The composite key already rejects a repeated (artist_id, artwork_id) pair. The
                // unique index on the same columns must still be kept, because onValidateSchema
                // expects it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `artist_artwork_refs` (`artist_id` INTEGER NOT NULL, `artwork_id` INTEGER NOT NULL, PRIMARY KEY(`artist_id`, `artwork_id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id_artwork_id` ON `artist_artwork_refs` (`artist_id`, `artwork_id`)");
                // This table is left out of dropAllTables, clearAllTables and the invalidation
                // tracker, so it keeps its row through both wipes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, which is overwritten
                // each time this runs rather than duplicated.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bef9913bda07d1411ed55a8e2b9a2c4e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : new String[]{"quizzes", "museums", "questions", "answers", "beacons", "artists", "artworks", "artist_artwork_refs"}) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            // Compares the expected schema of each table with the one found on disk
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is rebuilt here from literals and compared with what is found in _db.
                // The first mismatch returns false with an Expected/Found message, and later
                // tables are not checked. Every edit to a CREATE statement in createAllTables must
                // be mirrored here with the same type and nullability. The third argument mirrors
                // NOT NULL, and the fourth is the primary-key position, 0 for non-key columns. Each
                // map's capacity equals its column count, 16 for quizzes.
                HashMap<String, TableInfo.Column> _columnsQuizzes = new HashMap<>(16);
                // The fifth argument, null, says the column has no DEFAULT clause. That matches
                // createAllTables, where no column declares one.
                _columnsQuizzes.put("quizz_id", new TableInfo.Column("quizz_id", "INTEGER", true, 1, null, 1));
                _columnsQuizzes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsQuizzes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsQuizzes.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsQuizzes.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
                _columnsQuizzes.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("begin_original_image_url", new TableInfo.Column("begin_original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("end_original_image_url", new TableInfo.Column("end_original_image_url", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("end_text", new TableInfo.Column("end_text", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("begin_text", new TableInfo.Column("begin_text", "TEXT", false, 0, null, 1));
                _columnsQuizzes.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", false, 0, null, 1));
                // Both sets are empty because quizzes declares neither foreign keys nor indices.
                // These sets still take part in the comparison with what is on disk.
                HashSet<TableInfo.ForeignKey> _foreignKeysQuizzes = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQuizzes = new HashSet<>(0);
                TableInfo _infoQuizzes = new TableInfo("quizzes", _columnsQuizzes, _foreignKeysQuizzes, _indicesQuizzes);
                // TableInfo.read inspects the quizzes table as it exists in the open file: its
                // columns, foreign keys and indices.
                TableInfo _existingQuizzes = TableInfo.read(_db, "quizzes");
                if (!_infoQuizzes.equals(_existingQuizzes)) {
                    // The message names the entity class bound to this table and prints both
                    // descriptions, so the differing column can be spotted. RoomOpenHelper then
                    // refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, "quizzes(org.obnolor.ecalman.model.entity.quizz.QuizzEntity).\n Expected:\n" + _infoQuizzes + "\n" + " Found:\n" + _existingQuizzes);
                }
                // museums has museum_id as its key and name as required; the other thirteen
                // columns are nullable. webSite keeps its mixed case exactly as written in
                // createAllTables.
                HashMap<String, TableInfo.Column> _columnsMuseums = new HashMap<>(15);
                _columnsMuseums.put("museum_id", new TableInfo.Column("museum_id", "INTEGER", true, 1, null, 1));
                _columnsMuseums.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMuseums.put("opening_hours", new TableInfo.Column("opening_hours", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsMuseums.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsMuseums.put("legal_notices", new TableInfo.Column("legal_notices", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, 1));
                _columnsMuseums.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysMuseums = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesMuseums = new HashSet<>(0);
                TableInfo _infoMuseums = new TableInfo("museums", _columnsMuseums, _foreignKeysMuseums, _indicesMuseums);
                TableInfo _existingMuseums = TableInfo.read(_db, "museums");
                if (!_infoMuseums.equals(_existingMuseums)) {
                    return new RoomOpenHelper.ValidationResult(false, "museums(org.obnolor.ecalman.model.entity.museum.MuseumEntity).\n Expected:\n" + _infoMuseums + "\n" + " Found:\n" + _existingMuseums);
                }
                // question_quizz_id is NOT NULL but has no foreign key, so the schema links a
                // question to a quiz by value only.
                HashMap<String, TableInfo.Column> _columnsQuestions = new HashMap<>(4);
                _columnsQuestions.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1, null, 1));
                _columnsQuestions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsQuestions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsQuestions.put("question_quizz_id", new TableInfo.Column("question_quizz_id", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysQuestions = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQuestions = new HashSet<>(0);
                TableInfo _infoQuestions = new TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions);
                TableInfo _existingQuestions = TableInfo.read(_db, "questions");
                if (!_infoQuestions.equals(_existingQuestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "questions(org.obnolor.ecalman.model.entity.question.QuestionEntity).\n Expected:\n" + _infoQuestions + "\n" + " Found:\n" + _existingQuestions);
                }
                // correct is a NOT NULL INTEGER, and answer_question_id points to a question by
                // value, with no foreign key declared.
                HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<>(6);
                _columnsAnswers.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 1, null, 1));
                _columnsAnswers.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsAnswers.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsAnswers.put("correct", new TableInfo.Column("correct", "INTEGER", true, 0, null, 1));
                _columnsAnswers.put("answer_question_id", new TableInfo.Column("answer_question_id", "INTEGER", true, 0, null, 1));
                _columnsAnswers.put("original_url", new TableInfo.Column("original_url", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAnswers = new HashSet<>(0);
                TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
                TableInfo _existingAnswers = TableInfo.read(_db, "answers");
                if (!_infoAnswers.equals(_existingAnswers)) {
                    return new RoomOpenHelper.ValidationResult(false, "answers(org.obnolor.ecalman.model.entity.answer.AnswerEntity).\n Expected:\n" + _infoAnswers + "\n" + " Found:\n" + _existingAnswers);
                }
                // Only name and quizz_id are nullable in beacons, so every beacon row must carry
                // both major and minor.
                HashMap<String, TableInfo.Column> _columnsBeacons = new HashMap<>(5);
                _columnsBeacons.put("beacon_id", new TableInfo.Column("beacon_id", "INTEGER", true, 1, null, 1));
                _columnsBeacons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsBeacons.put("major", new TableInfo.Column("major", "INTEGER", true, 0, null, 1));
                _columnsBeacons.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0, null, 1));
                _columnsBeacons.put("quizz_id", new TableInfo.Column("quizz_id", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysBeacons = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesBeacons = new HashSet<>(1);
                // false marks the index as non-unique, matching CREATE INDEX without UNIQUE. The
                // column order, major then minor, must match the statement.
                _indicesBeacons.add(new TableInfo.Index("index_beacons_major_minor", false, Arrays.asList("major", "minor")));
                TableInfo _infoBeacons = new TableInfo("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
                TableInfo _existingBeacons = TableInfo.read(_db, "beacons");
                if (!_infoBeacons.equals(_existingBeacons)) {
                    return new RoomOpenHelper.ValidationResult(false, "beacons(org.obnolor.ecalman.model.entity.beacon.BeaconEntity).\n Expected:\n" + _infoBeacons + "\n" + " Found:\n" + _existingBeacons);
                }
                // Apart from the artist_id key, every artists column is nullable, including both
                // name columns.
                HashMap<String, TableInfo.Column> _columnsArtists = new HashMap<>(10);
                _columnsArtists.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, null, 1));
                _columnsArtists.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                _columnsArtists.put("death", new TableInfo.Column("death", "TEXT", false, 0, null, 1));
                _columnsArtists.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
                _columnsArtists.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
                _columnsArtists.put("biography", new TableInfo.Column("biography", "TEXT", false, 0, null, 1));
                _columnsArtists.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
                _columnsArtists.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysArtists = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesArtists = new HashSet<>(1);
                // artist_id is already the primary key, but this extra index must still be
                // declared to match the one created in createAllTables.
                _indicesArtists.add(new TableInfo.Index("index_artists_artist_id", false, Arrays.asList("artist_id")));
                TableInfo _infoArtists = new TableInfo("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
                TableInfo _existingArtists = TableInfo.read(_db, "artists");
                if (!_infoArtists.equals(_existingArtists)) {
                    return new RoomOpenHelper.ValidationResult(false, "artists(org.obnolor.ecalman.model.entity.artist.ArtistEntity).\n Expected:\n" + _infoArtists + "\n" + " Found:\n" + _existingArtists);
                }
                // artworks has fourteen columns. Only artwork_id and list_order are NOT NULL;
                // distance is the one REAL column.
                HashMap<String, TableInfo.Column> _columnsArtworks = new HashMap<>(14);
                _columnsArtworks.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", true, 1, null, 1));
                _columnsArtworks.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
                _columnsArtworks.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("square_medium_image_url", new TableInfo.Column("square_medium_image_url", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("guide", new TableInfo.Column("guide", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
                _columnsArtworks.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                _columnsArtworks.put("artwork_area_id", new TableInfo.Column("artwork_area_id", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysArtworks = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesArtworks = new HashSet<>(0);
                TableInfo _infoArtworks = new TableInfo("artworks", _columnsArtworks, _foreignKeysArtworks, _indicesArtworks);
                TableInfo _existingArtworks = TableInfo.read(_db, "artworks");
                if (!_infoArtworks.equals(_existingArtworks)) {
                    return new RoomOpenHelper.ValidationResult(false, "artworks(org.obnolor.ecalman.model.entity.artwork.ArtworkEntity).\n Expected:\n" + _infoArtworks + "\n" + " Found:\n" + _existingArtworks);
                }
                HashMap<String, TableInfo.Column> _columnsArtistArtworkRefs = new HashMap<>(2);
                _columnsArtistArtworkRefs.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, null, 1));
                // The two columns hold primary-key positions 1 and 2, in the order of PRIMARY
                // KEY(artist_id, artwork_id). Swapping them would no longer match the file.
                _columnsArtistArtworkRefs.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysArtistArtworkRefs = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesArtistArtworkRefs = new HashSet<>(1);
                // true matches CREATE UNIQUE INDEX in createAllTables.
                _indicesArtistArtworkRefs.add(new TableInfo.Index("index_artist_artwork_refs_artist_id_artwork_id", true, Arrays.asList("artist_id", "artwork_id")));
                TableInfo _infoArtistArtworkRefs = new TableInfo("artist_artwork_refs", _columnsArtistArtworkRefs, _foreignKeysArtistArtworkRefs, _indicesArtistArtworkRefs);
                TableInfo _existingArtistArtworkRefs = TableInfo.read(_db, "artist_artwork_refs");
                if (!_infoArtistArtworkRefs.equals(_existingArtistArtworkRefs)) {
                    return new RoomOpenHelper.ValidationResult(false, "artist_artwork_refs(org.obnolor.ecalman.model.entity.artist.ArtistArtworkCrossRef).\n Expected:\n" + _infoArtistArtworkRefs + "\n" + " Found:\n" + _existingArtistArtworkRefs);
                }
                // Reached only when all eight tables matched, which lets the open go ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bef9913bda07d1411ed55a8e2b9a2c4e", "44e06c1141c583e58e1a64fda1cb81f0");
        // The context and file name come from the configuration made in build, where the helper
        // factory is FrameworkSQLiteOpenHelperFactory.
        Context _context = config.context;
        String name = config.name;
        // A null context cannot build the helper configuration, so the method throws instead of
        // returning a helper.
        if (_context != null) {
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(_context).name(name).callback(openCallback).build();
            return config.sqliteOpenHelperFactory.create(configuration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // The writable database is fetched before the transaction starts. If any DELETE
            // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls back
            // every delete.
            beginTransaction();
            for (String table : new String[]{"quizzes", "museums", "questions", "answers", "beacons", "artists", "artworks", "artist_artwork_refs"}) {
                // DELETE without WHERE empties the table. The order is free because no foreign
                // keys are declared.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. The eight names listed must stay in step with the
        // tables created in createAllTables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers are notified by these names. A write to a table left out of this list would
        // reach no observer.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quizzes", "museums", "questions", "answers", "beacons", "artists", "artworks", "artist_artwork_refs");
    }

    /**
     * Returns an AnswerDao built by AnswerDaoImpl. The unlocked read returns an existing DAO
     * without locking. The second check under the
     * lock stops two threads that both saw null from creating two instances. Every getter below
     * follows the same pattern.
     */
    @Override
    public AnswerDao getAnswerDao() {
        if (this.answerDao != null) {
            return this.answerDao;
        } else {
            synchronized (this) {
                if (this.answerDao == null) {
                    this.answerDao = new AnswerDaoImpl(this);
                }
                return this.answerDao;
            }
        }
    }

    @Override
    public ArtistDao getArtistDao() {
        // Same lazy pattern as getAnswerDao. ArtistDaoImpl is handed this database instance.
        if (this.artistDao != null) {
            return this.artistDao;
        } else {
            // All seven getters lock on this same object, so creating one DAO briefly blocks the
            // first creation of any other.
            synchronized (this) {
                if (this.artistDao == null) {
                    this.artistDao = new ArtistDaoImpl(this);
                }
                return this.artistDao;
            }
        }
    }

    @Override
    public ArtworkDao getArtworkDao() {
        // Fields are assigned only inside these getters and never reset to null, so every call
        // after the first takes this unlocked path.
        if (this.artworkDao != null) {
            return this.artworkDao;
        } else {
            synchronized (this) {
                if (this.artworkDao == null) {
                    this.artworkDao = new ArtworkDaoImpl(this);
                }
                return this.artworkDao;
            }
        }
    }

    @Override
    public BeaconDao getBeaconDao() {
        // On the first call the field is null, so execution falls through to the locked branch.
        if (this.beaconDao != null) {
            return this.beaconDao;
        } else {
            synchronized (this) {
                if (this.beaconDao == null) {
                    // Returns a BeaconDao backed by BeaconDaoImpl, created only once, as
                    // in the other getters.
                    this.beaconDao = new BeaconDaoImpl(this);
                }
                return this.beaconDao;
            }
        }
    }

    @Override
    public MuseumDao getMuseumDao() {
        // A thread that loses the race to the lock finds museumDao already set and returns that
        // instance, so both callers share one DAO.
        if (this.museumDao != null) {
            return this.museumDao;
        } else {
            synchronized (this) {
                if (this.museumDao == null) {
                    this.museumDao = new MuseumDaoImpl(this);
                }
                // The return sits inside the lock, so this thread returns either its own DAO or
                // the one another thread stored first.
                return this.museumDao;
            }
        }
    }

    @Override
    public QuestionDao getQuestionDao() {
        // A non-null questionDao means QuestionDaoImpl was already built with this database, and
        // that same object is returned.
        if (this.questionDao != null) {
            return this.questionDao;
        } else {
            synchronized (this) {
                if (this.questionDao == null) {
                    this.questionDao = new QuestionDaoImpl(this);
                }
                return this.questionDao;
            }
        }
    }

    @Override
    public QuizDao getQuizDao() {
        // Same sequence as the other getters: an unlocked read, then the lock on this, a recheck,
        // creation with this database, and a return.
        if (this.quizDao != null) {
            return this.quizDao;
        } else {
            synchronized (this) {
                if (this.quizDao == null) {
                    this.quizDao = new QuizDaoImpl(this);
                }
                return this.quizDao;
            }
        }
    }
}
