/*
 * Implements the watchlist data-access methods on a Room database. The constructor builds, against
 * the same database, one insertion adapter per entity table, two deletion adapters that match rows
 * by key, and a set of reusable DELETE statements. Each single-statement write method runs its own
 * transaction. getWatchlistDbData, persistData and replaceCategoryKeepPositionIfExists wrap the
 * inherited WatchlistDao logic in one transaction, so everything that logic writes commits or
 * rolls back together. Each read method binds its arguments, runs a query, maps every cursor row
 * into an entity field by field with NULLs kept as null, then closes the cursor and releases the
 * query.
 */
package com.peltadex.watchlist.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.api.WatchlistRestModel;
import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.WatchlistContentEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies bodies for the abstract queries of WatchlistDao and adds transaction wrappers around
 * its concrete multi-step methods; unchecked and deprecation warnings are suppressed for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchlistDao_Impl extends WatchlistDao {
  // The one database that every adapter, shared statement and query here is bound to. When a
  // caller already holds a transaction on it, the transactions begun below nest inside the
  // caller's and commit only when the outermost one ends.
  private final RoomDatabase __db;

  // Binds the 19-column INSERT OR IGNORE for watchlist rows; a list insert acquires the compiled
  // statement once and re-binds and executes it for each element.
  private final EntityInsertionAdapter<WatchlistContentEntity> __insertionAdapterOfWatchlistContentEntity;

  // Insertion adapter for the categories table, used by insertCategory and insertCategories.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Insertion adapter for the contents table, used by insertContent and insertContents.
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  // Insertion adapter for the groups table, used by insertGroup and insertGroups.
  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  // Insertion adapter for rows linking a group to a content with a position, used by both
  // join-insert methods.
  private final EntityInsertionAdapter<GroupContentJoinEntity> __insertionAdapterOfGroupContentJoinEntity;

  // Deletes a category by matching only its category_id; the other fields of the passed entity
  // play no part.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  // Deletes a join row only when both group_id and content_id match, so the same content can stay
  // linked to other groups.
  private final EntityDeletionOrUpdateAdapter<GroupContentJoinEntity> __deletionAdapterOfGroupContentJoinEntity;

  // Shared statements compile their SQL on first acquire() and hand the same compiled statement
  // out again after release(); while one is held, another caller gets a freshly compiled copy
  // instead of waiting.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWatchlistContents;

  // Unfiltered DELETE for categories, used by deleteAllCategories.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  // Unfiltered DELETE for contents, used by deleteAllContents.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  // Deletes from contents by id; this statement touches only the contents table, not join or
  // watchlist rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentWithId;

  // Deletes from groups by id; this statement touches only the groups table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupWithId;

  // Creates every adapter and shared statement up front; none of them touches the database here,
  // because each compiles its SQL only when first used.
  public WatchlistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchlistContentEntity = new EntityInsertionAdapter<WatchlistContentEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped silently and the
        // stored row stays unchanged. For example, inserting A, B and C when B's key is already
        // stored adds A and C and keeps the old B, including its old position.
        return "INSERT OR IGNORE INTO `watchlist_contents` (`content_id`,`position`,`trailer_id`,`age_rating`,`vanity_url`,`description`,`content_type`,`content_locale`,`is_free`,`release_year`,`tagline`,`poster_url`,`add_timestamp`,`poster_landscape`,`title`,`dislike_count`,`like_count`,`background_url`,`last_update_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchlistContentEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        // position is bound without a null check, so every watchlist row gets a numeric position.
        stmt.bindLong(2, value.getPosition());
        if (value.getTrailerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrailerId());
        }
        if (value.getAgeRating() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgeRating());
        }
        if (value.getVanityUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVanityUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentType());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContentLocale());
        }
        // is_free is passed through as the integer the entity holds. It is not converted from a
        // Boolean the way poster_landscape is below, so any integer value is stored as given.
        if (value.isFree() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isFree());
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReleaseYear());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTagline());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPosterUrl());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAddTimestamp());
        }
        // The Boolean poster_landscape is stored as 1 for true, 0 for false and NULL when unset,
        // which keeps the three states distinct in the column.
        final Integer _tmp_1;
        if (value.getPosterLandscape() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPosterLandscape() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getDislikeCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getDislikeCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getLikeCount());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBackgroundUrl());
        }
        // The last placeholder, 19, matches the 19th column, last_update_timestamp; a count
        // mismatch would fail when the statement binds.
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLastUpdateTimestamp());
        }
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Category position is nullable here, unlike the watchlist position. A category can
        // therefore be stored without a position, and such rows sort first under ascending ORDER
        // BY position in SQLite.
        return "INSERT OR IGNORE INTO `categories` (`category_id`,`position`,`title`,`slug`,`background_url`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        // A null position binds NULL rather than 0, so "no position" stays distinguishable from
        // position 0.
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundUrl());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdateTimestamp());
        }
      }
    };
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Content rows have no position column and add six columns (the three flags, years, rate
        // and quality), 24 placeholders in all. A clash with a stored key is skipped exactly as in
        // the watchlist insert.
        return "INSERT OR IGNORE INTO `contents` (`content_id`,`trailer_id`,`age_rating`,`vanity_url`,`description`,`content_type`,`content_locale`,`is_free`,`release_year`,`tagline`,`poster_url`,`add_timestamp`,`poster_landscape`,`title`,`dislike_count`,`like_count`,`background_url`,`last_update_timestamp`,`is_liked`,`is_added_to_watchlist`,`is_disliked`,`years`,`rate`,`quality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getTrailerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrailerId());
        }
        if (value.getAgeRating() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeRating());
        }
        if (value.getVanityUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVanityUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentLocale());
        }
        // As in the watchlist insert, is_free goes in as the entity's integer rather than through
        // a Boolean conversion.
        if (value.isFree() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isFree());
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReleaseYear());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagline());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosterUrl());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAddTimestamp());
        }
        final Integer _tmp_1;
        if (value.getPosterLandscape() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPosterLandscape() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getDislikeCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDislikeCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLikeCount());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackgroundUrl());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastUpdateTimestamp());
        }
        // Each of the three flags uses the same mapping: true to 1, false to 0, null to NULL.
        // is_added_to_watchlist is a stored column of contents and is not derived from
        // watchlist_contents by this code.
        final Integer _tmp_2;
        if (value.isLiked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isLiked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isAddedToWatchList() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isAddedToWatchList() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isDisliked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isDisliked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        // years is stored as text, while rate and quality below are stored as integers.
        if (value.getYears() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYears());
        }
        if (value.getRate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRate());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getQuality());
        }
      }
    };
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        // Groups have no position column; the order of contents inside a group is kept in
        // position_in_group of the join table.
        return "INSERT OR IGNORE INTO `groups` (`group_id`,`title`,`slug`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdateTimestamp());
        }
      }
    };
    this.__insertionAdapterOfGroupContentJoinEntity = new EntityInsertionAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // A join row links one group_id to one content_id with a position. Because of OR IGNORE,
        // re-inserting a link that clashes with a stored key leaves its old position_in_group in
        // place rather than updating it.
        return "INSERT OR IGNORE INTO `groups_contents_join` (`group_id`,`content_id`,`position_in_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        // position_in_group is bound without a null check, so every inserted link carries a
        // numeric position.
        stmt.bindLong(3, value.getPositionInGroup());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A null category_id binds NULL, and since NULL = NULL is not true in SQL, the DELETE then
        // matches no row.
        return "DELETE FROM `categories` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__deletionAdapterOfGroupContentJoinEntity = new EntityDeletionOrUpdateAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // Both ids must match. If either is null, its comparison with NULL is never true and
        // nothing is deleted.
        return "DELETE FROM `groups_contents_join` WHERE `group_id` = ? AND `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
      }
    };
    this.__preparedStmtOfDeleteWatchlistContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of watchlist_contents; contents, categories and groups are left as they
        // are.
        final String _query = "DELETE FROM watchlist_contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every category row goes; on an empty table the statement simply
        // changes nothing.
        final String _query = "DELETE From categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every group row; this statement alone does not touch groups_contents_join.
        final String _query = "DELETE From groups";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every content row; this statement alone does not touch watchlist_contents or
        // groups_contents_join.
        final String _query = "DELETE From contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound per call on the acquired statement before it runs.
        final String _query = "DELETE FROM contents WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groups WHERE group_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because no type converter is involved: Booleans are turned into 0/1
  // integers inline in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // This is the pattern shared by the statement-based deletes. The method checks the calling
  // context, acquires the shared statement and runs it in a transaction. In finally it ends the
  // transaction first and then releases the statement for reuse. setTransactionSuccessful is
  // reached only if the delete did not throw; otherwise endTransaction rolls the delete back.
  @Override
  public void deleteAllCategories() {
    // Throws IllegalStateException when the caller's coroutine context belongs to a suspending
    // Room transaction but this thread is not inside that transaction, instead of running the
    // blocking call outside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally after endTransaction, so the statement is handed back even when
      // the delete throws.
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public void deleteAllContents() {
    // The same check-acquire-transaction-release sequence as deleteAllCategories, applied to
    // contents.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, so a failure in beginTransaction
    // still reaches the finally that releases it only if it happens inside try; here it happens
    // before try.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  // Deletes through the adapter, which binds only the category_id of the passed entity. A category
  // that is not stored deletes zero rows and does not throw; the row count the adapter returns is
  // discarded.
  @Override
  public void deleteCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the transaction begins. A null id binds NULL and removes no row,
  // because the WHERE comparison with NULL is never true.
  @Override
  public void deleteContentWithId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentWithId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentWithId.release(_stmt);
    }
  }

  // Removes one link by its group_id and content_id pair; the position_in_group of the passed
  // entity plays no part in matching, and a link that is not stored deletes nothing.
  @Override
  public void deleteGroupContentJoin(final GroupContentJoinEntity groupCategoryJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupContentJoinEntity.handle(groupCategoryJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same sequence as deleteContentWithId, applied to groups: bind the id, delete inside a
  // transaction, then release the statement in finally.
  @Override
  public void deleteGroupWithId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupWithId.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupWithId.release(_stmt);
    }
  }

  // Empties the watchlist table in one transaction; calling it on an already empty table commits
  // without effect.
  @Override
  public void deleteWatchlistContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWatchlistContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWatchlistContents.release(_stmt);
    }
  }

  // Runs the WatchlistDao logic inside one transaction, so no other write can commit between the
  // queries it makes. The result is returned only after setTransactionSuccessful. If the inherited
  // call throws, endTransaction still runs and the exception propagates. Unlike the
  // single-statement methods, this wrapper does not call assertNotSuspendingTransaction first.
  @Override
  public WatchlistDbData getWatchlistDbData() {
    __db.beginTransaction();
    try {
      WatchlistDbData _result = super.getWatchlistDbData();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes through one transaction and one compiled statement. Either every row that
  // does not clash is written, or, if any insert throws, none is. An empty list commits a
  // transaction that writes nothing.
  @Override
  public void insertCategories(final List<CategoryEntity> category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity variant. If the row clashes with a stored key, the call returns normally and the
  // stored category, including its position, stays as it was.
  @Override
  public void insertCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one content row in its own transaction; a clash with a stored key leaves the stored
  // row, including its flags, unchanged.
  @Override
  public void insertContent(final ContentEntity content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch variant of insertContent: one transaction for the whole list, so a failure part-way
  // rolls back the rows already inserted by this call.
  @Override
  public void insertContents(final List<ContentEntity> contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one group row; an existing group with a clashing key keeps its stored title and slug.
  @Override
  public void insertGroup(final GroupEntity group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single group-content link in its own transaction.
  @Override
  public void insertGroupContentJoin(final GroupContentJoinEntity groupContentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(groupContentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all links of the list in one transaction. Two links with the same key in one list keep
  // the first one's position, because OR IGNORE skips the second.
  @Override
  public void insertGroupContentJoins(final List<GroupContentJoinEntity> groupCategoryJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(groupCategoryJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch group insert in one transaction; rows that clash with stored keys are skipped while the
  // rest are written.
  @Override
  public void insertGroups(final List<GroupEntity> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in one transaction; the position each entity carries is stored as given and
  // is what selectWatchlistItemsByPosition later sorts on.
  @Override
  public void insertWatchlistContents(final List<WatchlistContentEntity> watchlistContentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchlistContentEntity.insert(watchlistContentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the WatchlistDao logic that stores the REST model inside one transaction, so its changes
  // become visible together and, if any step throws, none of them is kept. Transactional methods
  // it calls on this class begin nested transactions that commit only when this one ends.
  @Override
  public void persistData(final WatchlistRestModel watchlistRestModel) {
    __db.beginTransaction();
    try {
      super.persistData(watchlistRestModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited logic for this call in one transaction, so everything it reads and writes
  // through this database commits together or not at all. Like the other two wrappers, it calls no
  // assertNotSuspendingTransaction before beginning.
  @Override
  public void replaceCategoryKeepPositionIfExists(final CategoryEntity categoryEntity) {
    __db.beginTransaction();
    try {
      super.replaceCategoryKeepPositionIfExists(categoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads four columns of every category, ordered by position, into CategoryMinimal items. NULL
  // positions sort first in SQLite's ascending order, and rows with equal positions come back in
  // no guaranteed order. An empty table yields an empty list, not null.
  @Override
  public List<CategoryMinimal> selectAllCategoriesMinimal() {
    final String _sql = "SELECT title, category_id, background_url, slug FROM categories ORDER BY position";
    // The 0 is the number of bind arguments. The query object comes from a shared pool and goes
    // back to it through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal; the cursor therefore reads the live result and has to be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their order in the SELECT does not matter. A missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The list is pre-sized from the row count; for 12 categories it starts with capacity 12 and
      // never grows.
      final List<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryMinimal _item;
        final String _tmpTitle;
        // Each column is checked with isNull first, so a NULL in the table stays null in the item
        // instead of being read as a value.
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
        // The constructor takes category_id first while the SELECT lists title first. It is the
        // argument order here, not the column order, that ties each value to its parameter.
        _item = new CategoryMinimal(_tmpCategoryId,_tmpTitle,_tmpBackgroundUrl,_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, even if building an item throws. This happens before
      // _statement.bindString() runs.
      _cursor.close();
      // Returns the query object to the pool; it must not be used after this.
      _statement.release();
    }
  }

  // Looks up one watchlist row by content_id and returns it, or null when no row matches. A null
  // contentId binds NULL and therefore returns null.
  @Override
  public WatchlistContentEntity selectItemWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM watchlist_contents WHERE content_id = ?";
    // 1 reserves one bind argument for the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns columns in whatever order the table has, so every index is resolved by
      // name; schema changes that drop a column fail here rather than in the mapping below.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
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
      final WatchlistContentEntity _result;
      // Only the first row is read; the query has no ORDER BY, so if several rows shared a
      // content_id, which one comes first is not defined.
      if(_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPosition;
        // position is read with getInt and no null check, matching its unconditional bind on
        // insert.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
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
        // is_free is read back as a plain Integer, mirroring how it is bound, while
        // poster_landscape below is turned into a Boolean.
        final Integer _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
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
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        // This reverses the bind mapping: NULL stays null, 0 becomes false and any other number
        // becomes true, so a stored 2 also reads as true.
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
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
        // Arguments follow the WatchlistContentEntity constructor order, which here matches the
        // column order of the insert statement.
        _result = new WatchlistContentEntity(_tmpContentId,_tmpPosition,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp);
      } else {
        // No matching row gives null rather than an exception, so callers must handle a missing
        // item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every watchlist row sorted ascending by position. Ties have no defined order, and an
  // empty table gives an empty list.
  @Override
  public List<WatchlistContentEntity> selectWatchlistItemsByPosition() {
    final String _sql = "SELECT * FROM watchlist_contents ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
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
      final List<WatchlistContentEntity> _result = new ArrayList<WatchlistContentEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends
      // immediately on an empty result.
      while(_cursor.moveToNext()) {
        final WatchlistContentEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPosition;
        // As in the single-item lookup, position is read without a null check.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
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
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        // Same three-state conversion as in selectItemWithContentId: NULL to null, 0 to false,
        // anything else to true.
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
        // Each row becomes a new entity in cursor order, so the list keeps the ORDER BY position
        // ordering.
        _item = new WatchlistContentEntity(_tmpContentId,_tmpPosition,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as selectWatchlistItemsByPosition but ordered by title. Unless the column
  // declares another collation, SQLite compares titles byte-wise, so uppercase letters sort before
  // lowercase ones and rows with a NULL title come first.
  @Override
  public List<WatchlistContentEntity> selectWatchlistItemsByTitle() {
    final String _sql = "SELECT * FROM watchlist_contents ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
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
      // Pre-sized from the row count, exactly as in the position-ordered listing.
      final List<WatchlistContentEntity> _result = new ArrayList<WatchlistContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchlistContentEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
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
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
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
        // The list order is the cursor order, that is, by title; no further sorting happens in
        // Java.
        _item = new WatchlistContentEntity(_tmpContentId,_tmpPosition,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the full category row for an id, or returns null if there is none. Unlike the minimal
  // listing, it also returns position and both timestamps.
  @Override
  public CategoryEntity selectWholeCategoryWithId(final String categoryId) {
    final String _sql = "SELECT * FROM categories WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        // Category position is nullable, so it is read as an Integer with an isNull check, unlike
        // the watchlist position.
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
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
        // Category timestamps are read with getLong into a Long, so values beyond the int range
        // keep all their digits.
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
        // Argument order matches the categories insert: id, position, title, slug, background,
        // then the two timestamps.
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

  // Reads the full content row for an id, all 24 columns, or returns null if none matches; a null
  // id binds NULL and finds nothing.
  @Override
  public ContentEntity selectWholeContentWithId(final String contentId) {
    final String _sql = "SELECT * FROM contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfIsAddedToWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final ContentEntity _result;
      // As in the other single-row lookups, only the first row is mapped, and a missing row leaves
      // the result null.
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
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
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
        // The three flags use the same NULL/0/non-zero mapping. For example, is_liked 1,
        // is_disliked 0 and is_added_to_watchlist NULL give true, false and null.
        final Boolean _tmpIsLiked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        _tmpIsLiked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsAddedToWatchlist;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchlist)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToWatchlist);
        }
        _tmpIsAddedToWatchlist = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsDisliked;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        _tmpIsDisliked = _tmp_3 == null ? null : _tmp_3 != 0;
        // years comes back as text, matching its bindString on insert, while rate and quality are
        // read as Integers.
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
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        // Arguments follow the contents insert column order, 24 values in all, with the three
        // flags passed as Booleans.
        _result = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked,_tmpIsAddedToWatchlist,_tmpIsDisliked,_tmpYears,_tmpRate,_tmpQuality);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and not-found paths, so the cursor is closed whether or not a row
      // matched.
      _cursor.close();
      _statement.release();
    }
  }
}
