/*
 * Implements QuizQuestionDao on Room for QUIZ_QUESTION_TABLE_NAME, mapping each QuizQuestionDto to
 * seven columns and back. Two converters turn the question type into an integer column and the
 * answers list into a string column. The read methods reverse these conversions, so rows read back
 * are only as faithful as the two converters are inverse to each other. Batch insertion is
 * synchronous and runs on the caller's thread. Every query is instead wrapped in a Single that
 * reads when subscribed: the full list, one category, the distinct categories, or the row count.
 */
package com.renrenor.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrenor.database.converter.QuestionTypeConverter;
import com.renrenor.database.converter.StringListConverter;
import com.renrenor.database.dto.QuizQuestionDto;
import com.renrenor.database.dto.model.QuestionType;
import com.renrenor.database.dto.model.StringList;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class QuizQuestionDao_Impl implements QuizQuestionDao {
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement; given a list, insert runs it once per dto
     * on one acquired statement.
     */
    private final EntityInsertionAdapter __insertionAdapterOfQuizQuestionDto;

    /**
     * Kept as instances so binding and reading share one converter of each kind for the life of
     * this DAO.
     */
    private final QuestionTypeConverter __questionTypeConverter = new QuestionTypeConverter();

    private final StringListConverter __stringListConverter = new StringListConverter();

    public QuizQuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuizQuestionDto = new EntityInsertionAdapter<QuizQuestionDto>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row clashing on a constraint, such as a duplicate keyed id,
                // is deleted and the new row takes its place, so re-inserting a question
                // overwrites it.
                return "INSERT OR REPLACE INTO `QUIZ_QUESTION_TABLE_NAME`(`QUIZ_QUESTION_COLUMN_ID`,`QUIZ_QUESTION_COLUMN_CATEGORY`,`QUIZ_QUESTION_COLUMN_TYPE`,`QUIZ_QUESTION_COLUMN_IMAGE`,`QUIZ_QUESTION_COLUMN_TITLE`,`QUIZ_QUESTION_COLUMN_ANSWERS`,`QUIZ_QUESTION_COLUMN_TRUE_ANSWER`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QuizQuestionDto value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategory());
                }
                // The type is stored as whatever integer fromTypeToInt gives; fromIntToType must
                // map that same integer back when rows are read.
                stmt.bindLong(3, __questionTypeConverter.fromTypeToInt(value.getType()));
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                // The answers list is stored in the string form from fromListToJson; a null result
                // is written as SQL NULL.
                final String _tmp = __stringListConverter.fromListToJson(value.getAnswers());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // The correct answer is stored as an integer, widened to long for binding.
                stmt.bindLong(7, value.getCorrectAnswer());
            }
        };
    }

    @Override
    public void insertQuestions(List<QuizQuestionDto> items) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // beginTransaction also checks the thread, so calling insertQuestions on the main thread
        // throws unless the database allows main-thread queries.
        __db.beginTransaction();
        try {
            // The whole list shares one transaction: if any row fails, none of the list is kept.
            // An empty list commits with no rows written.
            __insertionAdapterOfQuizQuestionDto.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<String>> getCategories() {
        // DISTINCT returns each category once. A NULL category shows up as a null entry, and with
        // no ORDER BY the order is not fixed.
        final String _sql = "SELECT DISTINCT QUIZ_QUESTION_COLUMN_CATEGORY FROM QUIZ_QUESTION_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        // The query selects a single column, so index 0 is read directly without a
                        // name lookup.
                        _item = _cursor.getString(0);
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
    public Single<List<QuizQuestionDto>> getQuestions() {
        final String _sql = "SELECT * FROM QUIZ_QUESTION_TABLE_NAME";
        // Acquired when getQuestions is called and reused by every subscription to the returned
        // Single; finalize puts it back in Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<QuizQuestionDto>>() {
            @Override
            public List<QuizQuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are looked up by name once per query, and a missing column
                    // throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_ID");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_CATEGORY");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_IMAGE");
                    // QUIZ_QUESTION_COLUMN_TITLE holds the dto's text field; the insert binds
                    // getText to the same column.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TRUE_ANSWER");
                    final List<QuizQuestionDto> _result = new ArrayList<QuizQuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuizQuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        final QuestionType _tmpType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                        // Turns the stored integer back into a QuestionType through the same
                        // converter instance used when binding.
                        _tmpType = __questionTypeConverter.fromIntToType(_tmp);
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final StringList _tmpAnswers;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
                        // Rebuilds the answers list from the stored string, the reverse of
                        // fromListToJson in bind.
                        _tmpAnswers = __stringListConverter.fromJsonToList(_tmp_1);
                        final int _tmpCorrectAnswer;
                        _tmpCorrectAnswer = _cursor.getInt(_cursorIndexOfCorrectAnswer);
                        _item = new QuizQuestionDto(_tmpId,_tmpCategory,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer);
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
    public Single<Integer> getQuestionsCount() {
        // COUNT(*) with no GROUP BY returns exactly one row, so an empty table yields 0 rather
        // than an error.
        final String _sql = "SELECT COUNT(*) FROM QUIZ_QUESTION_TABLE_NAME";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    Integer _result;
                    // If no row or a NULL came back, _result stays null and the check below fails
                    // the Single with EmptyResultSetException.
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
    public Single<List<QuizQuestionDto>> getQuestionsByCategory(String category) {
        final String _sql = "SELECT * FROM QUIZ_QUESTION_TABLE_NAME WHERE QUIZ_QUESTION_COLUMN_CATEGORY = ?";
        // Binding happens here, at call time. The Single keeps the category it was created with,
        // however many times it is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null category makes the WHERE compare with NULL, which is never true, so rows with a
        // NULL category are not returned and the list comes back empty.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        return Single.fromCallable(new Callable<List<QuizQuestionDto>>() {
            @Override
            public List<QuizQuestionDto> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_ID");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_CATEGORY");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TYPE");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_IMAGE");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TITLE");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_ANSWERS");
                    final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "QUIZ_QUESTION_COLUMN_TRUE_ANSWER");
                    // Presized to the number of matching rows.
                    final List<QuizQuestionDto> _result = new ArrayList<QuizQuestionDto>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final QuizQuestionDto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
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
                        // Field order matches the dto constructor: id, category, type, image,
                        // text, answers, correct answer.
                        _item = new QuizQuestionDto(_tmpId,_tmpCategory,_tmpType,_tmpImage,_tmpText,_tmpAnswers,_tmpCorrectAnswer);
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
