/*
 * Maps QuizzEntity rows of the quizzes table to and from SQLite through Room, and loads one quiz
 * together with its rows from the questions table. The constructor builds two reusable statement
 * adapters: an INSERT OR REPLACE over all sixteen columns, and a DELETE keyed by quizz_id. The
 * suspend-style write methods run these adapters inside a transaction on Room's coroutine
 * executor. Read methods either block on a background thread and return entities once, or return
 * LiveData that re-runs its query whenever the invalidation tracker reports a change to the named
 * tables. observeQuizWithQuestions first collects quiz ids from its cursor and hands them to
 * fillQuestions, which fills per-id lists in place before the result objects are built.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.question.QuestionEntity;
import app.db.quizz.QuizzEntity;
import app.db.relation.QuizzWithQuestions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuizDaoImpl implements QuizDao {
    /**
     * Every method shares this database: all queries and transactions, and the invalidation
     * tracker behind the LiveData results, go through it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor, its statement writes every column of a QuizzEntity;
     * insertQuiz, updateQuiz and insertQuizzes all use it.
     */
    public final EntityInsertionAdapter<QuizzEntity> insertAdapter;
    /**
     * This adapter only reads the quizz_id of the entity it is given; the other fields play no
     * part in deleting.
     */
    public final EntityDeletionOrUpdateAdapter<QuizzEntity> deleteAdapter;

    public QuizDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<QuizzEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder positions follow this column list: position 1 is quizz_id, 8 is
                // list_order and 16 is artwork_id, and bind below must use the same numbering.
                // With OR REPLACE, a row that clashes with an existing row on a unique or primary
                // key replaces that row instead of failing, which is what lets updateQuiz reuse
                // this statement.
                return "INSERT OR REPLACE INTO `quizzes` (`quizz_id`,`title`,`description`,`latitude`,`longitude`,`active`,`finished`,`list_order`,`thumb_image_url`,`medium_image_url`,`original_image_url`,`begin_original_image_url`,`end_original_image_url`,`end_text`,`begin_text`,`artwork_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizzEntity entity) {
                // quizz_id is a primitive long, so it is always bound as a value and never as
                // NULL; an id of zero is stored as zero.
                statement.bindLong(1, entity.quizzId);
                String title = entity.title;
                // Each nullable String field is bound as SQL NULL when absent rather than being
                // passed to bindString; the same pattern repeats for every String column below.
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                // Latitude and longitude are boxed Doubles, so a missing coordinate is stored as
                // NULL rather than 0.0; the readers check isNull before getDouble so that it comes
                // back as null.
                Double latitude = entity.latitude;
                if (latitude == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, latitude.doubleValue());
                }
                Double longitude = entity.longitude;
                if (longitude == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, longitude.doubleValue());
                }
                // Booleans are stored as the integers 1 or 0; the readers turn any non-zero value
                // back into true, so a stored 2 would also read as true.
                statement.bindLong(6, entity.active ? 1 : 0);
                statement.bindLong(7, entity.finished ? 1 : 0);
                // The entity's order field is written to list_order, the column that both list
                // queries sort by.
                statement.bindLong(8, entity.order);
                String thumbImageUrl = entity.thumbImageUrl;
                if (thumbImageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, thumbImageUrl);
                }
                String mediumImageUrl = entity.mediumImageUrl;
                if (mediumImageUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, mediumImageUrl);
                }
                String originalImageUrl = entity.originalImageUrl;
                if (originalImageUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, originalImageUrl);
                }
                String beginOriginalImageUrl = entity.beginOriginalImageUrl;
                if (beginOriginalImageUrl == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, beginOriginalImageUrl);
                }
                String endOriginalImageUrl = entity.endOriginalImageUrl;
                if (endOriginalImageUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, endOriginalImageUrl);
                }
                String endText = entity.endText;
                if (endText == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, endText);
                }
                String beginText = entity.beginText;
                if (beginText == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, beginText);
                }
                // artwork_id is nullable, so a quiz without an artwork stores NULL here; the
                // readers restore null through isNull, not 0.
                Long artworkId = entity.artworkId;
                if (artworkId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, artworkId.longValue());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QuizzEntity>(__db) {
            @Override
            public String createQuery() {
                // Only quizz_id is in the WHERE clause, so any entity carrying the right id
                // deletes the row even if its other fields differ from the stored ones; an id that
                // matches no row deletes nothing and raises no error.
                return "DELETE FROM `quizzes` WHERE `quizz_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuizzEntity entity) {
                statement.bindLong(1, entity.quizzId);
            }
        };
    }

    /**
     * Suspends the caller while the insert runs on Room's executor; the result reaches the caller
     * through the continuation, and the Object return type carries the suspend marker or the Unit
     * result.
     */
    @Override
    public Object insertQuiz(final QuizzEntity quizz, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // beginTransaction must be paired with endTransaction in finally. If insert throws
                // before setTransactionSuccessful runs, endTransaction rolls the write back and
                // the table is left unchanged.
                QuizDaoImpl.this.database.beginTransaction();
                try {
                    QuizDaoImpl.this.insertAdapter.insert(quizz);
                    QuizDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes by id inside its own transaction. The row count returned by handle is dropped, so
     * callers cannot tell whether a row existed.
     */
    @Override
    public Object deleteQuiz(final QuizzEntity quizz, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                QuizDaoImpl.this.database.beginTransaction();
                try {
                    QuizDaoImpl.this.deleteAdapter.handle(quizz);
                    QuizDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Goes through the insert adapter rather than the delete adapter. When the entity clashes with
     * an existing row on a unique or primary key, the INSERT OR REPLACE replaces that row;
     * otherwise it inserts a new one, so calling this for a quiz not yet stored also creates it.
     */
    @Override
    public Object updateQuiz(final QuizzEntity quizz, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                QuizDaoImpl.this.database.beginTransaction();
                try {
                    QuizDaoImpl.this.insertAdapter.insert(quizz);
                    QuizDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The whole list is written in one transaction: if any element fails, the exception skips
     * setTransactionSuccessful and endTransaction undoes the rows already written. An empty list
     * commits an empty transaction and changes nothing.
     */
    @Override
    public Object insertQuizzes(final List<QuizzEntity> quizzes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                QuizDaoImpl.this.database.beginTransaction();
                try {
                    QuizDaoImpl.this.insertAdapter.insert(quizzes);
                    QuizDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuizDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns LiveData whose query re-runs whenever the invalidation tracker sees a write to the
     * quizzes table. The false argument leaves the read outside a transaction, and rows come back
     * ordered by list_order ascending.
     */
    @Override
    public LiveData<List<QuizzEntity>> observeAllQuizzes() {
        // The query object is acquired once and reused on every re-run, which is why it is
        // released only in finalize below and not after each call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizzes ORDER BY list_order ASC", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"quizzes"}, false, new Callable<List<QuizzEntity>>() {
            @Override
            public List<QuizzEntity> call() {
                ArrayList arrayList;
                // Runs each time the LiveData needs fresh data after the table has changed; an
                // empty table yields an empty list, not null.
                Cursor _cursor = DBUtil.query(QuizDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, so their order in the table does
                    // not matter, but a missing column throws instead of yielding a default.
                    int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
                    int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
                    int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
                    int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                    int _cursorIndexOfBeginOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_original_image_url");
                    int _cursorIndexOfEndOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "end_original_image_url");
                    int _cursorIndexOfEndText = CursorUtil.getColumnIndexOrThrow(_cursor, "end_text");
                    int _cursorIndexOfBeginText = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_text");
                    int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
                    // getCount presizes the list to the number of rows the query returned.
                    arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                        String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        // isNull is checked first because the Cursor contract leaves the result of
                        // getDouble on a NULL value implementation-defined, and a missing
                        // coordinate must stay null.
                        Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                        Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                        boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        boolean _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
                        arrayList.add(new QuizzEntity(_tmpQuizzId, _tmpTitle, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpActive, _tmpFinished, _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(_cursorIndexOfThumbImageUrl), _cursor.getString(_cursorIndexOfMediumImageUrl), _cursor.getString(_cursorIndexOfOriginalImageUrl), _cursor.getString(_cursorIndexOfBeginOriginalImageUrl), _cursor.getString(_cursorIndexOfEndOriginalImageUrl), _cursor.getString(_cursorIndexOfEndText), _cursor.getString(_cursorIndexOfBeginText), _cursor.isNull(_cursorIndexOfArtworkId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfArtworkId))));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed after each run, but the statement is kept because the
                    // next invalidation runs it again.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is garbage-collected, which ties
            // the statement's lifetime to the LiveData that holds the callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking read of all quizzes in list_order. Unlike observeAllQuizzes, it returns one
     * snapshot and releases the statement at once.
     */
    @Override
    public List<QuizzEntity> getAllQuizzes() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizzes ORDER BY list_order ASC", 0);
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries, so callers must switch to a background thread first.
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            int _cursorIndexOfBeginOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_original_image_url");
            int _cursorIndexOfEndOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "end_original_image_url");
            int _cursorIndexOfEndText = CursorUtil.getColumnIndexOrThrow(_cursor, "end_text");
            int _cursorIndexOfBeginText = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_text");
            int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                boolean _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
                arrayList.add(new QuizzEntity(_tmpQuizzId, _tmpTitle, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpActive, _tmpFinished, _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(_cursorIndexOfThumbImageUrl), _cursor.getString(_cursorIndexOfMediumImageUrl), _cursor.getString(_cursorIndexOfOriginalImageUrl), _cursor.getString(_cursorIndexOfBeginOriginalImageUrl), _cursor.getString(_cursorIndexOfEndOriginalImageUrl), _cursor.getString(_cursorIndexOfEndText), _cursor.getString(_cursorIndexOfBeginText), _cursor.isNull(_cursorIndexOfArtworkId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfArtworkId))));
            }
            return arrayList;
        } finally {
            // Both the cursor and the pooled statement are released in finally, so an exception
            // from a column lookup leaks neither.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns null when no row has this id; if several rows matched, only the first would be used.
     */
    @Override
    public QuizzEntity getQuizById(long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizzes WHERE quizz_id = ?", 1);
        // The id is passed as a bound argument at position 1 and is never spliced into the SQL
        // text.
        _statement.bindLong(1, id);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
            int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            int _cursorIndexOfBeginOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_original_image_url");
            int _cursorIndexOfEndOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "end_original_image_url");
            int _cursorIndexOfEndText = CursorUtil.getColumnIndexOrThrow(_cursor, "end_text");
            int _cursorIndexOfBeginText = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_text");
            int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            QuizzEntity quizzEntity = null;
            // moveToFirst returns false on an empty result, which leaves quizzEntity null.
            if (_cursor.moveToFirst()) {
                long _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                boolean _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
                quizzEntity = new QuizzEntity(_tmpQuizzId, _tmpTitle, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpActive, _tmpFinished, _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(_cursorIndexOfThumbImageUrl), _cursor.getString(_cursorIndexOfMediumImageUrl), _cursor.getString(_cursorIndexOfOriginalImageUrl), _cursor.getString(_cursorIndexOfBeginOriginalImageUrl), _cursor.getString(_cursorIndexOfEndOriginalImageUrl), _cursor.getString(_cursorIndexOfEndText), _cursor.getString(_cursorIndexOfBeginText), _cursor.isNull(_cursorIndexOfArtworkId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfArtworkId)));
            }
            return quizzEntity;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the quiz with the given id plus its questions, and re-runs when either the questions
     * or the quizzes table changes. The true argument marks the read as transactional, matching
     * the beginTransaction inside call.
     */
    @Override
    public LiveData<QuizzWithQuestions> observeQuizWithQuestions(long quizzId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizzes WHERE quizz_id = ?", 1);
        _statement.bindLong(1, quizzId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"questions", "quizzes"}, true, new Callable<QuizzWithQuestions>() {
            @Override
            public QuizzWithQuestions call() {
                QuizzEntity quizzEntity;
                // Reading the quiz and then its questions inside one transaction keeps the two
                // queries consistent with each other if a write arrives between them.
                QuizDaoImpl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(QuizDaoImpl.this.database, _statement, true, null);
                    try {
                        int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                        int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
                        int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
                        int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                        int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
                        int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                        int _cursorIndexOfBeginOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_original_image_url");
                        int _cursorIndexOfEndOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "end_original_image_url");
                        int _cursorIndexOfEndText = CursorUtil.getColumnIndexOrThrow(_cursor, "end_text");
                        int _cursorIndexOfBeginText = CursorUtil.getColumnIndexOrThrow(_cursor, "begin_text");
                        int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
                        // Keys are quiz ids and values are the question lists to be filled; 10 is
                        // only the initial capacity.
                        LongSparseArray<ArrayList<QuestionEntity>> questionsCollection = new LongSparseArray<>(10);
                        // First pass: reserve one empty list for each distinct non-null quiz id,
                        // so duplicate ids share one list and fillQuestions can fill it in place.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfQuizzId)) {
                                long _tmpKey = _cursor.getLong(_cursorIndexOfQuizzId);
                                if (questionsCollection.get(_tmpKey) == null) {
                                    questionsCollection.put(_tmpKey, new ArrayList<QuestionEntity>());
                                }
                            }
                        }
                        // Rewinds to before the first row, undoing the position left by the first
                        // pass.
                        _cursor.moveToPosition(-1);
                        // Must run before the result is built: it adds the matching questions to
                        // the very lists stored in questionsCollection, and the lookup below reads
                        // those lists.
                        QuizDaoImpl.this.fillQuestions(questionsCollection);
                        QuizzWithQuestions quizzWithQuestions = null;
                        // Only the first row becomes a result; when no row matches the id, the
                        // emitted value is null.
                        if (_cursor.moveToFirst()) {
                            // A row whose columns are all null carries no quiz
                            if (_cursor.isNull(_cursorIndexOfQuizzId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfFinished) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfThumbImageUrl) && _cursor.isNull(_cursorIndexOfMediumImageUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfBeginOriginalImageUrl) && _cursor.isNull(_cursorIndexOfEndOriginalImageUrl) && _cursor.isNull(_cursorIndexOfEndText) && _cursor.isNull(_cursorIndexOfBeginText) && _cursor.isNull(_cursorIndexOfArtworkId)) {
                                quizzEntity = null;
                            } else {
                                // Reached when at least one column holds a value; nullable numbers
                                // still go through isNull, so a NULL coordinate or artwork id
                                // stays null.
                                long _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                Double _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLatitude));
                                Double _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLongitude));
                                boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                                boolean _tmpFinished = _cursor.getInt(_cursorIndexOfFinished) != 0;
                                int _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                String _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                                String _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
                                String _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                                String _tmpBeginOriginalImageUrl = _cursor.getString(_cursorIndexOfBeginOriginalImageUrl);
                                String _tmpEndOriginalImageUrl = _cursor.getString(_cursorIndexOfEndOriginalImageUrl);
                                String _tmpEndText = _cursor.getString(_cursorIndexOfEndText);
                                String _tmpBeginText = _cursor.getString(_cursorIndexOfBeginText);
                                Long _tmpArtworkId = _cursor.isNull(_cursorIndexOfArtworkId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfArtworkId));
                                quizzEntity = new QuizzEntity(_tmpQuizzId, _tmpTitle, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpActive, _tmpFinished, _tmpOrder, _tmpThumbImageUrl, _tmpMediumImageUrl, _tmpOriginalImageUrl, _tmpBeginOriginalImageUrl, _tmpEndOriginalImageUrl, _tmpEndText, _tmpBeginText, _tmpArtworkId);
                            }
                            // A null quiz id, or an id without a reserved list, falls back to a
                            // new empty list, so a quiz without questions gets an empty list and
                            // never a null one.
                            ArrayList<QuestionEntity> _tmpQuestionsCollection = _cursor.isNull(_cursorIndexOfQuizzId) ? null : questionsCollection.get(_cursor.getLong(_cursorIndexOfQuizzId));
                            if (_tmpQuestionsCollection == null) {
                                _tmpQuestionsCollection = new ArrayList<>();
                            }
                            // When the all-null branch above ran, the result object still exists
                            // but holds a null quiz.
                            quizzWithQuestions = new QuizzWithQuestions(quizzEntity, _tmpQuestionsCollection);
                        }
                        // Marks the read transaction successful before the finally blocks close
                        // the cursor and end the transaction.
                        QuizDaoImpl.this.database.setTransactionSuccessful();
                        return quizzWithQuestions;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    QuizDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads the questions of every quiz id in the map into that id's list,
     * in batches of at most 999 ids.
     */
    public final void fillQuestions(LongSparseArray<ArrayList<QuestionEntity>> map) {
        // An empty map has no ids to look up, so the method returns without running a query.
        if (map.isEmpty()) {
            return;
        }
        // Above the bind-parameter limit the map is split: entries are copied into chunks of
        // MAX_BIND_PARAMETER_CNT and each chunk recurses, so 2,500 ids become chunks of 999, 999
        // and 502. Each chunk holds the same ArrayList objects as the original map, so filling a
        // chunk fills the caller's lists.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<QuestionEntity>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            int _limit = map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is processed at once and replaced by a fresh map, and the count
                // starts again at zero.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillQuestions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Processes the last partial chunk. When the size is an exact multiple of the limit,
            // the loop has already handled every entry and _tmpIndex is zero.
            if (_tmpIndex > 0) {
                fillQuestions(_tmpInnerMap);
                return;
            }
            return;
        }
        // Builds an IN list with one placeholder per id, so three ids give IN (?,?,?) and the
        // statement takes exactly as many arguments as the map has entries.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `question_id`,`title`,`description`,`question_quizz_id` FROM `questions` WHERE `question_quizz_id` IN (");
        int _inputSize = map.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + _inputSize);
        // Arguments are numbered from 1 and follow the map's key order.
        int _argIndex = 1;
        for (int _mapIndex2 = 0; _mapIndex2 < map.size(); _mapIndex2++) {
            _stmt.bindLong(_argIndex, map.keyAt(_mapIndex2));
            _argIndex++;
        }
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for an absent column instead of throwing. Without a
            // question_quizz_id column no question can be matched to a quiz, so all rows are
            // skipped.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_quizz_id");
            if (_itemKeyIndex != -1) {
                int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "question_id");
                int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                int _cursorIndexOfQuizId = CursorUtil.getColumnIndex(_cursor, "question_quizz_id");
                while (_cursor.moveToNext()) {
                    // A question whose quiz id is null, or not in the map, is ignored.
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        ArrayList<QuestionEntity> _tmpInnerList = map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpInnerList != null) {
                            long _tmpQuizId = 0L;
                            // Each absent column falls back to 0 or null instead of failing the
                            // read.
                            long _tmpId = _cursorIndexOfId == -1 ? 0L : _cursor.getLong(_cursorIndexOfId);
                            String _tmpTitle = _cursorIndexOfTitle == -1 ? null : _cursor.getString(_cursorIndexOfTitle);
                            String _tmpDescription = _cursorIndexOfDescription == -1 ? null : _cursor.getString(_cursorIndexOfDescription);
                            if (_cursorIndexOfQuizId != -1) {
                                _tmpQuizId = _cursor.getLong(_cursorIndexOfQuizId);
                            }
                            // Questions are appended in cursor order; the query has no ORDER BY,
                            // so their order within a quiz's list is whatever SQLite returns.
                            _tmpInnerList.add(new QuestionEntity(_tmpId, _tmpTitle, _tmpDescription, _tmpQuizId));
                        }
                    }
                }
            }
        } finally {
            // Closes the cursor even when building an entity throws part way through.
            _cursor.close();
        }
    }
}
