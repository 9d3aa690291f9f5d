/*
 * Reads and writes the categories, contents, groups and groups_contents_join tables through the
 * Room library. The constructor builds several kinds of write helper on the one RoomDatabase:
 * insertion adapters that run INSERT OR IGNORE, delete adapters keyed by primary columns, and
 * shared DELETE statements. Every write method opens a transaction on that database, runs one
 * statement, marks success and ends the transaction in finally, so a throw rolls it back. Query
 * methods bind arguments to a pooled RoomSQLiteQuery, read the cursor by column name into minimal
 * or full entity objects, and close and release both in finally. Three methods run the
 * superclass's own logic inside a single transaction.
 */
package com.peltadex.group.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;
import com.peltadex.tellycore.database.entities.minified.ContentMinimal;
import com.peltadex.tellycore.database.entities.minified.GroupMinimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access object over a RoomDatabase; all helpers below share that database, and boolean
 * fields are stored as 0/1 integers and turned back into Boolean when read.
 */
@SuppressWarnings("unchecked")
public final class GroupDao_Impl extends GroupDao {
  /**
   * The one database every adapter and shared statement is built on; all transactions begin and
   * end here.
   */
  private final RoomDatabase __db;

  /**
   * Writes CategoryEntity rows with INSERT OR IGNORE; used for both the single and the list
   * insert.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  /**
   * Writes GroupEntity rows; a conflicting row is skipped, not replaced.
   */
  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  /**
   * Writes rows that link a group to a content item with its position.
   */
  private final EntityInsertionAdapter<GroupContentJoinEntity> __insertionAdapterOfGroupContentJoinEntity;

  /**
   * Deletes a category by its category_id only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  /**
   * Deletes one link row identified by both group_id and content_id.
   */
  private final EntityDeletionOrUpdateAdapter<GroupContentJoinEntity> __deletionAdapterOfGroupContentJoinEntity;

