/*
 * Maps rows of the artworks table to ArtworkEntity objects and back, with every method going
 * through the one RoomDatabase held in __db. Writes use two adapters built once in the
 * constructor: an INSERT OR REPLACE for insertArtwork and a delete keyed on artwork_id for
 * deleteArtwork, each run as a suspending call inside a transaction. Reads come in two kinds.
 * getAllArtworks and getArtwork are blocking calls that acquire, run and release a statement on
 * each call. The observe methods return LiveData whose single statement is rerun whenever the
 * invalidation tracker reports a change to the listed tables. observeArtwork also attaches the
 * artists linked through artist_artwork_refs, using a second, batched IN query.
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

import androidx.lifecycle.LiveData;

import app.cache.artistartwork.ArtistEntity;
import app.cache.artwork.ArtworkEntity;
import app.db.relation.ArtworkWithArtists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each query method looks up its column positions by name once per run and reuses them for every
 * row. The INSERT column list, the bind() positions and these lookups must all change together
 * whenever a column of artworks is added, renamed or dropped.
 */
@SuppressWarnings("unchecked")
public final class ArtworkDaoImpl implements ArtworkDao {
  /**
   * The database that every statement, transaction and invalidation-tracker call in this class
   * goes through; both adapters are bound to it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Shared by every insertArtwork call; each insert binds one entity through bind() below and runs
   * the INSERT OR REPLACE.
   */
  public final EntityInsertionAdapter<ArtworkEntity> __insertionAdapterOfArtworkEntity;

