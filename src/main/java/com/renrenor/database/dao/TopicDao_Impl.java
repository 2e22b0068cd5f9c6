/*
 * Implements TopicDao on Room for TOPIC_TABLE_NAME, where each topic row holds a title, a total
 * question count and a completed count. Topics are bulk-inserted synchronously. Progress is then
 * changed through updateTopic and cleared for all topics at once through reset, which reuses two
 * shared statements. The list and count queries are Singles that touch the database only when
 * subscribed. getCompletedTopics selects topics whose completed count has reached their total.
 */
package com.renrenor.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrenor.database.dto.TopicDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TopicDao_Impl implements TopicDao {
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement that writes title, question count and completed count
     * for one topic.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTopicDto;

    private final SharedSQLiteStatement __preparedStmtOfReset;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTopic;

    public TopicDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTopicDto = new EntityInsertionAdapter<TopicDto>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint clash, such as a title already stored if that
                // column is keyed, delete the old row and write the new one, so re-inserting a
                // topic overwrites its counts.
                return "INSERT OR REPLACE INTO `TOPIC_TABLE_NAME`(`TOPIC_COLUMN_TITLE`,`TOPIC_COLUMN_QUESTIONS_COUNT`,`TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TopicDto value) {
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                // Both counts are ints widened to long for binding; a null title is stored as SQL
                // NULL.
                stmt.bindLong(2, value.getQuestionsCount());
                stmt.bindLong(3, value.getCompletedQuestionsCount());
            }
        };
        this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the completed count is set to 0 on every topic row
                // while question totals stay as they are.
                final String _query = "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = 0";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTopic = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new completed count and the second the title;
                // updateTopic binds them in that order.
                final String _query = "UPDATE TOPIC_TABLE_NAME SET TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = ? WHERE TOPIC_COLUMN_TITLE = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertTopics(List<TopicDto> items) {
        // Room's check that this blocking insert is not issued inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All topics go in under one transaction, so a failure on any row rolls back the whole
            // list.
            __insertionAdapterOfTopicDto.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Integer> reset() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
                __db.beginTransaction();
                try {
                    // The Single's value is the number of rows the UPDATE touched. SQLite counts
                    // every matched row even if it was already 0, so 4 topics yield 4.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfReset.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable updateTopic(final String topicTitle, final int correctAnswersCount) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopic.acquire();
                int _argIndex = 1;
                // The count is written as given; nothing here checks it against the topic's
                // question total.
                _stmt.bindLong(_argIndex, correctAnswersCount);
                _argIndex = 2;
                // A null title matches no row through = NULL, so nothing is updated and the
                // Completable still completes.
                if (topicTitle == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, topicTitle);
                }
                __db.beginTransaction();
                try {
                    // The affected-row count is dropped, so an unknown title still completes
                    // without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after the transaction ends, even when the update throws, so the
                    // shared statement is free for the next call.
                    __preparedStmtOfUpdateTopic.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<TopicDto>> getTopics() {
        final String _sql = "SELECT * FROM TOPIC_TABLE_NAME";
        // Acquired once per getTopics call and shared by all subscriptions to the returned Single
        // until finalize returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<TopicDto>>() {
            @Override
            public List<TopicDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are resolved by name, so the dto mapping does not depend on the
                    // table's column order; a missing name throws IllegalArgumentException.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_TITLE");
                    final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_QUESTIONS_COUNT");
                    final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT");
                    final List<TopicDto> _result = new ArrayList<TopicDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TopicDto _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpQuestionsCount;
                        _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
                        final int _tmpCompletedQuestionsCount;
                        _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
                        // Order matches the insert binding: title, total count, completed count.
                        _item = new TopicDto(_tmpTitle,_tmpQuestionsCount,_tmpCompletedQuestionsCount);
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

    @Override
    public Single<Integer> getTopicsCount() {
        // COUNT(*) without GROUP BY returns one row, so an empty table gives 0 and the
        // EmptyResultSetException branch below is not reached for it.
        final String _sql = "SELECT COUNT(*) FROM TOPIC_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

    @Override
    public Single<List<TopicDto>> getCompletedTopics() {
        // A topic counts as completed once its completed count is at least its total: 10 of 10 and
        // 12 of 10 qualify, 9 of 10 does not, and a topic with 0 questions qualifies at once.
        final String _sql = "SELECT * FROM TOPIC_TABLE_NAME WHERE TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT >= TOPIC_COLUMN_QUESTIONS_COUNT";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<TopicDto>>() {
            @Override
            public List<TopicDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_TITLE");
                    final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_QUESTIONS_COUNT");
                    final int _cursorIndexOfCompletedQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT");
                    // Presized to the number of completed topics found.
                    final List<TopicDto> _result = new ArrayList<TopicDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TopicDto _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final int _tmpQuestionsCount;
                        _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
                        final int _tmpCompletedQuestionsCount;
                        _tmpCompletedQuestionsCount = _cursor.getInt(_cursorIndexOfCompletedQuestionsCount);
                        _item = new TopicDto(_tmpTitle,_tmpQuestionsCount,_tmpCompletedQuestionsCount);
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
