/*
 * Implements CorrectQuestionDao on Room, keeping question ids in CORRECT_QUESTION_TABLE_NAME,
 * whose id column is the only one read or written here. The constructor builds one insertion
 * adapter and two reusable statements, all tied to the shared RoomDatabase. The RxJava methods
 * only wrap that work: nothing reaches the database until the returned Completable or Single is
 * subscribed, and each subscription runs the callable again. Writes run in a transaction that
 * commits only if the statement finishes without throwing. Statements are released in finally
 * blocks, so a failure does not leave them checked out.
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

import com.renrenor.database.dto.CorrectQuestionDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CorrectQuestionDao_Impl implements CorrectQuestionDao {
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR IGNORE statement for one dto; its insert call acquires,
     * binds, executes and releases the statement in one step.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCorrectQuestionDto;

    private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

    private final SharedSQLiteStatement __preparedStmtOfDropTable;

    public CorrectQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCorrectQuestionDto = new EntityInsertionAdapter<CorrectQuestionDto>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a constraint instead of failing.
                // Inserting an id that clashes with a keyed existing row therefore completes
                // without error and leaves the old row as it was.
                return "INSERT OR IGNORE INTO `CORRECT_QUESTION_TABLE_NAME`(`CORRECT_QUESTION_COLUMN_ID`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CorrectQuestionDto value) {
                // A null id is stored as SQL NULL rather than throwing.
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
                final String _query = "DELETE FROM CORRECT_QUESTION_TABLE_NAME WHERE CORRECT_QUESTION_COLUMN_ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CORRECT_QUESTION_TABLE_NAME";
                return _query;
            }
        };
    }

    @Override
    public Completable insertQuestion(final CorrectQuestionDto item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the insert back; the exception then reaches the subscriber as an error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCorrectQuestionDto.insert(item);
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
                // Binding null turns the WHERE into a comparison with NULL, which SQL never treats
                // as true, so a null id deletes no rows.
                if (questionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, questionId);
                }
                __db.beginTransaction();
                try {
                    // The affected-row count is discarded, so deleting an id that is not stored
                    // still completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after the transaction ends, whether it committed or not, so the
                    // shared statement can be handed out again.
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
                    // executeUpdateDelete returns the number of rows removed: a table holding 5
                    // ids yields 5, and an empty table yields 0.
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
    public Single<List<CorrectQuestionDto>> getQuestions() {
        final String _sql = "SELECT * FROM CORRECT_QUESTION_TABLE_NAME";
        // The query comes from Room's pool once, when getQuestions is called. Every subscription
        // to the returned Single reruns this same query object, and it goes back to the pool only
        // from finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<CorrectQuestionDto>>() {
            @Override
            public List<CorrectQuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "CORRECT_QUESTION_COLUMN_ID");
                    // Sized to the row count up front so the list does not grow while filling.
                    final List<CorrectQuestionDto> _result = new ArrayList<CorrectQuestionDto>(_cursor.getCount());
                    // Rows arrive in whatever order SQLite returns them; with no ORDER BY that
                    // order is not guaranteed.
                    while(_cursor.moveToNext()) {
                        final CorrectQuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item = new CorrectQuestionDto(_tmpId);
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
