/*
 * Stores, deletes and reads quiz answers in the `answers` table through Room. The insert and
 * delete methods are suspend-style calls: each hands CoroutinesRoom a callable that runs one
 * adapter statement inside its own transaction. getAnswersForQuestion is a blocking call on the
 * caller's thread that maps each cursor row to an AnswerEntity, also inside a transaction. Both
 * statement adapters are built once in the constructor and share the one RoomDatabase.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.answer.AnswerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnswerDaoImpl implements AnswerDao {
    public final RoomDatabase database;
    /**
     * Binds only answer_id, so every other field of the entity passed in has no effect on which
     * row is deleted.
     */
    public final EntityDeletionOrUpdateAdapter<AnswerEntity> answerDeletionAdapter;
    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose answer_id already exists overwrites
     * that row instead of failing.
     */
    public final EntityInsertionAdapter<AnswerEntity> answerInsertionAdapter;

    @Override
    public Object insert(final AnswerEntity answerEntity, Continuation<? super Unit> continuation) {
        // true makes CoroutinesRoom run the callable in a transaction. setTransactionSuccessful() is reached only if the
        // adapter call returns normally; endTransaction() in finally runs on success and on exceptions.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AnswerDaoImpl.this.database.beginTransaction();
                try {
                    AnswerDaoImpl.this.answerInsertionAdapter.insert(answerEntity);
                    AnswerDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnswerDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final AnswerEntity answerEntity, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert. Deleting an answer_id with no row changes nothing
        // and raises no error; the affected-row count from handle is discarded.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AnswerDaoImpl.this.database.beginTransaction();
                try {
                    AnswerDaoImpl.this.answerDeletionAdapter.handle(answerEntity);
                    AnswerDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnswerDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<AnswerEntity> getAnswersForQuestion(long questionId) {
        // The 1 is the number of bind arguments. The pooled query must be released, which the
        // inner finally does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answers WHERE answer_question_id= ?", 1);
        query.bindLong(1, questionId);
        this.database.assertNotSuspendingTransaction();
        // The read is wrapped in a transaction that is marked successful only after every row has
        // been mapped.
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Each index lookup throws if the column is missing from the result, so a schema
                // mismatch fails before any row is read.
                int answerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer_id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                int correctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "correct");
                int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer_question_id");
                int originalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_url");
                // The list is sized from the row count. A question with no answers yields an empty
                // list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The correct column is read as an integer where any nonzero value is true, so
                    // a stored 1 gives true and 0 gives false. Text columns holding NULL come back
                    // as null strings.
                    arrayList.add(new AnswerEntity(cursor.getLong(answerIdIndex), cursor.getString(titleIndex), cursor.getString(contentIndex), cursor.getInt(correctIndex) != 0, cursor.getLong(questionIdIndex), cursor.getString(originalUrlIndex)));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed before query.release(), and both run even if mapping a row
                // throws.
                cursor.close();
                query.release();
            }
        } finally {
            // This outer finally runs after the cursor is closed, so the transaction ends even
            // when the query or the mapping throws.
            this.database.endTransaction();
        }
    }

    public AnswerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.answerInsertionAdapter = new EntityInsertionAdapter<AnswerEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `answers` (`answer_id`,`title`,`content`,`correct`,`answer_question_id`,`original_url`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnswerEntity answerEntity) {
                // Positions 1 to 6 follow the column order in createQuery; reordering either one
                // without the other swaps values between columns.
                statement.bindLong(1, answerEntity.answerId);
                // Nullable strings are bound with bindNull rather than being passed to bindString
                // as null.
                if (answerEntity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, answerEntity.title);
                }
                if (answerEntity.content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, answerEntity.content);
                }
                // Stores the boolean as 1 or 0, matching the nonzero test used when rows are read
                // back.
                statement.bindLong(4, answerEntity.correct ? 1 : 0);
                statement.bindLong(5, answerEntity.questionId);
                if (answerEntity.originalUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, answerEntity.originalUrl);
                }
            }
        };
        this.answerDeletionAdapter = new EntityDeletionOrUpdateAdapter<AnswerEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches on the primary-key column only.
                return "DELETE FROM `answers` WHERE `answer_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnswerEntity answerEntity) {
                statement.bindLong(1, answerEntity.answerId);
            }
        };
    }
}
