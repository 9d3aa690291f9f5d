/*
 * Runs the two UsersDao operations against a Room database with prebuilt SQL. The constructor
 * builds an insertion adapter that binds a UserEntity to thirteen columns, and a shared delete
 * statement. Each public method asserts that no suspending transaction is active, then runs its
 * statement inside a database transaction that commits only when setTransactionSuccessful is
 * reached.
 */
package com.peltadex.tellycore.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.database.entities.UserEntity;

import java.util.Collections;
import java.util.List;

public final class UsersDao_Impl extends UsersDao {
  private final RoomDatabase __db;

  /**
   * Shared so the compiled delete statement can be reused across calls; acquire and release
   * bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserWithId;

  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that would break a uniqueness constraint, so an
        // already stored user is left unchanged rather than overwritten.
        return "INSERT OR IGNORE INTO `users` (`user_id`,`solrinex_id`,`avatar`,`name`,`first_name`,`last_name`,`vanity_url`,`channel_count`,`follower_count`,`following_count`,`post_count`,`like_count`,`add_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Parameter indexes 1 to 13 follow the column order in the query above, so a column added
        // there needs a matching bind here. Each null field is bound as SQL NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSolrinexId() == null) {
          stmt.bindNull(2);
        } else {
          // Numeric fields are passed as long only after the null check, which keeps unboxing from
          // throwing a NullPointerException.
          stmt.bindLong(2, value.getSolrinexId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getVanityUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVanityUrl());
        }
        if (value.getChannelCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChannelCount());
        }
        if (value.getFollowerCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFollowerCount());
        }
        if (value.getFollowing_count() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFollowing_count());
        }
        if (value.getPostCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPostCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLikeCount());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getAddTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteUserWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because none of the bound fields needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  @Override
  public void deleteUserWithId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block below, so it is handed back for reuse even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserWithId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call endTransaction rolls the delete back, which is what happens when
      // executeUpdateDelete throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserWithId.release(_stmt);
    }
  }

  @Override
  public void insertUsers(final List<UserEntity> userEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted in one transaction, so an exception on any row rolls
      // back the whole batch; an empty list commits nothing.
      __insertionAdapterOfUserEntity.insert(userEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
