/*
 * Stores, removes and looks up beacon rows in the beacons table through Room, and can attach to a
 * beacon the quizz row its quizz_id points to. The constructor builds one insert adapter and one
 * delete adapter, which the suspending insert and delete reuse, each inside its own transaction
 * run by CoroutinesRoom. The two blocking finders bind their arguments into a pooled
 * RoomSQLiteQuery and read a cursor inside a transaction, then close the cursor and release the
 * statement in finally blocks. findByMajorMinor first collects quizz ids from its cursor, then
 * calls the relation fetcher below, which fills a LongSparseArray keyed by quizz_id in batches no
 * larger than Room's bind-parameter limit.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.collection.LongSparseArray;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import app.cache.beacon.BeaconEntity;
import app.db.quizz.QuizzEntity;
import app.db.relation.BeaconWithQuizz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only the database and the two adapters, all set once in the constructor, so one instance
 * serves every call against that database.
 */
public final class BeaconDaoImpl implements BeaconDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BeaconEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<BeaconEntity> deletionAdapter;
    
    public BeaconDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        // Both adapters are built once here and reused for every insert and delete; each takes its
        // SQL from createQuery and fills the placeholders with bind.
        this.insertionAdapter = new EntityInsertionAdapter<BeaconEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that collides with an existing key is replaced
                // instead of the insert failing with a constraint error.
                return "INSERT OR REPLACE INTO `beacons` (`beacon_id`,`name`,`major`,`minor`,`quizz_id`) VALUES (?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
                // Placeholder indexes are 1-based and follow the column list in createQuery, so a
                // reordered column must be bound at its new position. name and quizzId bind SQL
                // NULL when null, while beaconId, major and minor are always bound as longs.
                stmt.bindLong(1, value.beaconId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.major);
                stmt.bindLong(4, value.minor);
                if (value.quizzId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.quizzId);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BeaconEntity>(__db) {
            @Override
            public String createQuery() {
                // Only beacon_id is bound, so every other field of the passed entity is ignored
                // when deleting.
                return "DELETE FROM `beacons` WHERE `beacon_id` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
                stmt.bindLong(1, value.beaconId);
            }
        };
    }
    
    @Override
    public Object insert(
            final BeaconEntity beacon,
            final Continuation<? super Unit> continuation) {
        // The true argument asks CoroutinesRoom to run the callable in a transaction; the returned
        // Object is either the Unit result or the coroutine suspension marker, as for any Kotlin
        // suspend function called from Java.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // beginTransaction() is called before the try, so endTransaction() in the finally runs only if beginTransaction() returned.
                // setTransactionSuccessful() is reached only when the adapter call did not throw.
                database.beginTransaction();
                    try {
                        insertionAdapter.insert(beacon);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                }
            }
        }, continuation);
    };
    
    @Override
    public Object delete(final BeaconEntity beacon,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // This follows the same order as insert: beginTransaction() outside the try, setTransactionSuccessful() only after a
                // clean delete, endTransaction() on every path after that.
                database.beginTransaction();
                    try {
                        // handle() binds beacon_id and runs the DELETE; a beacon absent from the
                        // table leaves the database unchanged and the transaction still commits.
                        deletionAdapter.handle(beacon);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                }
            }
        }, continuation);
    };
    
    @Override
    public List<BeaconEntity> findByQuizz(final long quizzId) {
        // Returns every beacon linked to the given quizz, as an empty list rather than null when
        // none match; rows whose quizz_id is NULL never satisfy the = comparison.
        final String _sql = "SELECT * FROM beacons WHERE quizz_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, quizzId);
        // Room's guard against this blocking call being made inside a suspending transaction,
        // checked before a transaction is opened here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
                // getColumnIndexOrThrow fails if SELECT * does not return one of these columns, so
                // a schema without one of them fails here instead of producing partial entities.
                final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
                final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
                final int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
                // Sized from the cursor's row count so the list does not grow while it is filled.
                final List<BeaconEntity> _result = new ArrayList<BeaconEntity>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final BeaconEntity _item;
                    final long _tmpBeaconId;
                    _tmpBeaconId = _cursor.getLong(_cursorIndexOfBeaconId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpMajor;
                    _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
                    final int _tmpMinor;
                    _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
                    final Long _tmpQuizzId;
                    // quizz_id maps to a nullable Long; checking isNull first keeps a NULL column
                    // from being read through getLong as a number.
                    if (_cursor.isNull(_cursorIndexOfQuizzId)) {
                        _tmpQuizzId = null;
                    } else {
                        _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                    }
                    // Values are passed in the order of BeaconEntity's constructor, which matches
                    // the table's column order.
                    _item = new BeaconEntity(_tmpBeaconId, _tmpName, _tmpMajor, _tmpMinor, _tmpQuizzId);
                    _result.add(_item);
                }
                // setTransactionSuccessful() runs only after every row has been read into the list.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the pooled statement are released on success and on failure
                // alike, before the outer finally ends the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public BeaconWithQuizz findByMajorMinor(int major, int minor) {
        // Only the first row matching this major/minor pair is turned into a result; when no row
        // matches, the method returns null.
        final String _sql = "SELECT * FROM beacons WHERE major = ? AND minor = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, major);
        _argIndex = 2;
        _statement.bindLong(_argIndex, minor);
        database.assertNotSuspendingTransaction();
        // The beacon query and the quizz lookup run inside one transaction, so both read the same
        // database state.
        database.beginTransaction();
        BeaconWithQuizz _result = null;
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
                final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
                final int _cursorIndexOfQuizzId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizz_id");
                // Every distinct quizz id is first entered with a null value, so the relation
                // fetch below can fill all of them with one query per batch instead of one query
                // per row.
                final LongSparseArray<QuizzEntity> _collectionQuizz = new LongSparseArray<QuizzEntity>(10);
                while (_cursor.moveToNext()) {
                    // Beacons without a quizz add no key.
                    if (_cursor.isNull(_cursorIndexOfQuizzId)) {
                        continue;
                    }
                    final long _tmpKey1;
                    _tmpKey1 = _cursor.getLong(_cursorIndexOfQuizzId);
                    _collectionQuizz.put(_tmpKey1, null);
                }
                // Rewinds the cursor after the key scan; only the first row is then read for the
                // result.
                _cursor.moveToPosition(-1);
                // After this call each key holds its QuizzEntity, or still holds null when no
                // quizz row has that id.
                __fetchRelationshipQuizzesAsappDbRelationQuizz(_collectionQuizz);
                if (_cursor.moveToFirst()) {
                    final BeaconEntity _tmpBeacon;
                    // The beacon is null only when all five of its columns are NULL;
                    // BeaconWithQuizz then carries a null beacon.
                    if ((_cursor.isNull(_cursorIndexOfBeaconId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfQuizzId))) {
                        _tmpBeacon = null;
                    } else {
                        final long _tmpBeaconId;
                        _tmpBeaconId = _cursor.getLong(_cursorIndexOfBeaconId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpMajor;
                        _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
                        final int _tmpMinor;
                        _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
                        final Long _tmpQuizzId;
                        if (_cursor.isNull(_cursorIndexOfQuizzId)) {
                            _tmpQuizzId = null;
                        } else {
                            _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                        }
                        _tmpBeacon = new BeaconEntity(_tmpBeaconId, _tmpName, _tmpMajor, _tmpMinor, _tmpQuizzId);
                    }
                    final QuizzEntity _tmpQuizz;
                    // The quizz comes from the map filled above: a NULL quizz_id, or an id with no
                    // quizz row, gives a null quizz. For example, quizz_id 7 with no quizz 7
                    // yields a BeaconWithQuizz whose quizz is null.
                    if (!_cursor.isNull(_cursorIndexOfQuizzId)) {
                        final long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfQuizzId);
                        _tmpQuizz = _collectionQuizz.get(_tmpKey);
                    } else {
                        _tmpQuizz = null;
                    }
                    _result = new BeaconWithQuizz(_tmpBeacon, _tmpQuizz);
                }
                database.setTransactionSuccessful();
                // _result is still null here when no row matched; the transaction is committed
                // either way.
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills the values of _map in place: each key is a quizz_id and, on return, maps to the
     * QuizzEntity read for it, or keeps its earlier value when no quizz row matches. Keys are
     * never added or removed, so callers read results with the same keys they put in.
     */
    public final void __fetchRelationshipQuizzesAsappDbRelationQuizz(
            final LongSparseArray<QuizzEntity> _map) {
        // An empty map returns at once without touching the database.
        if (_map.isEmpty()) {
            return;
        }
        // Fetch in chunks of at most 999 keys
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into batches so that no single query binds more parameters than the
            // limit. Each full batch is fetched recursively and its results are copied back into
            // _map by putAll. With 2 × limit + 5 keys, the loop makes two recursive calls of
            // exactly limit keys and the tail check makes one call of 5. A batch of exactly limit
            // keys fails the size check above, so each recursive call takes the single-query path.
            LongSparseArray<QuizzEntity> _tmpInnerMap = new LongSparseArray<QuizzEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipQuizzesAsappDbRelationQuizz(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<QuizzEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetches the last partial batch; it is skipped when the key count is an exact
            // multiple of the limit, because the loop has already fetched everything.
            if (_tmpIndex > 0) {
                __fetchRelationshipQuizzesAsappDbRelationQuizz(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Builds an IN list with one placeholder per key; three keys give IN (?,?,?), and the keys
        // are bound in the map's key order.
        _stringBuilder.append("SELECT `quizz_id`,`title`,`description`,`latitude`,`longitude`,`active`,`finished`,`list_order`,`thumb_image_url`,`medium_image_url`,`original_image_url`,`begin_original_image_url`,`end_original_image_url`,`end_text`,`begin_text`,`artwork_id` FROM `quizzes` WHERE `quizz_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // This query opens no transaction of its own; when called from findByMajorMinor it runs
        // inside that caller's transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing. Without the key
            // column no row can be matched, so the method returns and leaves every value
            // unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "quizz_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfQuizzId = CursorUtil.getColumnIndex(_cursor, "quizz_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndex(_cursor, "finished");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndex(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndex(_cursor, "medium_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "original_image_url");
            final int _cursorIndexOfBeginOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "begin_original_image_url");
            final int _cursorIndexOfEndOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "end_original_image_url");
            final int _cursorIndexOfEndText = CursorUtil.getColumnIndex(_cursor, "end_text");
            final int _cursorIndexOfBeginText = CursorUtil.getColumnIndex(_cursor, "begin_text");
            final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndex(_cursor, "artwork_id");
            while (_cursor.moveToNext()) {
                // Rows with a NULL quizz_id cannot be keyed and are skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose key was requested in the map
                final boolean _containsKey = _map.containsKey(_tmpKey);
                if (_containsKey) {
                    final QuizzEntity _item_1;
                    final long _tmpQuizzId;
                    // A missing column gives a default instead of an error: 0 for quizz_id and
                    // list_order, false for active and finished, and null for strings and for the
                    // nullable Double and Long fields.
                    if (_cursorIndexOfQuizzId == -1) {
                        _tmpQuizzId = 0;
                    } else {
                        _tmpQuizzId = _cursor.getLong(_cursorIndexOfQuizzId);
                    }
                    final String _tmpTitle;
                    if (_cursorIndexOfTitle == -1) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Double _tmpLatitude;
                    // The nullable Double and Long fields also check isNull, so a NULL value stays
                    // null instead of being read as a number.
                    if (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    }
                    final boolean _tmpActive;
                    if (_cursorIndexOfActive == -1) {
                        _tmpActive = false;
                    } else {
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        // Booleans are stored as integers: any nonzero value, not only 1, reads as
                        // true.
                        _tmpActive = (_tmp != 0);
                    }
                    final boolean _tmpFinished;
                    if (_cursorIndexOfFinished == -1) {
                        _tmpFinished = false;
                    } else {
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFinished);
                        _tmpFinished = (_tmp_1 != 0);
                    }
                    final int _tmpListOrder;
                    if (_cursorIndexOfListOrder == -1) {
                        _tmpListOrder = 0;
                    } else {
                        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
                    }
                    final String _tmpThumbImageUrl;
                    if (_cursorIndexOfThumbImageUrl == -1) {
                        _tmpThumbImageUrl = null;
                    } else {
                        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                    }
                    final String _tmpMediumImageUrl;
                    if (_cursorIndexOfMediumImageUrl == -1) {
                        _tmpMediumImageUrl = null;
                    } else {
                        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
                    }
                    final String _tmpOriginalImageUrl;
                    if (_cursorIndexOfOriginalImageUrl == -1) {
                        _tmpOriginalImageUrl = null;
                    } else {
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                    }
                    final String _tmpBeginOriginalImageUrl;
                    if (_cursorIndexOfBeginOriginalImageUrl == -1) {
                        _tmpBeginOriginalImageUrl = null;
                    } else {
                        _tmpBeginOriginalImageUrl = _cursor.getString(_cursorIndexOfBeginOriginalImageUrl);
                    }
                    final String _tmpEndOriginalImageUrl;
                    if (_cursorIndexOfEndOriginalImageUrl == -1) {
                        _tmpEndOriginalImageUrl = null;
                    } else {
                        _tmpEndOriginalImageUrl = _cursor.getString(_cursorIndexOfEndOriginalImageUrl);
                    }
                    final String _tmpEndText;
                    if (_cursorIndexOfEndText == -1) {
                        _tmpEndText = null;
                    } else {
                        _tmpEndText = _cursor.getString(_cursorIndexOfEndText);
                    }
                    final String _tmpBeginText;
                    if (_cursorIndexOfBeginText == -1) {
                        _tmpBeginText = null;
                    } else {
                        _tmpBeginText = _cursor.getString(_cursorIndexOfBeginText);
                    }
                    final Long _tmpArtworkId;
                    if (_cursorIndexOfArtworkId == -1 || _cursor.isNull(_cursorIndexOfArtworkId)) {
                        _tmpArtworkId = null;
                    } else {
                        _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
                    }
                    _item_1 = new QuizzEntity(_tmpQuizzId, _tmpTitle, _tmpDescription, _tmpLatitude, _tmpLongitude, _tmpActive, _tmpFinished, _tmpListOrder, _tmpThumbImageUrl, _tmpMediumImageUrl, _tmpOriginalImageUrl, _tmpBeginOriginalImageUrl, _tmpEndOriginalImageUrl, _tmpEndText, _tmpBeginText, _tmpArtworkId);
                    // Replaces the null placeholder for this key with the built entity.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // Closed on every path, including the early return when the key column is missing.
            _cursor.close();
        }
    }
}
