/*
 * Stores and reads question records in one SQLite table through Room, turning each row into a
 * QuestionDto and back. Writes go through one insertion adapter and three reusable UPDATE
 * statements, and each runs inside a transaction on the shared RoomDatabase. Reads prepare a
 * pooled query when the method is called, and the cursor-to-DTO mapping is wrapped in an RxJava
 * Single or Flowable, so nothing touches the database until a subscriber arrives. The two
 * converters are shared by the write and read paths: the question type is stored as an int and the
 * answers as JSON text. The Flowable query runs again whenever this table is written.
 */
package com.renrenor.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrenor.database.converter.QuestionTypeConverter;
import com.renrenor.database.converter.StringListConverter;
import com.renrenor.database.dto.QuestionDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QuestionDao on top of the RoomDatabase passed to the constructor. All statements and
 * converters are built once per instance and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class QuestionDao_Impl implements QuestionDao {
    /**
     * Database that owns the connection, the transactions and the table invalidation tracking used
     * by every method here.
     */
    private final RoomDatabase __db;

    /**
     * Binds a QuestionDto to the ten-column INSERT and runs it. It is used only by
     * insertQuestions.
     */
    private final EntityInsertionAdapter __insertionAdapterOfQuestionDto;

    /**
     * Maps QuestionType to and from the int kept in QUESTION_COLUMN_TYPE. The same instance serves
     * the insert binding and every read mapping, so both directions must stay inverse to each
     * other.
     */
    private final QuestionTypeConverter __questionTypeConverter = new QuestionTypeConverter();

    /**
     * Turns the answers list into the JSON string kept in QUESTION_COLUMN_ANSWERS, and back again
     * when rows are read.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Reusable statement that sets the favorite flag on one row chosen by id. While one caller
     * holds it, Room hands other callers a fresh statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkAsFavorite;

    /**
     * Same as the favorite statement but writes 0, so the two differ only in the constant in their
     * SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkAsNotFavorite;

    /**
     * Clears the favorite flag on every row, because its SQL has no WHERE clause.
     */
    private final SharedSQLiteStatement __preparedStmtOfReset;

    /**
     * Only builds the statement holders here; no SQL is compiled or run until a method first
     * acquires one.
     */
    public QuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Parameter positions 1 to 10 in bind must follow the column order in createQuery exactly,
        // or values land in the wrong columns.
        this.__insertionAdapterOfQuestionDto = new EntityInsertionAdapter<QuestionDto>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a conflicting existing row is replaced whole, so the favorite
                // flag carried by the DTO overwrites whatever markAsFavorite stored before.
                return "INSERT OR REPLACE INTO `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`,`QUESTION_COLUMN_NUMBER`,`QUESTION_COLUMN_TOPIC_TITLE`,`QUESTION_COLUMN_TYPE`,`QUESTION_COLUMN_IMAGE`,`QUESTION_COLUMN_TITLE`,`QUESTION_COLUMN_ANSWERS`,`QUESTION_COLUMN_TRUE_ANSWER`,`QUESTION_COLUMN_HINT`,`QUESTION_COLUMN_IS_FAVORITE`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable String fields are bound as SQL NULL when absent. Primitive fields (number,
            // correct answer, favorite) are always bound as integers.
            @Override
            public void bind(SupportSQLiteStatement stmt, QuestionDto value) {
                // A null id is bound as NULL rather than rejected here, so any constraint on this
                // column is left to the table definition.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // The number is a primitive long, so it needs no null check.
                stmt.bindLong(2, value.getNumber());
                if (value.getTopicTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTopicTitle());
                }
                // The type enum is stored as the int chosen by the converter, which the read paths
                // turn back with fromIntToType.
                stmt.bindLong(4, __questionTypeConverter.fromTypeToInt(value.getType()));
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                // The DTO's text field goes into QUESTION_COLUMN_TITLE. The read paths take it
                // from the same column, so both mappings must change together.
                if (value.getText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getText());
                }
                // The answers are serialized first; if the converter yields null, the column gets
                // NULL instead of a string.
                final String _tmp = __stringListConverter.fromListToJson(value.getAnswers());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // The correct answer is a plain int, read back with getInt.
                stmt.bindLong(8, value.getCorrectAnswer());
                if (value.getHint() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHint());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The reads
                // treat any nonzero value as true.
                final int _tmp_1 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
            }
        };
        // Both favorite statements take the id as their only parameter, at index 1.
        this.__preparedStmtOfMarkAsFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 1 WHERE QUESTION_COLUMN_ID = ?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkAsNotFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0 WHERE QUESTION_COLUMN_ID = ?";
                return _query;
            }
        };
        // Takes no parameters, so acquire can be followed by execution with nothing bound.
        this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE QUESTION_TABLE_NAME SET QUESTION_COLUMN_IS_FAVORITE = 0";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list inside one transaction, so an exception on any element rolls back the
     * rows already written for this call.
     */
    @Override
    public void insertQuestions(List<QuestionDto> dtoList) {
        // Makes sure the call is not made from inside a suspending transaction before a blocking
        // one is opened on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the INSERT once for each element of the list, in list
            // order; an empty list writes nothing.
            __insertionAdapterOfQuestionDto.insert(dtoList);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back. That is why it sits in finally.
            __db.endTransaction();
        }
    }

    /**
     * Runs synchronously on the calling thread, so it must not be called where blocking database
     * work is disallowed.
     */
    @Override
    public void markAsFavorite(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsFavorite.acquire();
        int _argIndex = 1;
        // A null id binds NULL. In SQL, "column = NULL" is never true, so the update matches no
        // row and changes nothing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The statement is bound before the transaction opens, so a binding failure leaves no
        // transaction open.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is handed back in finally, after endTransaction, so later calls can
            // reuse it even when execution throws.
            __preparedStmtOfMarkAsFavorite.release(_stmt);
        }
    }

    /**
     * Mirrors markAsFavorite but writes 0. A missing id or a null id updates zero rows without any
     * error.
     */
    @Override
    public void markAsNotFavorite(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsNotFavorite.acquire();
        int _argIndex = 1;
        // A null id again binds NULL, which matches no row.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkAsNotFavorite.release(_stmt);
        }
    }

    /**
     * Returns a Single that emits the number of rows the UPDATE touched. SQLite counts every row
     * the UPDATE matched, so a table of 10 rows with 3 favorites emits 10, not 3.
     */
    @Override
    public Single<Integer> reset() {
        // fromCallable defers the work to subscription time and runs it again for each subscriber.
        // Calling reset without subscribing changes nothing.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns an int, which is boxed into the Integer the
                    // Single emits.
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

    /**
     * Emits the row count of the table, counting rows with any values, favorite or not. An empty
     * table emits 0.
     */
    @Override
    public Single<Integer> getQuestionsCount() {
        final String _sql = "SELECT COUNT(*) FROM QUESTION_TABLE_NAME";
        // The query comes from Room's shared pool with zero parameters. It is returned to the pool
        // only in finalize below, so it stays usable for every subscription of this Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The false argument asks DBUtil not to copy the cursor into memory, so rows are
                // read straight from the live cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    Integer _result;
                    // When there is no first row, or its value is NULL, the result stays null and
                    // falls through to the exception below.
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    // A null result becomes an EmptyResultSetException, which the Single delivers
                    // to onError instead of emitting a value.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released when the Callable is garbage-collected, because the
            // Single may be subscribed to any number of times and each run needs the statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every row as a QuestionDto in cursor order. An empty table gives an empty list, not an
     * error, unlike getQuestionsCount.
     */
    @Override
    public Single<List<QuestionDto>> getQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are looked up once before the loop instead of on every row.
                    // Each lookup throws if the cursor lacks that column, so a schema whose names
                    // differ from these strings fails at the first read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    // getCount sizes the list up front so adding rows does not grow the backing
                    // array.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    // moveToNext starts before the first row, so the first call lands on row 0 and
                    // the loop ends when the rows run out.
                    while(_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final QuestionType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        // The stored int goes back through the same converter the insert used.
                        // What it returns for an unknown int depends on QuestionTypeConverter.
                        _tmpType = __questionTypeConverter.fromIntToType(_tmp);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final StringList _tmpAnswers;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
                        // A NULL answers column reaches fromJsonToList as a null String. How that
                        // is handled is up to StringListConverter.
                        _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_1);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpHint;
                        _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Any nonzero stored value counts as favorite, so 1 gives true and 0 gives
                        // false.
                        _tmpIsFavorite = _tmp_2 != 0;
                        // Constructor arguments follow the same field order as the insert binding:
                        // id, number, topic, type, image, text, answers, correct answer, hint,
                        // favorite.
                        _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTopicTitle,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer,_tmpHint,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Frees the pooled query only once nothing can subscribe to this Single again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits only the rows whose topic title equals the argument exactly, using SQL string
     * comparison, in cursor order.
     */
    @Override
    public Single<List<QuestionDto>> getQuestionsByTopicTitle(String topicTitle) {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_TOPIC_TITLE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The argument is bound when this method is called, not at subscription, so the Single
        // keeps querying the same title however late it is subscribed.
        int _argIndex = 1;
        if (topicTitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, topicTitle);
        }
        // A null title was bound as NULL above, which matches no row, so the Single emits an empty
        // list.
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    // The row mapping below is the same as in getQuestions. A new column has to be
                    // added to every read method and to the insert binding.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final QuestionType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = __questionTypeConverter.fromIntToType(_tmp);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final StringList _tmpAnswers;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
                        // Answers are decoded per row. A malformed JSON value fails the whole
                        // Single rather than skipping that row.
                        _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_1);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpHint;
                        _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // The favorite flag is decoded as nonzero equals true, as in the other
                        // reads.
                        _tmpIsFavorite = _tmp_2 != 0;
                        _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTopicTitle,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer,_tmpHint,_tmpIsFavorite);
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

    /**
     * Emits a one-time snapshot of the favorite rows. Later changes to the flag are not reported;
     * subscribeOnFavoriteQuestions does that.
     */
    @Override
    public Single<List<QuestionDto>> getFavoriteQuestions() {
        // Only rows stored with exactly 1 match, and the insert and mark methods only ever write 0
        // or 1 to this column.
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    // With no favorites the list is empty and the Single still succeeds.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final QuestionType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = __questionTypeConverter.fromIntToType(_tmp);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final StringList _tmpAnswers;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
                        _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_1);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpHint;
                        _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // Every row that passes this WHERE clause holds 1, so this flag is always
                        // true here.
                        _tmpIsFavorite = _tmp_2 != 0;
                        _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTopicTitle,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer,_tmpHint,_tmpIsFavorite);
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

    /**
     * Returns a Flowable that emits the favorite rows on subscription and again after each change
     * to the table.
     */
    @Override
    public Flowable<List<QuestionDto>> subscribeOnFavoriteQuestions() {
        final String _sql = "SELECT * FROM QUESTION_TABLE_NAME WHERE QUESTION_COLUMN_IS_FAVORITE = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name array tells Room which table to watch. After any committed write to
        // QUESTION_TABLE_NAME, including the inserts, mark calls and reset above, the query runs
        // again and a new list is emitted.
        return RxRoom.createFlowable(__db, new String[]{"QUESTION_TABLE_NAME"}, new Callable<List<QuestionDto>>() {
            @Override
            public List<QuestionDto> call() throws Exception {
                // The Callable runs once per emission, opening and closing a fresh cursor on the
                // same pooled query each time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ID");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_NUMBER");
                    final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TOPIC_TITLE");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_TRUE_ANSWER");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_HINT");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "QUESTION_COLUMN_IS_FAVORITE");
                    // A change that leaves no favorites makes the Flowable emit an empty list
                    // rather than stop.
                    final List<QuestionDto> _result = new ArrayList<QuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpNumber;
                        _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
                        final String _tmpTopicTitle;
                        _tmpTopicTitle = _cursor.getString(_cursorIndexOfTopicTitle);
                        final QuestionType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        _tmpType = __questionTypeConverter.fromIntToType(_tmp);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final StringList _tmpAnswers;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
                        _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_1);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        final String _tmpHint;
                        _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        final boolean _tmpIsFavorite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        // As in the other reads, a stored 1 becomes true.
                        _tmpIsFavorite = _tmp_2 != 0;
                        _item = new QuestionDto(_tmpId,_tmpNumber,_tmpTopicTitle,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer,_tmpHint,_tmpIsFavorite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query must outlive every emission of the Flowable, so it is released only when
            // the Callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