  /**
   * Used only by deleteArtwork. Its bind() sets just the artwork_id, so no other field of the
   * passed entity affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<ArtworkEntity> __deletionAdapterOfArtworkEntity;

  /**
   * Only builds the two adapters against the given database; nothing is read from or written to
   * any table here.
   */
  public ArtworkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that clashes with an existing one on a unique constraint
    // replaces it instead of failing. insertArtwork therefore also updates an artwork that is
    // already stored.
    this.__insertionAdapterOfArtworkEntity = new EntityInsertionAdapter<ArtworkEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders map one to one, in this order, onto the positions bound in bind()
        // below. A column added here needs a matching bind at the same index.
        return "INSERT OR REPLACE INTO `artworks` (`artwork_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`square_medium_image_url`,`title`,`guide`,`info`,`date`,`audio`,`distance`,`artwork_area_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based. artworkId and order are primitives and are bound directly. Each
      // nullable field is checked first and sent with bindNull when absent, so the column stores
      // SQL NULL, which the read methods turn back into null.
      @Override
      public void bind(SupportSQLiteStatement stmt, ArtworkEntity value) {
        stmt.bindLong(1, value.artworkId);
        stmt.bindLong(2, value.order);
        // The same null check repeats for each text column from position 3 to 12; only the index
        // and the field change. Keep each index equal to that column's place in the INSERT list.
        if (value.thumbImageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbImageUrl);
        }
        if (value.mediumImageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mediumImageUrl);
        }
        if (value.largeImageUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.largeImageUrl);
        }
        if (value.originalImageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.originalImageUrl);
        }
        if (value.squareMediumImageUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.squareMediumImageUrl);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
        if (value.guide == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.guide);
        }
        if (value.info == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.info);
        }
        if (value.date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.date);
        }
        if (value.audio == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.audio);
        }
        // Distance is stored as a double and the area id as a long. A null distance stays NULL in
        // the table, which is what the "distance NOT NULL" filter in observeArtworksByDistance relies on.
        if (value.distance == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.distance);
        }
        // areaId is a boxed Long, so an artwork with no area is written as NULL in artwork_area_id
        // and comes back as a null Long when read.
        if (value.areaId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.areaId);
        }
      }
    };
    // handle() reports how many rows were changed, and deleteArtwork discards that count. Deleting
    // an artwork whose id is not in the table therefore completes without error and changes
    // nothing.
    this.__deletionAdapterOfArtworkEntity = new EntityDeletionOrUpdateAdapter<ArtworkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `artworks` WHERE `artwork_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtworkEntity value) {
        // The only placeholder in the DELETE is the id, so this one bind is all the statement
        // needs.
        stmt.bindLong(1, value.artworkId);
      }
    };
  }

  /**
   * Returns a LiveData holding the artwork with that id together with its linked artists, or null
   * when no row has the id. It is rerun when artworks, artists or artist_artwork_refs change,
   * because the artist list depends on all three. The statement is bound here, once, and every
   * rerun reuses it with the same id.
   */
  @Override
  public LiveData<ArtworkWithArtists> observeArtwork(int artworkId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artworks WHERE artwork_id = ?", 1);
    // The int id is widened to long for the bind; the column is compared as an integer either way.
    _statement.bindLong(1, artworkId);
    // Passing true makes the tracker run call() as a transactional read, matching the
    // beginTransaction that call() opens itself. The table array lists every table whose change
    // must trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[] {"artist_artwork_refs","artists","artworks"}, true, new Callable<ArtworkWithArtists>() {
      @Override
      public ArtworkWithArtists call() throws Exception {
        // The transaction puts the artwork row and the later artist query on one consistent view.
        // Without it, a write between the two reads could pair the artwork with an artist list
        // that no longer matches.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
            // mismatch fails the run instead of silently giving defaults.
            final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
            // Keyed by artwork id. Each value is an empty list that the relation fetch fills with
            // artists. The capacity of 10 only presizes the array and does not cap the number of
            // keys.
            final LongSparseArray<ArrayList<ArtistEntity>> _collectionArtists = new LongSparseArray<ArrayList<ArtistEntity>>(10);
            // First pass: it only collects ids. A row whose id is NULL adds no key, and a repeated
            // id reuses the list already stored, so each id becomes a key once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfArtworkId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfArtworkId);
                ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_tmpKey);
                if (_tmpArtistsCollection == null) {
                  _tmpArtistsCollection = new ArrayList<ArtistEntity>();
                  _collectionArtists.put(_tmpKey, _tmpArtistsCollection);
                }
              }
            }
            // The key pass left the cursor past the last row; this rewinds it so the row is read
            // again below.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with one batched query before any row becomes an object.
            // The list of an id with no linked artist stays empty, not null.
            __fetchRelationshipArtistArtworkRefsAsappDataCacheArtistArtworkArtistEntity(_collectionArtists);
            final ArtworkWithArtists _result;
            // Only the first row is used. On an empty result moveToFirst returns false and the
            // LiveData value becomes null.
            if (_cursor.moveToFirst()) {
              ArtworkEntity _tmpArtwork;
              final boolean _tmpIsArtwork_IdNull = _cursor.isNull(_cursorIndexOfArtworkId);
              final boolean _tmpIsOrderNull = _cursor.isNull(_cursorIndexOfOrder);
              final boolean _tmpIsThumbImageUrlNull = _cursor.isNull(_cursorIndexOfThumbImageUrl);
              final boolean _tmpIsMediumImageUrlNull = _cursor.isNull(_cursorIndexOfMediumImageUrl);
              final boolean _tmpIsLargeImageUrlNull = _cursor.isNull(_cursorIndexOfLargeImageUrl);
              final boolean _tmpIsOriginalImageUrlNull = _cursor.isNull(_cursorIndexOfOriginalImageUrl);
              final boolean _tmpIsSquareMediumImageUrlNull = _cursor.isNull(_cursorIndexOfSquareMediumImageUrl);
              final boolean _tmpIsTitleNull = _cursor.isNull(_cursorIndexOfTitle);
              final boolean _tmpIsGuideNull = _cursor.isNull(_cursorIndexOfGuide);
              final boolean _tmpIsInfoNull = _cursor.isNull(_cursorIndexOfInfo);
              final boolean _tmpIsDateNull = _cursor.isNull(_cursorIndexOfDate);
              final boolean _tmpIsAudioNull = _cursor.isNull(_cursorIndexOfAudio);
              final boolean _tmpIsDistanceNull = _cursor.isNull(_cursorIndexOfDistance);
              final boolean _tmpIsAreaIdNull = _cursor.isNull(_cursorIndexOfAreaId);
              // The artwork is set to null only when all fourteen columns are NULL. Any single
              // non-null column is enough for the full entity to be built in the else branch.
              if (_tmpIsArtwork_IdNull && _tmpIsOrderNull && _tmpIsThumbImageUrlNull && _tmpIsMediumImageUrlNull && _tmpIsLargeImageUrlNull && _tmpIsOriginalImageUrlNull && _tmpIsSquareMediumImageUrlNull && _tmpIsTitleNull && _tmpIsGuideNull && _tmpIsInfoNull && _tmpIsDateNull && _tmpIsAudioNull && _tmpIsDistanceNull && _tmpIsAreaIdNull) {
                _tmpArtwork = null;
              } else {
                // In this branch artwork_id and list_order are read as primitives with no null
                // check. Every boxed field goes through isNull first so that NULL stays null.
                final long _tmpArtwork_id;
                _tmpArtwork_id = _cursor.getLong(_cursorIndexOfArtworkId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpThumbImageUrl;
                if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                  _tmpThumbImageUrl = null;
                } else {
                  _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                }
                final String _tmpMediumImageUrl;
                if (_cursor.isNull(_cursorIndexOfMediumImageUrl)) {
                  _tmpMediumImageUrl = null;
                } else {
                  _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
                }
                final String _tmpLargeImageUrl;
                if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
                  _tmpLargeImageUrl = null;
                } else {
                  _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
                }
                final String _tmpOriginalImageUrl;
                if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
                  _tmpOriginalImageUrl = null;
                } else {
                  _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                }
                final String _tmpSquareMediumImageUrl;
                if (_cursor.isNull(_cursorIndexOfSquareMediumImageUrl)) {
                  _tmpSquareMediumImageUrl = null;
                } else {
                  _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpGuide;
                if (_cursor.isNull(_cursorIndexOfGuide)) {
                  _tmpGuide = null;
                } else {
                  _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
                }
                final String _tmpInfo;
                if (_cursor.isNull(_cursorIndexOfInfo)) {
                  _tmpInfo = null;
                } else {
                  _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                }
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpAudio;
                if (_cursor.isNull(_cursorIndexOfAudio)) {
                  _tmpAudio = null;
                } else {
                  _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                }
                // distance and areaId are boxed Double and Long because getDouble and getLong on
                // their own cannot express NULL.
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final Long _tmpAreaId;
                if (_cursor.isNull(_cursorIndexOfAreaId)) {
                  _tmpAreaId = null;
                } else {
                  _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
                }
                _tmpArtwork = new ArtworkEntity(_tmpArtwork_id,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
              }
              // Looks up the list under the same id used as a key in the first pass, so it is the
              // list the fetch filled. If the id is NULL or has no entry, a new empty list is
              // used, so ArtworkWithArtists is never given a null artist list.
              ArrayList<ArtistEntity> _tmpArtistsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfArtworkId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfArtworkId);
                _tmpArtistsCollection_1 = _collectionArtists.get(_tmpKey_1);
              }
              if (_tmpArtistsCollection_1 == null) {
                _tmpArtistsCollection_1 = new ArrayList<ArtistEntity>();
              }
              _result = new ArtworkWithArtists(_tmpArtwork,_tmpArtistsCollection_1);
            } else {
              _result = null;
            }
            // __db.setTransactionSuccessful() is reached only when the whole read completes without throwing. __db.endTransaction() in
            // the outer finally runs on every path, after the cursor is closed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes on every path, including when a column lookup throws, and before
            // the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every run of call(), so its release() is deferred to here rather than
      // called at the end of each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams the artworks that have a distance, nearest first. For example, distances 2.5, NULL and
   * 0.8 give a list of [0.8, 2.5]. Only artworks is watched, since no other table is read. Equal
   * distances have no tie-break, so their relative order is left to SQLite.
   */
  @Override
  public LiveData<List<ArtworkEntity>> observeArtworksByDistance() {
    // The statement has no parameters, so it is acquired with zero bind slots and reused unchanged
    // on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artworks WHERE distance NOT NULL ORDER BY distance ASC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"artworks"}, true, new Callable<List<ArtworkEntity>>() {
      @Override
      public List<ArtworkEntity> call() throws Exception {
        // The transaction here wraps a single SELECT. It is committed only after every row has
        // been mapped, and ended in the outer finally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name once per run; they are then valid for every
            // row of this cursor.
            final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
            // The list is presized from getCount() so it does not grow. An empty result gives an
            // empty list, not null.
            final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
            // Rows are mapped in cursor order, which keeps the ascending distance order from the
            // ORDER BY.
            while(_cursor.moveToNext()) {
              final ArtworkEntity _item;
              final long _tmpArtwork_id;
              _tmpArtwork_id = _cursor.getLong(_cursorIndexOfArtworkId);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpThumbImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                _tmpThumbImageUrl = null;
              } else {
                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
              }
              final String _tmpMediumImageUrl;
              if (_cursor.isNull(_cursorIndexOfMediumImageUrl)) {
                _tmpMediumImageUrl = null;
              } else {
                _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
              }
              final String _tmpLargeImageUrl;
              if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
                _tmpLargeImageUrl = null;
              } else {
                _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
              }
              final String _tmpOriginalImageUrl;
              if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
                _tmpOriginalImageUrl = null;
              } else {
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
              }
              final String _tmpSquareMediumImageUrl;
              if (_cursor.isNull(_cursorIndexOfSquareMediumImageUrl)) {
                _tmpSquareMediumImageUrl = null;
              } else {
                _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpGuide;
              if (_cursor.isNull(_cursorIndexOfGuide)) {
                _tmpGuide = null;
              } else {
                _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
              }
              final String _tmpInfo;
              if (_cursor.isNull(_cursorIndexOfInfo)) {
                _tmpInfo = null;
              } else {
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              }
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpAudio;
              if (_cursor.isNull(_cursorIndexOfAudio)) {
                _tmpAudio = null;
              } else {
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
              }
              // Because the WHERE clause drops NULL distances, every row reaching this point
              // carries a distance value.
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              final Long _tmpAreaId;
              if (_cursor.isNull(_cursorIndexOfAreaId)) {
                _tmpAreaId = null;
              } else {
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
              }
              _item = new ArtworkEntity(_tmpArtwork_id,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams all artworks ordered by list_order ascending and reruns on any change to artworks.
   * Passing false means no transaction is requested, and call() opens none itself, since it runs a
   * single SELECT.
   */
  @Override
  public LiveData<List<ArtworkEntity>> observeFeaturedArtworks() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artworks ORDER BY list_order ASC", 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"artworks"}, false, new Callable<List<ArtworkEntity>>() {
      @Override
      public List<ArtworkEntity> call() throws Exception {
        // Unlike the two methods above, there is no begin or end transaction around this query.
        // Closing the cursor is the only cleanup per run; the statement stays alive for the next
        // rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
          // Presized from the row count; an empty table yields an empty list.
          final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtworkEntity _item;
            final long _tmpArtwork_id;
            _tmpArtwork_id = _cursor.getLong(_cursorIndexOfArtworkId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpMediumImageUrl;
            if (_cursor.isNull(_cursorIndexOfMediumImageUrl)) {
              _tmpMediumImageUrl = null;
            } else {
              _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            }
            final String _tmpLargeImageUrl;
            if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
              _tmpLargeImageUrl = null;
            } else {
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            }
            final String _tmpOriginalImageUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
              _tmpOriginalImageUrl = null;
            } else {
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            }
            final String _tmpSquareMediumImageUrl;
            if (_cursor.isNull(_cursorIndexOfSquareMediumImageUrl)) {
              _tmpSquareMediumImageUrl = null;
            } else {
              _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGuide;
            if (_cursor.isNull(_cursorIndexOfGuide)) {
              _tmpGuide = null;
            } else {
              _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
            }
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAudio;
            if (_cursor.isNull(_cursorIndexOfAudio)) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            _item = new ArtworkEntity(_tmpArtwork_id,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Appends to the lists held in _map the artists linked through artist_artwork_refs to each
   * artwork id key. It returns nothing and works by adding to those lists, which belong to the
   * caller. An empty map returns at once, so no query with an empty IN () is ever built.
   */
  public final void __fetchRelationshipArtistArtworkRefsAsappDataCacheArtistArtworkArtistEntity(
      final LongSparseArray<ArrayList<ArtistEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than the bind-parameter cap, the keys are split into chunks of at
    // most the cap, and this method calls itself for each chunk. The chunk maps hold the same list
    // objects as _map, so artists added for a chunk land in the caller's lists. For example, with
    // a cap of 999, 2,100 keys go out as 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<ArtistEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ArtistEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipArtistArtworkRefsAsappDataCacheArtistArtworkArtistEntity(_tmpInnerMap);
          // A fresh map is started after each flush, so a chunk never repeats keys from the one
          // before it.
          _tmpInnerMap = new LongSparseArray<ArrayList<ArtistEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of the cap, for
      // example 1,998 keys with a cap of 999, _tmpIndex is 0 here and nothing more is sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipArtistArtworkRefsAsappDataCacheArtistArtworkArtistEntity(_tmpInnerMap);
      }
      // Returns early so the single-query path below runs only for maps within the cap.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects the ten artist columns plus the junction's artwork_id, which tells each result row
    // which artwork it belongs to. An artist linked to several of the requested artworks comes
    // back once per link.
    _stringBuilder.append("SELECT `artists`.`artist_id` AS `artist_id`,`artists`.`birthday` AS `birthday`,`artists`.`death` AS `death`,`artists`.`first_name` AS `first_name`,`artists`.`last_name` AS `last_name`,`artists`.`biography` AS `biography`,`artists`.`thumb_image_url` AS `thumb_image_url`,`artists`.`medium_image_url` AS `medium_image_url`,`artists`.`large_image_url` AS `large_image_url`,`artists`.`original_image_url` AS `original_image_url`,_junction.`artwork_id` FROM `artist_artwork_refs` AS _junction INNER JOIN `artists` ON (_junction.`artist_id` = `artists`.`artist_id`) WHERE _junction.`artwork_id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one "?" per key, separated by commas. With 3 keys the query ends
    // in "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind slot per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own index order, starting at 1, so each placeholder matches one
    // key.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. When observeArtwork calls this method, the transaction it
    // began covers this query too.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // the junction's artwork_id is the last selected column
      final int _itemKeyIndex = 10;
      // getColumnIndex returns -1 for a missing column instead of throwing. Each field below then
      // falls back to 0 or null rather than failing the read.
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(_cursor, "artist_id");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfDeath = CursorUtil.getColumnIndex(_cursor, "death");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfBiography = CursorUtil.getColumnIndex(_cursor, "biography");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndex(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndex(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "original_image_url");
      while(_cursor.moveToNext()) {
        // A row whose junction artwork_id is NULL is skipped. _map.get returns null for an id that
        // is not a key, and such a row is skipped by the check that follows.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ArtistEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArtistEntity _item_1;
            final long _tmpArtist_id;
            // artist_id falls back to 0 when the column is absent; the string fields fall back to
            // null.
            if (_cursorIndexOfArtistId == -1) {
              _tmpArtist_id = 0;
            } else {
              _tmpArtist_id = _cursor.getLong(_cursorIndexOfArtistId);
            }
            final String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpDeath;
            if (_cursorIndexOfDeath == -1) {
              _tmpDeath = null;
            } else {
              _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
            }
            final String _tmpFirstName;
            if (_cursorIndexOfFirstName == -1) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursorIndexOfLastName == -1) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpBiography;
            if (_cursorIndexOfBiography == -1) {
              _tmpBiography = null;
            } else {
              _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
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
            final String _tmpLargeImageUrl;
            if (_cursorIndexOfLargeImageUrl == -1) {
              _tmpLargeImageUrl = null;
            } else {
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            }
            final String _tmpOriginalImageUrl;
            if (_cursorIndexOfOriginalImageUrl == -1) {
              _tmpOriginalImageUrl = null;
            } else {
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            }
            // One ArtistEntity is created per result row and appended in cursor order. The query
            // has no ORDER BY, so the order of artists within a list is whatever SQLite returns.
            _item_1 = new ArtistEntity(_tmpArtist_id,_tmpBirthday,_tmpDeath,_tmpFirstName,_tmpLastName,_tmpBiography,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor closes on every path, including when a read throws partway through the rows.
      _cursor.close();
    }
  }

  /**
   * Blocking, one-shot read of every artwork in list_order order. It returns the same rows as
   * observeFeaturedArtworks, but as a plain List with no observation. The statement is created for
   * this call alone.
   */
  @Override
  public List<ArtworkEntity> getAllArtworks() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artworks ORDER BY list_order ASC", 0);
    // Runs before the cursor opens. It throws if this blocking read is made from a context that
    // sits inside a suspending transaction it does not own, so in that case no query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
      final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
      // Every row becomes an entity. There is no all-columns-NULL check here, unlike in
      // observeArtwork.
      while(_cursor.moveToNext()) {
        final ArtworkEntity _item;
        final long _tmpArtwork_id;
        _tmpArtwork_id = _cursor.getLong(_cursorIndexOfArtworkId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
          _tmpThumbImageUrl = null;
        } else {
          _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        }
        final String _tmpMediumImageUrl;
        if (_cursor.isNull(_cursorIndexOfMediumImageUrl)) {
          _tmpMediumImageUrl = null;
        } else {
          _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        }
        final String _tmpLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null;
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        }
        final String _tmpOriginalImageUrl;
        if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
          _tmpOriginalImageUrl = null;
        } else {
          _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        }
        final String _tmpSquareMediumImageUrl;
        if (_cursor.isNull(_cursorIndexOfSquareMediumImageUrl)) {
          _tmpSquareMediumImageUrl = null;
        } else {
          _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGuide;
        if (_cursor.isNull(_cursorIndexOfGuide)) {
          _tmpGuide = null;
        } else {
          _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item = new ArtworkEntity(_tmpArtwork_id,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() is called even when reading throws. The statement
      // is built inside this call, so nothing else holds it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The delete runs inside a Callable handed over together with the continuation. __db.setTransactionSuccessful() runs
   * only if the adapter call returns normally, and __db.endTransaction() runs on every path.
   */
  @Override
  public Object deleteArtwork(final ArtworkEntity artwork, Continuation<? super Unit> continuation) {
    // true makes the Callable run as a transaction on Room's transaction dispatcher. The returned
    // Object is either the result or the coroutine suspension marker, as for any suspending
    // function called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfArtworkEntity.handle(artwork);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same shape as deleteArtwork: the Callable inserts, marks the transaction successful, and ends
   * it in finally. Because of INSERT OR REPLACE, an artwork that clashes with an existing row
   * replaces it.
   */
  @Override
  public Object insertArtwork(final ArtworkEntity artwork, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
          // write back, and the exception reaches the calling coroutine.
          __insertionAdapterOfArtworkEntity.insert(artwork);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one artwork by id, without its artists. It returns null when no row
   * matches. It takes a long id, while observeArtwork takes an int.
   */
  @Override
  public ArtworkEntity getArtwork(long artworkId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artworks WHERE artwork_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, artworkId);
    // Same check as in getAllArtworks: it throws before any cursor is opened if this blocking call
    // would run inside a suspending transaction it does not own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
      final ArtworkEntity _result;
      // Only the first row is read. On an empty result moveToFirst returns false and null is
      // returned.
      if (_cursor.moveToFirst()) {
        final long _tmpArtwork_id;
        _tmpArtwork_id = _cursor.getLong(_cursorIndexOfArtworkId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
          _tmpThumbImageUrl = null;
        } else {
          _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        }
        final String _tmpMediumImageUrl;
        if (_cursor.isNull(_cursorIndexOfMediumImageUrl)) {
          _tmpMediumImageUrl = null;
        } else {
          _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        }
        final String _tmpLargeImageUrl;
        if (_cursor.isNull(_cursorIndexOfLargeImageUrl)) {
          _tmpLargeImageUrl = null;
        } else {
          _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        }
        final String _tmpOriginalImageUrl;
        if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
          _tmpOriginalImageUrl = null;
        } else {
          _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        }
        final String _tmpSquareMediumImageUrl;
        if (_cursor.isNull(_cursorIndexOfSquareMediumImageUrl)) {
          _tmpSquareMediumImageUrl = null;
        } else {
          _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGuide;
        if (_cursor.isNull(_cursorIndexOfGuide)) {
          _tmpGuide = null;
        } else {
          _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpAudio;
        if (_cursor.isNull(_cursorIndexOfAudio)) {
          _tmpAudio = null;
        } else {
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _result = new ArtworkEntity(_tmpArtwork_id,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes and the statement is released whether the read returns or throws; the
      // statement belongs to this call only.
      _cursor.close();
      _statement.release();
    }
  }
}
