/*
 * Keeps artists and the artist_artwork_refs link rows, which pair an artist id with an artwork id.
 * Inserts and deletes are suspend-style calls: CoroutinesRoom runs a callable that executes one
 * adapter statement inside its own transaction. getAllArtists and getArtistRefsForArtwork run
 * blocking queries on the caller's thread without a transaction. observeAllArtists and
 * observeArtist return LiveData from the invalidation tracker, which re-runs the query when the
 * artists table changes. All four statement adapters are created in the constructor against the
 * same RoomDatabase.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.artistartwork.ArtistArtworkCrossRef;
import app.cache.artistartwork.ArtistEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArtistDaoImpl implements ArtistDao {
    public final RoomDatabase database;
    /**
     * Deletes a link only when both artist_id and artwork_id match.
     */
    public final EntityDeletionOrUpdateAdapter<ArtistArtworkCrossRef> artistArtworkRefDeletionAdapter;
    public final EntityInsertionAdapter<ArtistArtworkCrossRef> artistArtworkRefInsertionAdapter;
    /**
     * Deletes by artist_id alone. This statement touches only the artists table, not
     * artist_artwork_refs.
     */
    public final EntityDeletionOrUpdateAdapter<ArtistEntity> artistDeletionAdapter;
    /**
     * INSERT OR REPLACE, so an existing artist_id has its whole row overwritten, including columns
     * that become NULL.
     */
    public final EntityInsertionAdapter<ArtistEntity> artistInsertionAdapter;

    @Override
    public Object deleteArtist(final ArtistEntity artistEntity, Continuation<? super Unit> continuation) {
        // true runs the callable in a transaction. setTransactionSuccessful() is reached only when the adapter call
        // returns without throwing, while endTransaction() in finally always runs.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ArtistDaoImpl.this.database.beginTransaction();
                try {
                    ArtistDaoImpl.this.artistDeletionAdapter.handle(artistEntity);
                    ArtistDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArtistDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ArtistArtworkCrossRef> getArtistRefsForArtwork(long artworkId) {
        // Returns every link for one artwork. Unlike the answer lookup, this read opens no
        // transaction.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM artist_artwork_refs WHERE artwork_id = ?", 1);
        query.bindLong(1, artworkId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int artworkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artwork_id");
            // Sized from the row count. An artwork with no links gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor arguments are artist id first, then artwork id, matching the column
                // lookups above.
                arrayList.add(new ArtistArtworkCrossRef(cursor.getLong(artistIdIndex), cursor.getLong(artworkIdIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before query.release(), and both run even if reading a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object deleteArtistArtworkRef(final ArtistArtworkCrossRef artistArtworkCrossRef, Continuation<? super Unit> continuation) {
        // Removes just the one link row that matches both ids. The artist and artwork records
        // themselves are left unchanged.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ArtistDaoImpl.this.database.beginTransaction();
                try {
                    ArtistDaoImpl.this.artistArtworkRefDeletionAdapter.handle(artistArtworkCrossRef);
                    ArtistDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArtistDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertArtist(final ArtistEntity artistEntity, Continuation<? super Unit> continuation) {
        // Because the insert adapter replaces on conflict, calling this twice with the same
        // artist_id keeps the second entity's values.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ArtistDaoImpl.this.database.beginTransaction();
                try {
                    ArtistDaoImpl.this.artistInsertionAdapter.insert(artistEntity);
                    ArtistDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArtistDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ArtistEntity> getAllArtists() {
        // No bind arguments. Newest ids come first, so ids 3, 7 and 5 are returned as 7, 5, 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM artists ORDER BY artist_id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
            int deathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "death");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int biographyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biography");
            int thumbImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
            int mediumImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medium_image_url");
            int largeImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "large_image_url");
            int originalImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_image_url");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The argument order must match the ArtistEntity constructor: id, birthday, death,
                // first name, last name, biography, then thumb, medium, large and original image
                // URLs. A swap compiles silently because nine of these are strings.
                arrayList.add(new ArtistEntity(cursor.getLong(artistIdIndex), cursor.getString(birthdayIndex), cursor.getString(deathIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(biographyIndex), cursor.getString(thumbImageUrlIndex), cursor.getString(mediumImageUrlIndex), cursor.getString(largeImageUrlIndex), cursor.getString(originalImageUrlIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object insertArtistArtworkRef(final ArtistArtworkCrossRef artistArtworkCrossRef, Continuation<? super Unit> continuation) {
        // Runs the link insert in its own transaction. A conflicting row is replaced rather than
        // raising an error.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ArtistDaoImpl.this.database.beginTransaction();
                try {
                    ArtistDaoImpl.this.artistArtworkRefInsertionAdapter.insert(artistArtworkCrossRef);
                    ArtistDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ArtistDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    public ArtistDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.artistInsertionAdapter = new EntityInsertionAdapter<ArtistEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `artists` (`artist_id`,`birthday`,`death`,`first_name`,`last_name`,`biography`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistEntity artistEntity) {
                // Positions 1 to 10 follow the column list in createQuery. Each of the nine string
                // fields after the id is bound as SQL NULL when it is null.
                statement.bindLong(1, artistEntity.artistId);
                if (artistEntity.birthday == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, artistEntity.birthday);
                }
                if (artistEntity.death == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, artistEntity.death);
                }
                if (artistEntity.firstName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, artistEntity.firstName);
                }
                if (artistEntity.lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, artistEntity.lastName);
                }
                if (artistEntity.biography == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, artistEntity.biography);
                }
                if (artistEntity.thumbImageUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, artistEntity.thumbImageUrl);
                }
                if (artistEntity.mediumImageUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, artistEntity.mediumImageUrl);
                }
                if (artistEntity.largeImageUrl == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, artistEntity.largeImageUrl);
                }
                if (artistEntity.originalImageUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, artistEntity.originalImageUrl);
                }
            }
        };
        this.artistArtworkRefInsertionAdapter = new EntityInsertionAdapter<ArtistArtworkCrossRef>(roomDatabase) {
            @Override
            public String createQuery() {
                // Conflicts on the link table are resolved by replacing the existing row.
                return "INSERT OR REPLACE INTO `artist_artwork_refs` (`artist_id`,`artwork_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistArtworkCrossRef artistArtworkCrossRef) {
                // Position 1 is artist_id and position 2 is artwork_id, in the same order as the
                // column list.
                statement.bindLong(1, artistArtworkCrossRef.artistId);
                statement.bindLong(2, artistArtworkCrossRef.artworkId);
            }
        };
        this.artistArtworkRefDeletionAdapter = new EntityDeletionOrUpdateAdapter<ArtistArtworkCrossRef>(roomDatabase) {
            @Override
            public String createQuery() {
                // Both placeholders are bound, artist id then artwork id, so the WHERE order and
                // the bind order must stay aligned.
                return "DELETE FROM `artist_artwork_refs` WHERE `artist_id` = ? AND `artwork_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistArtworkCrossRef artistArtworkCrossRef) {
                statement.bindLong(1, artistArtworkCrossRef.artistId);
                statement.bindLong(2, artistArtworkCrossRef.artworkId);
            }
        };
        this.artistDeletionAdapter = new EntityDeletionOrUpdateAdapter<ArtistEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `artists` WHERE `artist_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArtistEntity artistEntity) {
                // Only the primary key is bound; the other fields of the entity are ignored.
                statement.bindLong(1, artistEntity.artistId);
            }
        };
    }

    @Override
    public LiveData<List<ArtistEntity>> observeAllArtists() {
        // Acquired once per LiveData and reused for every re-run of the callable. For that reason
        // the inner finally closes only the cursor, and the query is released in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM artists ORDER BY artist_id DESC", 0);
        // Only invalidations of the artists table trigger a re-query. The false argument means the
        // callable is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"artists"}, false, new Callable<List<ArtistEntity>>() {
            @Override
            public List<ArtistEntity> call() {
                Cursor cursor = DBUtil.query(ArtistDaoImpl.this.database, query, false, null);
                try {
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    int deathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "death");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                    int biographyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biography");
                    int thumbImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
                    int mediumImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medium_image_url");
                    int largeImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "large_image_url");
                    int originalImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_image_url");
                    // Each run builds a fresh list. An empty table emits an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new ArtistEntity(cursor.getLong(artistIdIndex), cursor.getString(birthdayIndex), cursor.getString(deathIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(biographyIndex), cursor.getString(thumbImageUrlIndex), cursor.getString(mediumImageUrlIndex), cursor.getString(largeImageUrlIndex), cursor.getString(originalImageUrlIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Returns the pooled query when the callable is garbage collected, since no single
            // call owns it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<ArtistEntity> observeArtist(long artistId) {
        // The id is bound once at creation, so this LiveData always re-reads the same artist.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM artists WHERE artist_id = ?", 1);
        query.bindLong(1, artistId);
        // Any change to the artists table re-runs the lookup, including changes to other artists'
        // rows.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"artists"}, false, new Callable<ArtistEntity>() {
            @Override
            public ArtistEntity call() {
                Cursor cursor = DBUtil.query(ArtistDaoImpl.this.database, query, false, null);
                try {
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    int deathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "death");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                    int biographyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biography");
                    int thumbImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_image_url");
                    int mediumImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medium_image_url");
                    int largeImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "large_image_url");
                    int originalImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_image_url");
                    // Stays null when no row matches, so deleting the observed artist makes
                    // observers receive null.
                    ArtistEntity artistEntity = null;
                    // Only the first row is read. The lookup is by primary key, so at most one row
                    // matches.
                    if (cursor.moveToFirst()) {
                        artistEntity = new ArtistEntity(cursor.getLong(artistIdIndex), cursor.getString(birthdayIndex), cursor.getString(deathIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex), cursor.getString(biographyIndex), cursor.getString(thumbImageUrlIndex), cursor.getString(mediumImageUrlIndex), cursor.getString(largeImageUrlIndex), cursor.getString(originalImageUrlIndex));
                    }
                    return artistEntity;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the query once the callable is collected, for the same reason as in
                // observeAllArtists.
                query.release();
            }
        });
    }
}
