/*
 * Saves museum rows and exposes a single museum as observable data through Room. insert runs the
 * adapter's INSERT OR REPLACE in a transaction through CoroutinesRoom, so writing a museum whose
 * key collides with an existing row replaces that row. observeById binds the id once into a
 * statement and hands a query callable to the invalidation tracker. The tracker reruns the
 * callable whenever the museums table changes, so an active LiveData observer sees later writes.
 * The statement is released only when the callable object is finalized.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.cache.museum.MuseumEntity;

import java.util.concurrent.Callable;

public final class MuseumDaoImpl implements MuseumDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MuseumEntity> insertionAdapter;
    
    public MuseumDaoImpl(RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<MuseumEntity>(__db) {
            @Override
            public String createQuery() {
                // The fifteen placeholders match the fifteen columns in order, and bind below must
                // use the same positions. The column spelled webSite must match the name read back
                // in observeById.
                return "INSERT OR REPLACE INTO `museums` (`museum_id`,`name`,`opening_hours`,`price`,`contact`,`latitude`,`longitude`,`legal_notices`,`access`,`facebook`,`instagram`,`twitter`,`youtube`,`webSite`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
    
            @Override
            public void bind(SupportSQLiteStatement stmt, MuseumEntity value) {
                // Each nullable field binds SQL NULL when null; latitude and longitude bind as
                // doubles, every other nullable field as a string, and museumId is always bound as
                // a long.
                stmt.bindLong(1, value.museumId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.openingHours == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.openingHours);
                }
                if (value.price == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.price);
                }
                if (value.contact == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.contact);
                }
                if (value.latitude == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindDouble(6, value.latitude);
                }
                if (value.longitude == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.longitude);
                }
                if (value.legalNotices == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.legalNotices);
                }
                if (value.access == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.access);
                }
                if (value.facebook == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.facebook);
                }
                if (value.instagram == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.instagram);
                }
                if (value.twitter == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.twitter);
                }
                if (value.youtube == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.youtube);
                }
                if (value.webSite == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.webSite);
                }
                if (value.description == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.description);
                }
            }
        };
    }
    
    @Override
    public Object insert(final MuseumEntity museums, final Continuation<? super Unit> continuation) {
        // The true argument runs the callable inside a transaction; the Object result is either
        // Unit or the coroutine suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // As in the other writes, beginTransaction() comes before the try, so endTransaction() runs only once beginTransaction() has
                // returned. setTransactionSuccessful() runs only after a clean insert.
                database.beginTransaction();
                    try {
                        insertionAdapter.insert(museums);
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                }
            }
        }, continuation);
    };

    @Override
    public LiveData<MuseumEntity> observeById(final int id) {
        // id is an int but is bound as a long; only the first matching row is read.
        final String _sql = "SELECT * FROM museums WHERE museum_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Registers the query against the museums table with the invalidation tracker; false means
        // the callable is not wrapped in a transaction. While the LiveData is active the callable
        // runs again on each invalidation, and each run opens and closes its own cursor over the
        // same bound statement.
        return database.getInvalidationTracker().createLiveData(new String[]{"museums"}, false, new Callable<MuseumEntity>() {
            @Override
            public MuseumEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow makes a missing column fail the query instead of
                    // yielding a half-filled entity.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "museum_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLegalNotices = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_notices");
                    final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
                    final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
                    final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
                    final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
                    final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final MuseumEntity _result;
                    // When no row matches, for example for an id not in the table, observers
                    // receive null instead of an error.
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpOpeningHours;
                        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
                        final String _tmpPrice;
                        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        final String _tmpContact;
                        _tmpContact = _cursor.getString(_cursorIndexOfContact);
                        // Latitude and longitude are checked with isNull so that a NULL stays
                        // null; the string columns are read directly with getString.
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpLegalNotices;
                        _tmpLegalNotices = _cursor.getString(_cursorIndexOfLegalNotices);
                        final String _tmpAccess;
                        _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
                        final String _tmpFacebook;
                        _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
                        final String _tmpInstagram;
                        _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
                        final String _tmpTwitter;
                        _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
                        final String _tmpYoutube;
                        _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                        final String _tmpWebsite;
                        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        // Arguments follow the order of MuseumEntity's constructor, which is also
                        // the column order of the insert.
                        _result = new MuseumEntity(_tmpId,_tmpName,_tmpOpeningHours,_tmpPrice,_tmpContact,_tmpLatitude,_tmpLongitude,_tmpLegalNotices,_tmpAccess,_tmpFacebook,_tmpInstagram,_tmpTwitter,_tmpYoutube,_tmpWebsite,_tmpDescription);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, while the statement stays bound for
                    // the next run.
                    _cursor.close();
                }
            }

            // release() on the statement is deferred to finalize() because every call() reuses the same
            // bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
