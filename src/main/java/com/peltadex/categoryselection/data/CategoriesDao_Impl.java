/*
 * Room implementation of CategoriesDao over four tables: categories, contents, groups, and
 * groups_contents_join, which links groups to contents with a position. Every insertion adapter
 * uses INSERT OR IGNORE, so conflicting rows already stored are kept rather than overwritten.
 * Deletion adapters and shared statements remove rows by key or empty whole tables. Each write
 * runs in its own transaction, and replaceCategoryKeepPositionIfExists wraps the inherited logic
 * in one outer transaction. Reads bind the id argument, resolve cursor columns by name, turn SQL
 * NULL into Java null and turn stored flag numbers into Boolean values.
 */
package com.peltadex.categoryselection.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl extends CategoriesDao {
  // The database that every adapter and statement below is bound to; all transactions run on it.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT OR IGNORE statement and binds an entity's fields to
  // its placeholders.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Serves both insertContent and insertContents, so one compiled statement handles single rows
  // and lists.
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  // Writes rows of the table that orders contents inside groups.
  private final EntityInsertionAdapter<GroupContentJoinEntity> __insertionAdapterOfGroupContentJoinEntity;

  // Deletion adapters bind only key columns from the entity passed in, so its other field values
  // do not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  // Removes one group-content link, keyed by both ids.
  private final EntityDeletionOrUpdateAdapter<GroupContentJoinEntity> __deletionAdapterOfGroupContentJoinEntity;

  // Shared statements for fixed DELETE queries; each use acquires the statement and releases it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  // Statements with one placeholder; the id is bound after acquire and before the transaction
  // begins.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupWithId;

  // Every adapter and statement is created here, but each compiles its SQL from createQuery only
  // when first acquired.
  public CategoriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that conflicts with a stored key or unique column and keeps the
        // stored row. The seven placeholders map to bind indexes 1 to 7 in column order.
        return "INSERT OR IGNORE INTO `categories` (`category_id`,`position`,`title`,`slug`,`background_url`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString rejects null
        // and a null number cannot be unboxed for bindLong.
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getPosition() == null) {
          statement.bindNull(2);
        } else {
          // position and both timestamps are bound as 64-bit integers; a null position is stored
          // as NULL, which sorts first in selectAllCategoriesMinimal.
          statement.bindLong(2, value.getPosition());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSlug());
        }
        if (value.getBackgroundUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBackgroundUrl());
        }
        if (value.getAddTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getLastUpdateTimestamp());
        }
      }
    };
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns and placeholders: bind index n below corresponds to the n-th column
        // named here, so the two must change together.
        return "INSERT OR IGNORE INTO `contents` (`content_id`,`trailer_id`,`age_rating`,`vanity_url`,`description`,`content_type`,`content_locale`,`is_free`,`release_year`,`tagline`,`poster_url`,`add_timestamp`,`poster_landscape`,`title`,`dislike_count`,`like_count`,`background_url`,`last_update_timestamp`,`is_liked`,`is_added_to_watchlist`,`is_disliked`,`years`,`rate`,`quality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContentEntity value) {
        if (value.getContentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getContentId());
        }
        if (value.getTrailerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTrailerId());
        }
        if (value.getAgeRating() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAgeRating());
        }
        if (value.getVanityUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getVanityUrl());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContentType());
        }
        if (value.getContentLocale() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContentLocale());
        }
        if (value.isFree() == null) {
          statement.bindNull(8);
        } else {
          // is_free is bound from a number as it is, not converted from a Boolean like the flags
          // further down.
          statement.bindLong(8, value.isFree());
        }
        if (value.getReleaseYear() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getReleaseYear());
        }
        if (value.getTagline() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTagline());
        }
        if (value.getPosterUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPosterUrl());
        }
        if (value.getAddTimestamp() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getAddTimestamp());
        }
        final Integer _tmp_1;
        // Boolean flags become 1 or 0 and a null Boolean stays NULL, so true, false and unknown
        // all survive a round trip through selectWholeContentWithId. Bind indexes 19 to 21 use the
        // same conversion.
        _tmp_1 = value.getPosterLandscape() == null ? null : (value.getPosterLandscape() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_1);
        }
        if (value.getTitle() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getTitle());
        }
        if (value.getDislikeCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getDislikeCount());
        }
        if (value.getLikeCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getLikeCount());
        }
        if (value.getBackgroundUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getBackgroundUrl());
        }
        if (value.getLastUpdateTimestamp() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getLastUpdateTimestamp());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.isAddedToWatchList() == null ? null : (value.isAddedToWatchList() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isDisliked() == null ? null : (value.isDisliked() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        if (value.getYears() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getYears());
        }
        if (value.getRate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getRate());
        }
        if (value.getQuality() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, value.getQuality());
        }
      }
    };
    // Five-column insert for groups: timestamps are bound as longs and titles and slugs as text,
    // each NULL when absent.
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // A group that conflicts with one already stored is left unchanged by OR IGNORE.
        return "INSERT OR IGNORE INTO `groups` (`group_id`,`title`,`slug`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupEntity value) {
        if (value.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGroupId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSlug());
        }
        if (value.getAddTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getLastUpdateTimestamp());
        }
      }
    };
    // Three columns: the join table carries only the two ids and the position.
    this.__insertionAdapterOfGroupContentJoinEntity = new EntityInsertionAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves a conflicting stored link, including its stored position, unchanged.
        return "INSERT OR IGNORE INTO `groups_contents_join` (`group_id`,`content_id`,`position_in_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContentId());
        }
        // The position is bound with no null branch, unlike the id columns.
        statement.bindLong(3, value.getPositionInGroup());
      }
    };
    // Category deletes go through this adapter when an entity is at hand, and through
    // deleteAllCategories to clear the table.
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by category_id alone; bind reads only getCategoryId from the entity.
        return "DELETE FROM `categories` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
      }
    };
    // Both ids are bound, group first and content second, matching the WHERE clause.
    this.__deletionAdapterOfGroupContentJoinEntity = new EntityDeletionOrUpdateAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the group and content pair, so only that one link is removed and the group
        // and content rows themselves stay.
        return "DELETE FROM `groups_contents_join` WHERE `group_id` = ? AND `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getContentId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties categories without touching groups, contents or join rows.
        final String _query = "DELETE From categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From groups";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement leaves groups_contents_join alone, as it names only the contents table.
        final String _query = "DELETE From contents";
        return _query;
      }
    };
    // Deletes only rows whose content_id equals the bound id; join rows naming that id are not
    // touched by this statement.
    this.__preparedStmtOfDeleteContentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contents WHERE content_id = ?";
        return _query;
      }
    };
    // Mirrors the content delete, with group_id as the single bound argument.
    this.__preparedStmtOfDeleteGroupWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groups WHERE group_id = ?";
        return _query;
      }
    };
  }
  // No type converters are declared, since every field maps to a string or integer column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each single-entity and list insert method has the same shape: it asserts there is no
  // suspending transaction, then inserts inside a transaction that commits only if the insert
  // returns normally.
  @Override
  public void insertCategory(final CategoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert runs the compiled statement once for the entity; a row dropped by OR IGNORE raises
      // no error.
      __insertionAdapterOfCategoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategories(final List<CategoryEntity> entities) {
    // A list is inserted within one transaction: with three entities and a failure on the third,
    // the first two are rolled back too, because setTransactionSuccessful is never reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list element is bound and executed in turn on the same statement.
      __insertionAdapterOfCategoryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContent(final ContentEntity entity) {
    // A ContentEntity whose row conflicts with a stored key or unique column is dropped, so its
    // newer field values are not written by this method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContents(final List<ContentEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Contents in one list commit together; if two entities conflict on a key, the first one
      // inserted wins and the later one is ignored.
      __insertionAdapterOfContentEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroup(final GroupEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A group row that conflicts with a stored one is skipped, so the titles and slugs of
      // existing groups are not refreshed by this call.
      __insertionAdapterOfGroupEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroups(final List<GroupEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing but still opens and commits a transaction.
      __insertionAdapterOfGroupEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupContentJoin(final GroupContentJoinEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This method does not itself check that the referenced group and content rows exist.
      __insertionAdapterOfGroupContentJoinEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupContentJoins(final List<GroupContentJoinEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Positions are stored exactly as given; duplicate positions within a group are not checked
      // here.
      __insertionAdapterOfGroupContentJoinEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final CategoryEntity entity) {
    // handle runs the delete adapter once and reports the affected rows, which this method
    // discards; an unknown id deletes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryEntity.handle(entity);
      // setTransactionSuccessful is reached only if handle returns normally; otherwise
      // endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupContentJoin(final GroupContentJoinEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupContentJoinEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void replaceCategoryKeepPositionIfExists(final CategoryEntity entity) {
    // Begins the outer transaction without the suspending-transaction assertion and runs the
    // inherited CategoriesDao logic inside it. Any inserts or deletes that logic calls nest in
    // this transaction and commit or roll back together.
    __db.beginTransaction();
    try {
      super.replaceCategoryKeepPositionIfExists(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategories() {
    // Room's check that rejects a blocking call made from a coroutine context belonging to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even if execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      // execute returns no row count; an already empty table completes the same way.
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    // Groups are cleared on their own; join rows that reference them are not deleted by this
    // statement.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  // Clearing contents leaves categories and groups in place.
  @Override
  public void deleteAllContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  @Override
  public void deleteContentWithId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentWithId.acquire();
    // A null contentId is bound as NULL. Since content_id = NULL is never true in SQL, the call
    // runs and commits but deletes no row.
    int _argIndex = 1;
    if (contentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentWithId.release(_stmt);
    }
  }

  @Override
  public void deleteGroupWithId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupWithId.acquire();
    int _argIndex = 1;
    // The same binding as deleteContentWithId; only groups rows are affected.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupWithId.release(_stmt);
    }
  }

  // Reads only four columns to build lightweight CategoryMinimal objects in position order.
  @Override
  public List<CategoryMinimal> selectAllCategoriesMinimal() {
    // Sorts by position ascending, and SQLite treats NULL as smaller than any number. For stored
    // positions NULL, 2 and 0, the rows come back as NULL, 0, 2, and ties have no guaranteed
    // order.
    final String _sql = "SELECT title, category_id, background_url, slug FROM categories ORDER BY position";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop. The column order in the SELECT differs from the
      // constructor order used in the new CategoryMinimal call.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // Presized to the row count; an empty table yields an empty list rather than null.
      final List<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryMinimal _item;
        final String _tmpTitle;
        // Each string column is checked with isNull first, so SQL NULL maps to Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _item = new CategoryMinimal(_tmpCategoryId,_tmpTitle,_tmpBackgroundUrl,_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the RoomSQLiteQuery to Room's shared pool for reuse by later queries.
      _statement.release();
    }
  }

  @Override
  public CategoryEntity selectWholeCategoryWithId(final String categoryId) {
    // Returns null when no category has the id; with several matches, only the first row becomes
    // the result.
    final String _sql = "SELECT * FROM categories WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen before moveToFirst, so a table without one of these columns throws
      // even when no row matches.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final CategoryEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          // position comes back as an Integer through getInt, and the timestamps as Long through
          // getLong.
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final Long _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        }
        final Long _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        }
        // Argument order is id, position, title, slug, background url, then the two timestamps,
        // following the entity constructor.
        _result = new CategoryEntity(_tmpCategoryId,_tmpPosition,_tmpTitle,_tmpSlug,_tmpBackgroundUrl,_tmpAddTimestamp,_tmpLastUpdateTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContentEntity selectWholeContentWithId(final String contentId) {
    // The same lookup shape as the category query: one bound id, null for no match, first row
    // only.
    final String _sql = "SELECT * FROM contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    // As in every query here, the assertion runs just before DBUtil.query opens the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twenty-four columns are resolved up front; each must exist in the contents table or
      // the lookup throws.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTrailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_id");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
      final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_year");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfPosterLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_landscape");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfIsAddedToWatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final ContentEntity _result;
      // Every field is copied even when most are NULL, so a row with only content_id set still
      // yields a ContentEntity with null fields elsewhere.
      if(_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpTrailerId;
        if (_cursor.isNull(_cursorIndexOfTrailerId)) {
          _tmpTrailerId = null;
        } else {
          _tmpTrailerId = _cursor.getString(_cursorIndexOfTrailerId);
        }
        final String _tmpAgeRating;
        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
          _tmpAgeRating = null;
        } else {
          _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
        }
        final String _tmpVanityUrl;
        if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
          _tmpVanityUrl = null;
        } else {
          _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpContentLocale;
        if (_cursor.isNull(_cursorIndexOfContentLocale)) {
          _tmpContentLocale = null;
        } else {
          _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
        }
        final Integer _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          // is_free stays an Integer, matching how insertContent binds it, while the three flag
          // columns below become Boolean.
          _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        }
        final Integer _tmpReleaseYear;
        if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
          _tmpReleaseYear = null;
        } else {
          _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
        }
        final String _tmpTagline;
        if (_cursor.isNull(_cursorIndexOfTagline)) {
          _tmpTagline = null;
        } else {
          _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final Integer _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          // For ContentEntity, add_timestamp and last_update_timestamp are read with getInt into
          // Integer, unlike CategoryEntity, which takes Long timestamps.
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        // Stored 0 becomes false, any other number becomes true, and NULL stays null; the liked,
        // watchlist and disliked flags use the same rule.
        _tmpPosterLandscape = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpDislikeCount;
        if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
          _tmpDislikeCount = null;
        } else {
          _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
        }
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final Integer _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getInt(_cursorIndexOfLastUpdateTimestamp);
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        _tmpIsLiked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsAddedToWatchList;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToWatchList);
        }
        _tmpIsAddedToWatchList = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsDisliked;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        _tmpIsDisliked = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpYears;
        if (_cursor.isNull(_cursorIndexOfYears)) {
          _tmpYears = null;
        } else {
          _tmpYears = _cursor.getString(_cursorIndexOfYears);
        }
        final Integer _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          // rate and quality come back as Integer values, and NULL stays null rather than becoming
          // 0.
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        // Arguments follow the entity constructor order, which matches the INSERT column order, so
        // all twenty-four values line up by position.
        _result = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked,_tmpIsAddedToWatchList,_tmpIsDisliked,_tmpYears,_tmpRate,_tmpQuality);
      } else {
        // No matching content_id leaves the result null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally on every path, including the
      // null result.
      _cursor.close();
      _statement.release();
    }
  }
}
