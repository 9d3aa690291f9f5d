/*
 * Room implementation of ActorDao over three tables: actors_full, extra and titles. Inserts use
 * INSERT OR REPLACE adapters, deletes use shared prepared statements bound with the actor id, and
 * selects read cursor columns by name into entities. Each write runs in its own transaction.
 * parseData opens an outer transaction around the inherited logic so that its deletes and inserts
 * commit or roll back together. Nullable strings go through bindString and getString, and the
 * liked flag is stored as 1, 0 or NULL.
 */
package com.peltadex.actor.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.database.entities.ActorFullEntity;
import com.peltadex.tellycore.database.entities.ExtraEntity;
import com.peltadex.tellycore.database.entities.TitleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActorDao_Impl extends ActorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActorFullEntity> __insertionAdapterOfActorFullEntity;

  private final EntityInsertionAdapter<ExtraEntity> __insertionAdapterOfExtraEntity;

  private final EntityInsertionAdapter<TitleEntity> __insertionAdapterOfTitleEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExtrasWithActorId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTitlesWithActorId;

  public ActorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a second insert with a conflicting key overwrite the stored row instead of
    // failing.
    this.__insertionAdapterOfActorFullEntity = new EntityInsertionAdapter<ActorFullEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders match bind indexes 1 to 16 in order, so adding a column means
        // changing both.
        return "INSERT OR REPLACE INTO `actors_full` (`actor_id`,`firstName`,`lastName`,`bio`,`dob`,`image`,`isLiked`,`instagram`,`twitter`,`facebook`,`youtube`,`snapchat`,`boutiqat`,`website`,`country_label`,`country_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActorFullEntity value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getFirstName());
        bindString(stmt, 3, value.getLastName());
        bindString(stmt, 4, value.getBio());
        bindString(stmt, 5, value.getDob());
        bindString(stmt, 6, value.getImage());
        // isLiked is stored as 1 for true, 0 for false and NULL when unknown.
        if (value.isLiked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.isLiked() ? 1 : 0);
        }
        bindString(stmt, 8, value.getInstagram());
        bindString(stmt, 9, value.getTwitter());
        bindString(stmt, 10, value.getFacebook());
        bindString(stmt, 11, value.getYoutube());
        bindString(stmt, 12, value.getSnapchat());
        bindString(stmt, 13, value.getBoutiqat());
        bindString(stmt, 14, value.getWebsite());
        bindString(stmt, 15, value.getCountryLabel());
        bindString(stmt, 16, value.getCountryValue());
      }
    };
    this.__insertionAdapterOfExtraEntity = new EntityInsertionAdapter<ExtraEntity>(__db) {
      @Override
      public String createQuery() {
        // Extras are also written with OR REPLACE, so a row that conflicts with a stored key
        // replaces it.
        return "INSERT OR REPLACE INTO `extra` (`actor_id`,`mediaId`,`title`,`thumb`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraEntity value) {
        bindString(stmt, 1, value.getActorId());
        bindString(stmt, 2, value.getMediaId());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getThumb());
      }
    };
    this.__insertionAdapterOfTitleEntity = new EntityInsertionAdapter<TitleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `titles` (`actor_id`,`id`,`title`,`poster`,`year`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TitleEntity value) {
        bindString(stmt, 1, value.getActorId());
        bindString(stmt, 2, value.getId());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getPoster());
        bindString(stmt, 5, value.getYear());
      }
    };
    // Shared statements compile once and are reused; each use must pair acquire with release.
    this.__preparedStmtOfDeleteExtrasWithActorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM extra WHERE actor_id = ?";
      }
    };
    this.__preparedStmtOfDeleteTitlesWithActorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM titles WHERE actor_id = ?";
      }
    };
  }

  // No type converters are needed, since every column is bound as a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The platform's bindString rejects null, so a null value is bound as SQL NULL instead.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Columns are found by name, so the SELECT * column order does not matter. A missing column
  // throws IllegalArgumentException, and SQL NULL reads back as Java null.
  private static String getString(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public void insertActor(final ActorFullEntity actor) {
    // Each insert commits on its own. When called inside parseData's transaction it nests, and an
    // inner endTransaction without success marks the whole outer transaction as failed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActorFullEntity.insert(actor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExtras(final List<ExtraEntity> extras) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtraEntity.insert(extras);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTitles(final List<TitleEntity> titles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTitleEntity.insert(titles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void parseData(final ActorApiData data) {
    __db.beginTransaction();
    try {
      super.parseData(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExtrasWithActorId(final String actorId) {
    deleteWithActorId(__preparedStmtOfDeleteExtrasWithActorId, actorId);
  }

  @Override
  public void deleteTitlesWithActorId(final String actorId) {
    deleteWithActorId(__preparedStmtOfDeleteTitlesWithActorId, actorId);
  }

  // The statement is bound before the transaction starts and released in finally after it ends, so
  // it returns to the pool even when the delete throws.
  private void deleteWithActorId(final SharedSQLiteStatement statement, final String actorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    bindString(_stmt, 1, actorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  // Binds the single placeholder, then runs the query with no cursor copying and no cancellation
  // signal; callers must close the cursor and release the statement.
  private Cursor queryWithActorId(final RoomSQLiteQuery _statement, final String actorId) {
    bindString(_statement, 1, actorId);
    __db.assertNotSuspendingTransaction();
    return DBUtil.query(__db, _statement, false, null);
  }

  @Override
  public ActorFullEntity selectActorWithId(final String actorId) {
    // Acquires a pooled query with one argument slot; it is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM actors_full WHERE actor_id = ?", 1);
    final Cursor _cursor = queryWithActorId(_statement, actorId);
    try {
      // No matching row gives null, and only the first row is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      // Any non-zero stored value reads back as true, for example 1 or 2.
      final Boolean _tmpIsLiked = _cursor.isNull(_cursorIndexOfIsLiked) ? null : _cursor.getInt(_cursorIndexOfIsLiked) != 0;
      return new ActorFullEntity(getString(_cursor, "actor_id"), getString(_cursor, "firstName"),
          getString(_cursor, "lastName"), getString(_cursor, "bio"), getString(_cursor, "dob"),
          getString(_cursor, "image"), _tmpIsLiked, getString(_cursor, "instagram"),
          getString(_cursor, "twitter"), getString(_cursor, "facebook"), getString(_cursor, "youtube"),
          getString(_cursor, "snapchat"), getString(_cursor, "boutiqat"), getString(_cursor, "website"),
          getString(_cursor, "country_label"), getString(_cursor, "country_value"));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExtraEntity> selectExtrasWithActorId(final String actorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM extra WHERE actor_id = ?", 1);
    final Cursor _cursor = queryWithActorId(_statement, actorId);
    try {
      // Capacity is the row count; no matches give an empty list, never null.
      final List<ExtraEntity> _result = new ArrayList<ExtraEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ExtraEntity(getString(_cursor, "actor_id"), getString(_cursor, "mediaId"),
            getString(_cursor, "title"), getString(_cursor, "thumb")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TitleEntity> selectTitlesWithActorId(final String actorId) {
    // Follows the same pattern as the extras query, mapping five columns into each TitleEntity.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM titles WHERE actor_id = ?", 1);
    final Cursor _cursor = queryWithActorId(_statement, actorId);
    try {
      final List<TitleEntity> _result = new ArrayList<TitleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new TitleEntity(getString(_cursor, "actor_id"), getString(_cursor, "id"),
            getString(_cursor, "title"), getString(_cursor, "poster"), getString(_cursor, "year")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
