/*
 * Implements QuestionDao over Room. Two prepared adapters write single QuestionEntity rows,
 * findByQuizz reads rows on the calling thread, and observeQuestionWithAnswers builds a LiveData
 * that reruns whenever the answers or questions table changes. That query reads the question row,
 * then calls fillAnswers with a one-entry map keyed by the question id, so the answers come from a
 * second IN query inside the same transaction. readQuestion, shared by both reads, looks columns
 * up by name, so it works with SELECT * whatever the column order.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.answer.AnswerEntity;
import app.db.question.QuestionEntity;
import app.db.relation.QuestionWithAnswers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reads and writes the questions table and loads the answers of a question through
 * answer_question_id.
 */
public final class QuestionDaoImpl implements QuestionDao {
    /**
     * Shared by the adapters, the coroutine writes and the queries; every transaction in this
     * class begins and ends on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<QuestionEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<QuestionEntity> deleteAdapter;

    public QuestionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Compiled once per DAO. Because of INSERT OR REPLACE, inserting an existing question_id
        // overwrites that row instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `questions` (`question_id`,`title`,`description`,`question_quizz_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
                // Placeholders are 1-based and follow the column list: 1 is the id, 2 the title, 3
                // the description and 4 the quizz id. Null strings go through bindNull so the
                // column receives SQL NULL.
                statement.bindLong(1, entity.questionId);
                if (entity.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.title);
                }
                if (entity.description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.description);
                }
                // quizzId is bound as a plain long, so every written row carries a
                // question_quizz_id value, and findByQuizz filters on it.
                statement.bindLong(4, entity.quizzId);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on question_id only, so the other fields of the passed entity are
                // ignored. Deleting an id that has no row changes nothing.
                return "DELETE FROM `questions` WHERE `question_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity entity) {
                statement.bindLong(1, entity.questionId);
            }
        };
    }

    @Override
    public Object insert(final QuestionEntity question, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the block in a transaction context. The returned
        // Object is what the suspend function gives its caller: either the result or a suspension
        // marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back. The exception then reaches the suspended caller.
                QuestionDaoImpl.this.database.beginTransaction();
                try {
                    QuestionDaoImpl.this.insertAdapter.insert(question);
                    QuestionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final QuestionEntity question, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                QuestionDaoImpl.this.database.beginTransaction();
                try {
                    // handle runs the DELETE that deleteAdapter binds, with the same
                    // commit-or-roll-back pattern as insert.
                    QuestionDaoImpl.this.deleteAdapter.handle(question);
                    QuestionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuestionDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<QuestionEntity> findByQuizz(long quizzId) {
        // The statement comes from a pool, so it is released in finally only after the cursor is
        // closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE question_quizz_id = ?", 1);
        _statement.bindLong(1, quizzId);
        // Fails fast when called from inside a suspending Room transaction, where this blocking
        // read on the calling thread is not allowed.
        this.database.assertNotSuspendingTransaction();
        // false means no copy of the cursor is made before reading, and null means no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Sized from the row count. A quizz id with no questions yields an empty list, never
            // null.
            List<QuestionEntity> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                result.add(readQuestion(_cursor));
            }
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The id is a question id: one question with its answers.
     */
    @Override
    public LiveData<QuestionWithAnswers> observeQuestionWithAnswers(long questionId) {
        // Acquired once per LiveData rather than once per run. Each rerun of the Callable reuses
        // this bound statement, and finalize releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE question_id = ?", 1);
        _statement.bindLong(1, questionId);
        // Watches both tables, so a change to answers alone, such as a new answer, also reruns the
        // query. The true argument runs the Callable inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"answers", "questions"}, true, new Callable<QuestionWithAnswers>() {
            @Override
            public QuestionWithAnswers call() {
                // One transaction spans the question query and fillAnswers, so both reads see the
                // same state of the database.
                QuestionDaoImpl.this.database.beginTransaction();
                try {
                    // Here true lets Room copy the cursor into memory before it is read.
                    Cursor _cursor = DBUtil.query(QuestionDaoImpl.this.database, _statement, true, null);
                    try {
                        QuestionWithAnswers questionWithAnswers = null;
                        // Only the first row is read. With no matching row the Callable returns
                        // null, and the LiveData emits null.
                        if (_cursor.moveToFirst()) {
                            QuestionEntity question = readQuestion(_cursor);
                            // fillAnswers appends only into lists already in the map, so the key
                            // must be put first. Example: question 7 maps to an empty list;
                            // afterwards that list holds every answer whose answer_question_id is
                            // 7, and a question with no answers keeps an empty list.
                            LongSparseArray<ArrayList<AnswerEntity>> answersCollection = new LongSparseArray<>(1);
                            answersCollection.put(question.questionId, new ArrayList<AnswerEntity>());
                            fillAnswers(answersCollection);
                            // Returns the same list fillAnswers filled; it is not null because its
                            // key was put above.
                            questionWithAnswers = new QuestionWithAnswers(question, answersCollection.get(question.questionId));
                        }
                        // Marked successful even when no question was found, so the read
                        // transaction always ends normally.
                        QuestionDaoImpl.this.database.setTransactionSuccessful();
                        return questionWithAnswers;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    QuestionDaoImpl.this.database.endTransaction();
                }
            }

            // Releases the pooled statement only when the Callable itself is finalized, because
            // the LiveData may rerun it any number of times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static QuestionEntity readQuestion(Cursor _cursor) {
        // The description index is looked up once because it is used twice, for the null check and
        // for the read. getColumnIndexOrThrow throws if a column is missing from the result.
        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        return new QuestionEntity(
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "question_id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "question_quizz_id")));
    }

    /**
     * Loads the answers of every question id in the map into that id's list.
     */
    public final void fillAnswers(LongSparseArray<ArrayList<AnswerEntity>> map) {
        // With no keys there is nothing to look up, so no statement is acquired and no query runs.
        if (map.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Columns are listed explicitly so that the cursor reads below can use the fixed positions
        // 0 to 5 in this order.
        stringBuilder.append("SELECT `answer_id`,`title`,`content`,`correct`,`answer_question_id`,`original_url` FROM `answers` WHERE `answer_question_id` IN (");
        int _inputSize = map.size();
        // Appends one comma-separated ? per key. With keys 7 and 9, the query ends IN (?,?).
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(")");
        // The bind count must equal the number of placeholders, so both come from _inputSize.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(stringBuilder.toString(), _inputSize);
        for (int _mapIndex = 0; _mapIndex < _inputSize; _mapIndex++) {
            // keyAt walks the sparse array in index order, and bind positions start at 1, so the
            // key at index 0 goes to placeholder 1.
            _stmt.bindLong(_mapIndex + 1, map.keyAt(_mapIndex));
        }
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            while (_cursor.moveToNext()) {
                // Column 4 is answer_question_id, which selects the list belonging to that
                // answer's question.
                ArrayList<AnswerEntity> _tmpInnerList = map.get(_cursor.getLong(4));
                // Rows are added only to lists already present in the map.
                if (_tmpInnerList != null) {
                    // Positions follow the SELECT list: content (2) and original_url (5) may be
                    // null, and correct (3) is stored as an integer where any non-zero value means
                    // true.
                    _tmpInnerList.add(new AnswerEntity(_cursor.getLong(0), _cursor.getString(1),
                            _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.getInt(3) != 0,
                            _cursor.getLong(4), _cursor.isNull(5) ? null : _cursor.getString(5)));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
