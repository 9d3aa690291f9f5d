/*
 * Runs the abstract JWAdsDao queries against a Room database, using insertion adapters and shared
 * delete statements built once in the constructor. Each single-table write opens its own
 * transaction. getAdsDbData and persistData wrap the parent's logic in an outer transaction, so
 * their inner reads and writes join it. In persistData the delete-then-insert sequence therefore
 * commits or rolls back as one unit, because an inner transaction that ends without success fails
 * the outer one. Reads bind postGuid, map each cursor row column by column into an entity, and
 * close the cursor and release the pooled query in a finally block.
 */
package com.peltadex.ads.jwads.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.api.JWAdsRestModel;
import com.peltadex.tellycore.database.entities.JWAdsBreakEntity;
import com.peltadex.tellycore.database.entities.JWAdsConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JWAdsDao_Impl extends JWAdsDao {
  // Shared database handle; every adapter and statement below is created against it.
  private final RoomDatabase __db;

  // Builds and caches the compiled config insert so repeated inserts reuse it.
  private final EntityInsertionAdapter<JWAdsConfigEntity> __insertionAdapterOfJWAdsConfigEntity;

  private final EntityInsertionAdapter<JWAdsBreakEntity> __insertionAdapterOfJWAdsBreakEntity;

  // Delete statements are pooled: acquire before binding, release after use so the next caller can
  // reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBreaks;

  public JWAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJWAdsConfigEntity = new EntityInsertionAdapter<JWAdsConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `jw_ads_config` (`postGuid`,`lastPosition`,`client`,`skipOffset`,`skipMessage`,`skipText`,`message`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JWAdsConfigEntity value) {
        // Placeholders are 1-based and follow the column order in the query above; nullable fields
        // bind SQL NULL instead of a value.
        if (value.getPostGuild() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostGuild());
        }
        // The entity's position goes into the lastPosition column without a null check, matching
        // the non-null int read back by the selects.
        stmt.bindLong(2, value.getPosition());
        if (value.getClient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient());
        }
        if (value.getSkipOffset() == null) {
          stmt.bindNull(4);
        } else {
          // Integer values are widened to long for binding.
          stmt.bindLong(4, value.getSkipOffset());
        }
        if (value.getSkipMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkipMessage());
        }
        if (value.getSkipText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSkipText());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
      }
    };
    this.__insertionAdapterOfJWAdsBreakEntity = new EntityInsertionAdapter<JWAdsBreakEntity>(__db) {
      @Override
      public String createQuery() {
        // Five columns here; position again maps to lastPosition so selectBreaks can order by it.
        return "INSERT OR REPLACE INTO `jw_ads_breaks` (`postGuid`,`lastPosition`,`offset`,`skippable`,`url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JWAdsBreakEntity value) {
        if (value.getPostGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostGuid());
        }
        stmt.bindLong(2, value.getPosition());
        if (value.getOffset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOffset());
        }
        if (value.getSkippable() == null) {
          stmt.bindNull(4);
        } else {
          // skippable is stored in an integer column, and a null flag stays NULL rather than
          // becoming zero.
          stmt.bindLong(4, value.getSkippable());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every config row for the bound post; the next statement clears that post's
        // breaks the same way.
        final String _query = "DELETE FROM jw_ads_config WHERE postGuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBreaks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jw_ads_breaks WHERE postGuid = ?";
        return _query;
      }
    };
  }

  // The entities need no Room type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteBreaks(final String postGuid) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBreaks.acquire();
    int _argIndex = 1;
    // With a null postGuid the parameter is NULL, and postGuid = NULL is never true in SQL, so no
    // row is removed.
    if (postGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postGuid);
    }
    // When called from persistData this transaction is nested inside that one, so the delete
    // commits only with the whole replacement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so an exception from the
      // delete leaves the table unchanged; the statement is released either way.
      __db.endTransaction();
      __preparedStmtOfDeleteBreaks.release(_stmt);
    }
  }

  @Override
  public void deleteConfig(final String postGuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfig.acquire();
    int _argIndex = 1;
    if (postGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postGuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConfig.release(_stmt);
    }
  }

  @Override
  public JWAdsDbData getAdsDbData(final String postGuid) {
    // Wraps the parent's two selects in one transaction; each select still runs its own
    // suspending-transaction check inside it.
    __db.beginTransaction();
    try {
      JWAdsDbData _result = super.getAdsDbData(postGuid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBreaks(final List<JWAdsBreakEntity> breaks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert with a list binds and executes the statement once per element; an empty list
      // inserts nothing but still commits.
      __insertionAdapterOfJWAdsBreakEntity.insert(breaks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConfig(final JWAdsConfigEntity config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJWAdsConfigEntity.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void persistData(final String postGuid, final JWAdsRestModel data) {
    // If a break conversion or any write throws, setTransactionSuccessful is skipped and every
    // change in the call rolls back, keeping the old rows. A model without an ads section commits
    // an empty transaction.
    __db.beginTransaction();
    try {
      super.persistData(postGuid, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JWAdsBreakEntity> selectBreaks(final String postGuid) {
    // Ordering by lastPosition returns breaks in the index order persistData assigned, including
    // the gaps left by skipped breaks.
    final String _sql = "SELECT * FROM jw_ads_breaks WHERE postGuid = ? ORDER BY lastPosition";
    // Acquires a pooled query sized for one argument; it must be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postGuid);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfPostGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "postGuid");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorIndexOfSkippable = CursorUtil.getColumnIndexOrThrow(_cursor, "skippable");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // The row count presizes the list; an empty result returns an empty list, not null.
      final List<JWAdsBreakEntity> _result = new ArrayList<JWAdsBreakEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JWAdsBreakEntity _item;
        final String _tmpPostGuid;
        if (_cursor.isNull(_cursorIndexOfPostGuid)) {
          _tmpPostGuid = null;
        } else {
          _tmpPostGuid = _cursor.getString(_cursorIndexOfPostGuid);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpOffset;
        if (_cursor.isNull(_cursorIndexOfOffset)) {
          _tmpOffset = null;
        } else {
          _tmpOffset = _cursor.getString(_cursorIndexOfOffset);
        }
        final Integer _tmpSkippable;
        // isNull is checked first because getInt cannot express NULL; this keeps an absent
        // skippable flag as null.
        if (_cursor.isNull(_cursorIndexOfSkippable)) {
          _tmpSkippable = null;
        } else {
          _tmpSkippable = _cursor.getInt(_cursorIndexOfSkippable);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item = new JWAdsBreakEntity(_tmpPostGuid,_tmpPosition,_tmpOffset,_tmpSkippable,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JWAdsConfigEntity selectConfig(final String postGuid) {
    // LIMIT 1 with ordering by lastPosition picks the lowest-positioned row if several share this
    // postGuid.
    final String _sql = "SELECT * FROM jw_ads_config WHERE postGuid = ? ORDER BY lastPosition LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postGuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postGuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "postGuid");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfSkipOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "skipOffset");
      final int _cursorIndexOfSkipMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "skipMessage");
      final int _cursorIndexOfSkipText = CursorUtil.getColumnIndexOrThrow(_cursor, "skipText");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final JWAdsConfigEntity _result;
      // moveToFirst is false on an empty result, and the else branch turns that into a null
      // return.
      if(_cursor.moveToFirst()) {
        final String _tmpPostGuid;
        if (_cursor.isNull(_cursorIndexOfPostGuid)) {
          _tmpPostGuid = null;
        } else {
          _tmpPostGuid = _cursor.getString(_cursorIndexOfPostGuid);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpClient;
        if (_cursor.isNull(_cursorIndexOfClient)) {
          _tmpClient = null;
        } else {
          _tmpClient = _cursor.getString(_cursorIndexOfClient);
        }
        final Integer _tmpSkipOffset;
        if (_cursor.isNull(_cursorIndexOfSkipOffset)) {
          _tmpSkipOffset = null;
        } else {
          _tmpSkipOffset = _cursor.getInt(_cursorIndexOfSkipOffset);
        }
        final String _tmpSkipMessage;
        if (_cursor.isNull(_cursorIndexOfSkipMessage)) {
          _tmpSkipMessage = null;
        } else {
          _tmpSkipMessage = _cursor.getString(_cursorIndexOfSkipMessage);
        }
        final String _tmpSkipText;
        if (_cursor.isNull(_cursorIndexOfSkipText)) {
          _tmpSkipText = null;
        } else {
          _tmpSkipText = _cursor.getString(_cursorIndexOfSkipText);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result = new JWAdsConfigEntity(_tmpPostGuid,_tmpPosition,_tmpClient,_tmpSkipOffset,_tmpSkipMessage,_tmpSkipText,_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
