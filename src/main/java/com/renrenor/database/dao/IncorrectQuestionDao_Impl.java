/*
 * Implements IncorrectQuestionDao on Room, keeping question ids in INCORRECT_QUESTION_TABLE_NAME
 * and reading back only its id column. One insertion adapter and two shared statements are created
 * in the constructor against the common RoomDatabase, and the Completable and Single methods reuse
 * them. No database work happens until a returned source is subscribed, and a second subscription
 * repeats the work. Every write runs in a transaction that is rolled back if the statement throws,
 * and acquired statements are released in finally blocks so errors do not strand them.
 */
package com.renrenor.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrenor.database.dto.IncorrectQuestionDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IncorrectQuestionDao_Impl implements IncorrectQuestionDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR IGNORE statement for one dto; insert acquires, binds, executes and
     * releases it in a single call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfIncorrectQuestionDto;

    private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public IncorrectQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIncorrectQuestionDto = new EntityInsertionAdapter<IncorrectQuestionDto>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes a constraint clash skip the row quietly. If the id column is
                // keyed, re-inserting an id already stored changes nothing and raises no error.
                return "INSERT OR IGNORE INTO `INCORRECT_QUESTION_TABLE_NAME`(`INCORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, IncorrectQuestionDto value) {
                // A null id is bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteQuestion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM INCORRECT_QUESTION_TABLE_NAME WHERE INCORRECT_QUESTION_COLUMN_ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM INCORRECT_QUESTION_TABLE_NAME";
                return _query;
            }
        };
    }

    @Override
    public Completable insertQuestion(final IncorrectQuestionDto item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // When the insert throws, the commit mark is never set, so endTransaction rolls
                // back and the Completable signals the error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIncorrectQuestionDto.insert(item);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteQuestion(final String questionId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestion.acquire();
                int _argIndex = 1;
                // A null id compares with NULL in the WHERE clause, which matches nothing, so no
                // row is deleted.
                if (questionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, questionId);
                }
                __db.beginTransaction();
                try {
                    // The row count is ignored; removing an id that is absent still completes.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Returned after the transaction closes, on both success and failure, so later
                    // calls can acquire the shared statement again.
                    __preparedStmtOfDeleteQuestion.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> dropTable() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
                __db.beginTransaction();
                try {
                    // The count of deleted rows becomes the Single's value, for example 3 for a
                    // table of 3 ids and 0 when it was already empty.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDropTable.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<IncorrectQuestionDto>> getQuestions() {
        final String _sql = "SELECT * FROM INCORRECT_QUESTION_TABLE_NAME";
        // Acquired from Room's pool when getQuestions runs, not on subscribe; repeated
        // subscriptions reuse this query, and finalize returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<IncorrectQuestionDto>>() {
            @Override
            public List<IncorrectQuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Throws IllegalArgumentException if the result has no such column, which
                    // surfaces as an error on the Single.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "INCORRECT_QUESTION_COLUMN_ID");
                    // Presized to the cursor's row count.
                    final List<IncorrectQuestionDto> _result = new ArrayList<IncorrectQuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final IncorrectQuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        // Each row's id, possibly null, becomes one dto; with no ORDER BY the list
                        // order is whatever SQLite returns.
                        _item = new IncorrectQuestionDto(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
