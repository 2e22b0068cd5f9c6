/*
 * Builds the SQLite storage behind AppDatabase: createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, opens and checks five tables for topics, questions, quiz questions and the
 * correct and incorrect question id lists, then hands it to the configured helper factory.
 * createInvalidationTracker registers the same five table names so change notifications cover
 * them, and clearAllTables empties them in one transaction. Each DAO accessor lazily builds one
 * implementation bound to this database and caches it in a volatile field with double-checked
 * locking on this instance, so callers share one DAO per type.
 */
package com.renrenor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrenor.database.dao.CorrectQuestionDao;
import com.renrenor.database.dao.CorrectQuestionDao_Impl;
import com.renrenor.database.dao.IncorrectQuestionDao;
import com.renrenor.database.dao.IncorrectQuestionDao_Impl;
import com.renrenor.database.dao.QuestionDao;
import com.renrenor.database.dao.QuestionDao_Impl;
import com.renrenor.database.dao.QuizQuestionDao;
import com.renrenor.database.dao.QuizQuestionDao_Impl;
import com.renrenor.database.dao.TopicDao;
import com.renrenor.database.dao.TopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Filled in by topicDao(); volatile so that a DAO published inside the synchronized block is
  // seen fully built by threads that read it without taking the lock.
  private volatile TopicDao _topicDao;

  // Cached by questionDao() under the same lazy, double-checked scheme as _topicDao.
  private volatile QuestionDao _questionDao;

  // Cached by quizQuestionDao() under the same lazy scheme.
  private volatile QuizQuestionDao _quizQuestionDao;

  // Cached by correctQuestionDao() under the same lazy scheme.
  private volatile CorrectQuestionDao _correctQuestionDao;

  // Cached by incorrectQuestionDao() under the same lazy scheme.
  private volatile IncorrectQuestionDao _incorrectQuestionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1, and RoomOpenHelper compares the first hash string
    // after the delegate with the value stored in room_master_table when an existing file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The topic title is the primary key, so two topics with the same title cannot coexist; IF
        // NOT EXISTS makes repeated calls harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TOPIC_TABLE_NAME` (`TOPIC_COLUMN_TITLE` TEXT NOT NULL, `TOPIC_COLUMN_QUESTIONS_COUNT` INTEGER NOT NULL, `TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT` INTEGER NOT NULL, PRIMARY KEY(`TOPIC_COLUMN_TITLE`))");
        // Image and hint are the only nullable columns; no foreign key links the topic title
        // column to the topic table, so a question is tied to its topic only by matching text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QUESTION_TABLE_NAME` (`QUESTION_COLUMN_ID` TEXT NOT NULL, `QUESTION_COLUMN_NUMBER` INTEGER NOT NULL, `QUESTION_COLUMN_TOPIC_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_TYPE` INTEGER NOT NULL, `QUESTION_COLUMN_IMAGE` TEXT, `QUESTION_COLUMN_TITLE` TEXT NOT NULL, `QUESTION_COLUMN_ANSWERS` TEXT NOT NULL, `QUESTION_COLUMN_TRUE_ANSWER` INTEGER NOT NULL, `QUESTION_COLUMN_HINT` TEXT, `QUESTION_COLUMN_IS_FAVORITE` INTEGER NOT NULL, PRIMARY KEY(`QUESTION_COLUMN_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QUIZ_QUESTION_TABLE_NAME` (`QUIZ_QUESTION_COLUMN_ID` TEXT NOT NULL, `QUIZ_QUESTION_COLUMN_CATEGORY` TEXT NOT NULL, `QUIZ_QUESTION_COLUMN_TYPE` INTEGER NOT NULL, `QUIZ_QUESTION_COLUMN_IMAGE` TEXT, `QUIZ_QUESTION_COLUMN_TITLE` TEXT NOT NULL, `QUIZ_QUESTION_COLUMN_ANSWERS` TEXT NOT NULL, `QUIZ_QUESTION_COLUMN_TRUE_ANSWER` INTEGER NOT NULL, PRIMARY KEY(`QUIZ_QUESTION_COLUMN_ID`))");
        // Each row holds only a question id; while foreign_keys is ON, inserting an id absent from
        // the question table fails, and NO ACTION means deleting a still-referenced question is
        // rejected rather than cascaded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CORRECT_QUESTION_TABLE_NAME` (`CORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`CORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`CORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Same shape and rules as the correct list; nothing in the schema stops one id from
        // appearing in both tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `INCORRECT_QUESTION_TABLE_NAME` (`INCORRECT_QUESTION_COLUMN_ID` TEXT NOT NULL, PRIMARY KEY(`INCORRECT_QUESTION_COLUMN_ID`), FOREIGN KEY(`INCORRECT_QUESTION_COLUMN_ID`) REFERENCES `QUESTION_TABLE_NAME`(`QUESTION_COLUMN_ID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string in a single fixed row so a later open can compare it; INSERT
        // OR REPLACE keeps that row unique on repeated runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0413b9ffc95cebadf661f0e13d7db5fc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the five app tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `TOPIC_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `QUIZ_QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `CORRECT_QUESTION_TABLE_NAME`");
        _db.execSQL("DROP TABLE IF EXISTS `INCORRECT_QUESTION_TABLE_NAME`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created; registered callbacks run in list order, and
        // the list may be null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle on the base class for later use.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off per connection by default, so it is switched
        // on at every open; without it the references from the correct and incorrect tables would
        // go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Done before the registered callbacks run, so they receive a connection that already has
        // foreign keys on and tracking set up.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before any migration runs so that leftover full-text sync triggers do not
        // interfere with it.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected layout of each table and compares it with what the migrated file
        // reports, throwing on the first mismatch so a bad migration stops the open instead of
        // running against a wrong schema. The integer after the nullability flag is the column's
        // position in the primary key, with 0 meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTOPICTABLE = new HashMap<String, TableInfo.Column>(3);
        _columnsTOPICTABLE.put("TOPIC_COLUMN_TITLE", new TableInfo.Column("TOPIC_COLUMN_TITLE", "TEXT", true, 1));
        _columnsTOPICTABLE.put("TOPIC_COLUMN_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_QUESTIONS_COUNT", "INTEGER", true, 0));
        _columnsTOPICTABLE.put("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", new TableInfo.Column("TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTOPICTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTOPICTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTOPICTABLE = new TableInfo("TOPIC_TABLE_NAME", _columnsTOPICTABLE, _foreignKeysTOPICTABLE, _indicesTOPICTABLE);
        // TableInfo.read inspects the live table; a missing table yields no columns, compares
        // unequal and also raises the exception.
        final TableInfo _existingTOPICTABLE = TableInfo.read(_db, "TOPIC_TABLE_NAME");
        if (! _infoTOPICTABLE.equals(_existingTOPICTABLE)) {
          throw new IllegalStateException("Migration didn't properly handle TOPIC_TABLE_NAME(com.renrenor.database.dto.TopicDto).\n"
                  + " Expected:\n" + _infoTOPICTABLE + "\n"
                  + " Found:\n" + _existingTOPICTABLE);
        }
        // Capacity 10 matches the ten columns; image and hint are registered as nullable to mirror
        // the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsQUESTIONTABLE = new HashMap<String, TableInfo.Column>(10);
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_ID", new TableInfo.Column("QUESTION_COLUMN_ID", "TEXT", true, 1));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_NUMBER", new TableInfo.Column("QUESTION_COLUMN_NUMBER", "INTEGER", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_TOPIC_TITLE", new TableInfo.Column("QUESTION_COLUMN_TOPIC_TITLE", "TEXT", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_TYPE", new TableInfo.Column("QUESTION_COLUMN_TYPE", "INTEGER", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_IMAGE", new TableInfo.Column("QUESTION_COLUMN_IMAGE", "TEXT", false, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_TITLE", new TableInfo.Column("QUESTION_COLUMN_TITLE", "TEXT", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_ANSWERS", new TableInfo.Column("QUESTION_COLUMN_ANSWERS", "TEXT", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_TRUE_ANSWER", new TableInfo.Column("QUESTION_COLUMN_TRUE_ANSWER", "INTEGER", true, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_HINT", new TableInfo.Column("QUESTION_COLUMN_HINT", "TEXT", false, 0));
        _columnsQUESTIONTABLE.put("QUESTION_COLUMN_IS_FAVORITE", new TableInfo.Column("QUESTION_COLUMN_IS_FAVORITE", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQUESTIONTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQUESTIONTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQUESTIONTABLE = new TableInfo("QUESTION_TABLE_NAME", _columnsQUESTIONTABLE, _foreignKeysQUESTIONTABLE, _indicesQUESTIONTABLE);
        final TableInfo _existingQUESTIONTABLE = TableInfo.read(_db, "QUESTION_TABLE_NAME");
        if (! _infoQUESTIONTABLE.equals(_existingQUESTIONTABLE)) {
          throw new IllegalStateException("Migration didn't properly handle QUESTION_TABLE_NAME(com.renrenor.database.dto.QuestionDto).\n"
                  + " Expected:\n" + _infoQUESTIONTABLE + "\n"
                  + " Found:\n" + _existingQUESTIONTABLE);
        }
        // Seven columns, with only the image nullable, mirroring the quiz CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsQUIZQUESTIONTABLE = new HashMap<String, TableInfo.Column>(7);
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_ID", new TableInfo.Column("QUIZ_QUESTION_COLUMN_ID", "TEXT", true, 1));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_CATEGORY", new TableInfo.Column("QUIZ_QUESTION_COLUMN_CATEGORY", "TEXT", true, 0));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_TYPE", new TableInfo.Column("QUIZ_QUESTION_COLUMN_TYPE", "INTEGER", true, 0));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_IMAGE", new TableInfo.Column("QUIZ_QUESTION_COLUMN_IMAGE", "TEXT", false, 0));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_TITLE", new TableInfo.Column("QUIZ_QUESTION_COLUMN_TITLE", "TEXT", true, 0));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_ANSWERS", new TableInfo.Column("QUIZ_QUESTION_COLUMN_ANSWERS", "TEXT", true, 0));
        _columnsQUIZQUESTIONTABLE.put("QUIZ_QUESTION_COLUMN_TRUE_ANSWER", new TableInfo.Column("QUIZ_QUESTION_COLUMN_TRUE_ANSWER", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQUIZQUESTIONTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQUIZQUESTIONTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQUIZQUESTIONTABLE = new TableInfo("QUIZ_QUESTION_TABLE_NAME", _columnsQUIZQUESTIONTABLE, _foreignKeysQUIZQUESTIONTABLE, _indicesQUIZQUESTIONTABLE);
        final TableInfo _existingQUIZQUESTIONTABLE = TableInfo.read(_db, "QUIZ_QUESTION_TABLE_NAME");
        if (! _infoQUIZQUESTIONTABLE.equals(_existingQUIZQUESTIONTABLE)) {
          throw new IllegalStateException("Migration didn't properly handle QUIZ_QUESTION_TABLE_NAME(com.renrenor.database.dto.QuizQuestionDto).\n"
                  + " Expected:\n" + _infoQUIZQUESTIONTABLE + "\n"
                  + " Found:\n" + _existingQUIZQUESTIONTABLE);
        }
        final HashMap<String, TableInfo.Column> _columnsCORRECTQUESTIONTABLE = new HashMap<String, TableInfo.Column>(1);
        _columnsCORRECTQUESTIONTABLE.put("CORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("CORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        // Foreign keys take part in the comparison, so a migration that drops or alters the
        // reference to the question table fails validation even when the columns match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCORRECTQUESTIONTABLE = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCORRECTQUESTIONTABLE.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("CORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesCORRECTQUESTIONTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCORRECTQUESTIONTABLE = new TableInfo("CORRECT_QUESTION_TABLE_NAME", _columnsCORRECTQUESTIONTABLE, _foreignKeysCORRECTQUESTIONTABLE, _indicesCORRECTQUESTIONTABLE);
        final TableInfo _existingCORRECTQUESTIONTABLE = TableInfo.read(_db, "CORRECT_QUESTION_TABLE_NAME");
        if (! _infoCORRECTQUESTIONTABLE.equals(_existingCORRECTQUESTIONTABLE)) {
          throw new IllegalStateException("Migration didn't properly handle CORRECT_QUESTION_TABLE_NAME(com.renrenor.database.dto.CorrectQuestionDto).\n"
                  + " Expected:\n" + _infoCORRECTQUESTIONTABLE + "\n"
                  + " Found:\n" + _existingCORRECTQUESTIONTABLE);
        }
        final HashMap<String, TableInfo.Column> _columnsINCORRECTQUESTIONTABLE = new HashMap<String, TableInfo.Column>(1);
        _columnsINCORRECTQUESTIONTABLE.put("INCORRECT_QUESTION_COLUMN_ID", new TableInfo.Column("INCORRECT_QUESTION_COLUMN_ID", "TEXT", true, 1));
        // Same expected reference as the correct list, checked separately for the incorrect table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysINCORRECTQUESTIONTABLE = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysINCORRECTQUESTIONTABLE.add(new TableInfo.ForeignKey("QUESTION_TABLE_NAME", "NO ACTION", "NO ACTION", Arrays.asList("INCORRECT_QUESTION_COLUMN_ID"), Arrays.asList("QUESTION_COLUMN_ID")));
        final HashSet<TableInfo.Index> _indicesINCORRECTQUESTIONTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoINCORRECTQUESTIONTABLE = new TableInfo("INCORRECT_QUESTION_TABLE_NAME", _columnsINCORRECTQUESTIONTABLE, _foreignKeysINCORRECTQUESTIONTABLE, _indicesINCORRECTQUESTIONTABLE);
        final TableInfo _existingINCORRECTQUESTIONTABLE = TableInfo.read(_db, "INCORRECT_QUESTION_TABLE_NAME");
        if (! _infoINCORRECTQUESTIONTABLE.equals(_existingINCORRECTQUESTIONTABLE)) {
          throw new IllegalStateException("Migration didn't properly handle INCORRECT_QUESTION_TABLE_NAME(com.renrenor.database.dto.IncorrectQuestionDto).\n"
                  + " Expected:\n" + _infoINCORRECTQUESTIONTABLE + "\n"
                  + " Found:\n" + _existingINCORRECTQUESTIONTABLE);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0413b9ffc95cebadf661f0e13d7db5fc", "3303cb4375f792a8ab42529eb8864f2c");
    // Uses the configured file name; the helper factory decides how the file is opened and routes
    // open, create and migrate events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table so observers of any of them are notified; the empty maps reflect that no
    // views or full-text shadow tables exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TOPIC_TABLE_NAME","QUESTION_TABLE_NAME","QUIZ_QUESTION_TABLE_NAME","CORRECT_QUESTION_TABLE_NAME","INCORRECT_QUESTION_TABLE_NAME");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting every row and vacuuming block the
    // caller.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Before Lollipop, deferring foreign keys is not relied on, so enforcement is switched off
    // outright and restored in the finally block.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must run before beginTransaction because SQLite ignores changes to foreign_keys inside a
        // transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones the foreign-key check to commit, so deleting the question table before the two
        // tables that reference it does not fail mid-way; by commit all five tables are empty and
        // nothing is violated.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `TOPIC_TABLE_NAME`");
      _db.execSQL("DELETE FROM `QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `QUIZ_QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `CORRECT_QUESTION_TABLE_NAME`");
      _db.execSQL("DELETE FROM `INCORRECT_QUESTION_TABLE_NAME`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; if an exception skipped setTransactionSuccessful, the deletes
      // are rolled back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement after the transaction ends, matching the switch-off done before it
        // began.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead log checkpoint so the deletions are written into the main file;
      // the cursor is closed at once because its result is not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    // The unlocked read serves the common case; the second null check under the lock stops two
    // threads that both saw null from creating two instances.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new TopicDao_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public QuestionDao questionDao() {
    // Same lazy, locked creation as topicDao, giving one QuestionDao_Impl per database.
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public QuizQuestionDao quizQuestionDao() {
    // Same lazy, locked creation, giving one QuizQuestionDao_Impl per database.
    if (_quizQuestionDao != null) {
      return _quizQuestionDao;
    } else {
      synchronized(this) {
        if(_quizQuestionDao == null) {
          _quizQuestionDao = new QuizQuestionDao_Impl(this);
        }
        return _quizQuestionDao;
      }
    }
  }

  @Override
  public CorrectQuestionDao correctQuestionDao() {
    // Same lazy, locked creation, giving one CorrectQuestionDao_Impl per database.
    if (_correctQuestionDao != null) {
      return _correctQuestionDao;
    } else {
      synchronized(this) {
        if(_correctQuestionDao == null) {
          _correctQuestionDao = new CorrectQuestionDao_Impl(this);
        }
        return _correctQuestionDao;
      }
    }
  }

  @Override
  public IncorrectQuestionDao incorrectQuestionDao() {
    // Same lazy, locked creation, giving one IncorrectQuestionDao_Impl per database.
    if (_incorrectQuestionDao != null) {
      return _incorrectQuestionDao;
    } else {
      synchronized(this) {
        if(_incorrectQuestionDao == null) {
          _incorrectQuestionDao = new IncorrectQuestionDao_Impl(this);
        }
        return _incorrectQuestionDao;
      }
    }
  }
}