  /**
   * Shared statements are acquired for one call and released in finally, so one compiled statement
   * is reused across calls instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroupContentJoinsWithGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupWithId;

  /**
   * Only builds the adapter and statement objects; each createQuery supplies the SQL text and each
   * bind fills the placeholders for one entity.
   */
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a uniqueness constraint of categories is skipped
        // silently, so inserting a category that is already stored leaves the stored row,
        // including its position, as it was.
        return "INSERT OR IGNORE INTO `categories` (`category_id`,`position`,`title`,`slug`,`background_url`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // Each nullable field is checked first and bound as SQL NULL when absent, since bindString
        // and bindLong need a value; placeholder numbers 1 to 7 follow the column list in
        // createQuery, so changing one without the other puts values in the wrong columns.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          // Position is bound as an integer, so a position of 3 is stored as INTEGER 3 and later
          // drives ORDER BY position.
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
          // Timestamps go in through bindLong, so the full long value is handed to SQLite.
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
        // Twenty-four columns and twenty-four placeholders; bind below fills indexes 1 to 24 in
        // exactly this column order.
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
        if (value.isFree() == null) {
          stmt.bindNull(8);
        } else {
          // is_free is bound directly as a number with no Boolean conversion, unlike
          // poster_landscape and the three is_ flags further down.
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
        // Boolean to column value: true becomes 1, false becomes 0 and null stays null so bindNull
        // is used; the read side maps any nonzero value back to true.
        final Integer _tmp;
        if (value.getPosterLandscape() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPosterLandscape() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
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
        // Same three-way mapping as poster_landscape: a liked item is stored as 1, a not-liked one
        // as 0, and an unknown one as NULL.
        final Integer _tmp_1;
        if (value.isLiked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLiked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        final Integer _tmp_2;
        // Watch-list flag, converted the same way and written to placeholder 20.
        if (value.isAddedToWatchList() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isAddedToWatchList() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        final Integer _tmp_3;
        // Dislike flag, converted the same way and written to placeholder 21.
        if (value.isDisliked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDisliked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getYears() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYears());
        }
        // Rate and quality are bound as integers; only years among the trailing columns is text.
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
        // Groups hold five columns; as with the other inserts, an already-present group row is
        // left untouched.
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
        // Each row links one group to one content item and records where the item sits in that
        // group; selectContentsWithGroupId orders by position_in_group.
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
        // position_in_group is bound without a null check, so the getter has to yield a value for
        // every row written.
        stmt.bindLong(3, value.getPositionInGroup());
      }
    };
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on category_id alone; when no row matches, nothing is deleted and no error is
        // raised.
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
        // Needs both ids to match, so other links of the same group or of the same content item
        // stay in place.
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
    this.__preparedStmtOfDeleteAllGroupContentJoinsWithGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row for one group in one statement; the group row and the contents
        // themselves stay, since only groups_contents_join is named here.
        final String _query = "DELETE FROM groups_contents_join WHERE group_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties categories entirely; this statement touches no other table.
        final String _query = "DELETE From categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties groups; the link rows in groups_contents_join are not removed by this statement.
        final String _query = "DELETE From groups";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties contents; link rows that point at the removed contents are not removed by this
        // statement.
        final String _query = "DELETE From contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose content_id equals the bound id; link rows naming that id
        // are not touched here.
        final String _query = "DELETE FROM contents WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the group row only; its link rows need deleteAllGroupContentJoinsWithGroupId.
        final String _query = "DELETE FROM groups WHERE group_id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a string, a number, or a Boolean
   * converted inline in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The check throws if a suspending transaction is open on this database; then if insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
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

  /**
   * All rows go in under one transaction: with an exception midway none are kept, while rows
   * skipped by OR IGNORE do not stop the rest; an empty list commits with no change.
   */
  @Override
  public void insertCategories(final List<CategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertCategory, for one content row.
   */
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

  /**
   * Inserts all contents under one transaction, so a failure on any row leaves none of the batch
   * stored.
   */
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

  /**
   * Same pattern for one group row.
   */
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

  /**
   * Inserts all groups under one transaction.
   */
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

  /**
   * Adds one link row; a link that conflicts with one already stored is ignored.
   */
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

  /**
   * Adds all link rows under one transaction, so a group's membership is not left half written
   * when a row fails.
   */
  @Override
  public void insertGroupContentJoins(final List<GroupContentJoinEntity> groupContentJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(groupContentJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the delete for the entity's category_id; the affected row count it returns is not
   * used.
   */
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

  /**
   * Deletes one link row; missing rows are simply not found.
   */
  @Override
  public void deleteGroupContentJoin(final GroupContentJoinEntity groupContentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupContentJoinEntity.handle(groupContentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired and its argument bound before the transaction starts; release sits
   * in finally after endTransaction so the shared statement goes back even if the delete throws. A
   * null groupId binds NULL, and group_id = NULL matches no row in SQL, so nothing is deleted.
   */
  @Override
  public void deleteAllGroupContentJoinsWithGroupId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroupContentJoinsWithGroupId.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroupContentJoinsWithGroupId.release(_stmt);
    }
  }

  /**
   * No arguments to bind; the shared statement is executed inside a transaction and released
   * afterwards.
   */
  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteAllCategories, for the groups table.
   */
  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Same pattern, for the contents table.
   */
  @Override
  public void deleteAllContents() {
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

  /**
   * A null id binds NULL, which the = comparison never matches, so the call deletes nothing.
   */
  @Override
  public void deleteContentWithId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentWithId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteContentWithId.release(_stmt);
    }
  }

  /**
   * Removes the group row for one id with the same acquire, bind, execute, release order as
   * deleteContentWithId.
   */
  @Override
  public void deleteGroupWithId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupWithId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteGroupWithId.release(_stmt);
    }
  }

  /**
   * Runs the superclass's version inside one transaction so all of its reads see the same database
   * state; the result is captured before setTransactionSuccessful and returned after
   * endTransaction in finally.
   */
  @Override
  public GroupDbData getGroupData(final String groupId) {
    __db.beginTransaction();
    try {
      GroupDbData _result = super.getGroupData(groupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Whatever writes the superclass makes for this model commit together, or all roll back if any
   * of them throws; this DAO's own write methods called from there open transactions that nest
   * inside this one.
   */
  @Override
  public void persistData(final GroupsRestModel groupsRestModel) {
    __db.beginTransaction();
    try {
      super.persistData(groupsRestModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's logic in one transaction so the reads and writes it makes for the
   * category commit as a unit.
   */
  @Override
  public void replaceCategoryKeepPositionIfExists(final CategoryEntity category) {
    __db.beginTransaction();
    try {
      super.replaceCategoryKeepPositionIfExists(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryMinimal> selectAllCategoriesMinimal() {
    // Rows come back in ascending position; in SQLite rows whose position is NULL sort before all
    // numbered ones.
    final String _sql = "SELECT title, category_id, background_url, slug FROM categories ORDER BY position";
    // Zero arguments are declared because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of the SELECT list does not matter, but a renamed
      // or missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryMinimal _item;
        final String _tmpTitle;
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
        // The constructor takes id, title, background URL and slug in that order, not in SELECT
        // order.
        _item = new CategoryMinimal(_tmpCategoryId,_tmpTitle,_tmpBackgroundUrl,_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentMinimal> selectContentsWithGroupId(final String groupId) {
    // Only contents that have a link row for the group are returned, in position_in_group order;
    // content_id is qualified because both joined tables have that column.
    final String _sql = "SELECT title, contents.content_id, poster_landscape, poster_url FROM contents JOIN groups_contents_join ON contents.content_id = groups_contents_join.content_id WHERE group_id = ? ORDER BY groups_contents_join.position_in_group";
    // One argument slot is declared for the single group_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The result column is named content_id even though the SELECT writes contents.content_id,
      // so the lookup by bare name finds it.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosterLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_landscape");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      // An unknown or null group id yields an empty list.
      final List<ContentMinimal> _result = new ArrayList<ContentMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentMinimal _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        // Any nonzero stored value becomes true: 1 gives true, 0 gives false, NULL gives null.
        _tmpPosterLandscape = _tmp == null ? null : _tmp != 0;
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        // Argument order is id, poster URL, landscape flag, title.
        _item = new ContentMinimal(_tmpContentId,_tmpPosterUrl,_tmpPosterLandscape,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupMinimal selectGroupWithGroupId(final String groupId) {
    // Looks up one group; only the title and id are read.
    final String _sql = "SELECT title, group_id FROM groups WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query; the cursor is closed and the query released in finally whatever
    // happens below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final GroupMinimal _result;
      // Only the first row is read; when no group matches, the method returns null, so callers
      // must handle a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result = new GroupMinimal(_tmpGroupId,_tmpTitle);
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
  public CategoryEntity selectWholeCategoryWithId(final String categoryId) {
    // SELECT * returns every category column; each is located by name below.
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final CategoryEntity _result;
      // At most one row is mapped; an unknown id gives null.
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
          // Position is read back as a nullable Integer, so a NULL position stays null instead of
          // becoming 0.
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
          // Category timestamps are read with getLong into Long values.
          _tmpAddTimestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        }
        final Long _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        }
        // Constructor arguments follow the column order used by the category insertion adapter.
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
    // Loads every column of one content row so a full ContentEntity can be rebuilt.
    final String _sql = "SELECT * FROM contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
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
      final int _cursorIndexOfIsAddedToWatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final ContentEntity _result;
      // Only the first matching row is mapped; no match returns null.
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
        // is_free is kept as an Integer here, while poster_landscape and the three is_ flags below
        // are turned into Boolean.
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
        // add_timestamp is read with getInt into an Integer in this method.
        final Integer _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Integer _tmpPosterLandscape_1;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmpPosterLandscape_1 = null;
        } else {
          _tmpPosterLandscape_1 = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        final Boolean _tmpPosterLandscape;
        // Nonzero becomes true and NULL stays null, mirroring how the insertion adapter wrote the
        // flag.
        _tmpPosterLandscape = _tmpPosterLandscape_1 == null ? null : _tmpPosterLandscape_1 != 0;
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
          // last_update_timestamp is read with getInt into an Integer, the same as add_timestamp
          // above.
          _tmpLastUpdateTimestamp = _cursor.getInt(_cursorIndexOfLastUpdateTimestamp);
        }
        final Integer _tmpIsLiked;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmpIsLiked = null;
        } else {
          _tmpIsLiked = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        final Boolean _tmpIsLiked_1;
        // Stored 1 gives true, 0 gives false, NULL gives null.
        _tmpIsLiked_1 = _tmpIsLiked == null ? null : _tmpIsLiked != 0;
        final Integer _tmpIsAddedToWatchList;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchList)) {
          _tmpIsAddedToWatchList = null;
        } else {
          _tmpIsAddedToWatchList = _cursor.getInt(_cursorIndexOfIsAddedToWatchList);
        }
        final Boolean _tmpIsAddedToWatchList_1;
        // Same mapping for the watch-list flag.
        _tmpIsAddedToWatchList_1 = _tmpIsAddedToWatchList == null ? null : _tmpIsAddedToWatchList != 0;
        final Integer _tmpIsDisliked;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          _tmpIsDisliked = null;
        } else {
          _tmpIsDisliked = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        final Boolean _tmpIsDisliked_1;
        // Same mapping for the dislike flag.
        _tmpIsDisliked_1 = _tmpIsDisliked == null ? null : _tmpIsDisliked != 0;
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
        // Twenty-four arguments in the same order as the columns of the insertion adapter for
        // contents.
        _result = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked_1,_tmpIsAddedToWatchList_1,_tmpIsDisliked_1,_tmpYears,_tmpRate,_tmpQuality);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when a column
      // lookup throws; the query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
