/*
 * Room-backed CommentsDao: it stores comments and their post-to-comment join rows with positions,
 * and reads them back joined with user data. The constructor builds two insert adapters and two
 * shared delete statements once, and every method reuses them against the same RoomDatabase. Each
 * primitive write runs in its own transaction, while getCommentsDbData and persistData open an
 * outer transaction around the superclass logic. The nested transactions join that outer one, so
 * the whole sequence commits or rolls back together. selectCommentsWithUsersWithPostId maps each
 * cursor row into a CommentWithUser that pairs a CommentEntity with a UserMinimal.
 */
package com.peltadex.comments.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.api.CommentsRestModel;
import com.peltadex.tellycore.database.entities.CommentEntity;
import com.peltadex.tellycore.database.entities.PostCommentJoinEntity;
import com.peltadex.tellycore.database.entities.minified.UserMinimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl extends CommentsDao {
  // Every statement and transaction below runs on this database; nothing in this class opens or
  // closes it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostCommentJoinEntity> __insertionAdapterOfPostCommentJoinEntity;

  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostsCommentsJoinsWithPostId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentWithId;

  public CommentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Batch insert into posts_comments_join. INSERT OR IGNORE skips any row that would break a key
    // or uniqueness constraint instead of failing the batch, so a conflicting join row is dropped
    // silently.
    this.__insertionAdapterOfPostCommentJoinEntity = new EntityInsertionAdapter<PostCommentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `posts_comments_join` (`post_id`,`comment_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostCommentJoinEntity value) {
        // Parameters are 1-based and follow the column list: post_id, comment_id, position. A null
        // id is stored as SQL NULL rather than failing.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getCommentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentId());
        }
        // Position is the item's index in the REST list as counted by persistData; the select
        // orders by it, which preserves the original comment order.
        stmt.bindLong(3, value.getPosition());
      }
    };
    // The comment insert is also OR IGNORE, so a comment that conflicts with an existing row would
    // be skipped. For that reason persistData deletes each comment by id before inserting it.
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `comments` (`comment_id`,`user_id`,`comment`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        if (value.getCommentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommentId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
      }
    };
    // Shared statements are compiled once, handed out by acquire() and returned by release(); the
    // single ? is bound again on each call.
    this.__preparedStmtOfDeletePostsCommentsJoinsWithPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts_comments_join WHERE post_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM comments WHERE comment_id = ?";
        return _query;
      }
    };
  }

  // This DAO declares no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deletePostsCommentsJoinsWithPostId(String postId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePostsCommentsJoinsWithPostId.acquire();
    int _argIndex = 1;
    // A null postId binds NULL, and because post_id = NULL is never true in SQL, the delete then
    // removes no rows.
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back. release() runs in the same finally, so the shared statement is returned even on
    // failure.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeletePostsCommentsJoinsWithPostId.release(_stmt);
    }
  }

  @Override
  public void deleteCommentWithId(String commentId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteCommentWithId.acquire();
    int _argIndex = 1;
    // The same NULL rule applies here: a null commentId deletes nothing.
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteCommentWithId.release(_stmt);
    }
  }

  @Override
  public CommentsDbData getCommentsDbData(final String postId) {
    // The outer transaction makes the select inside the superclass method read comments, joins and
    // users in one consistent transaction.
    this.__db.beginTransaction();
    try {
      CommentsDbData _result = super.getCommentsDbData(postId);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void persistData(final CommentsRestModel data, final String postId) {
    // Wraps every superclass step: the join delete, the per-comment deletes, both inserts and the
    // user replacement. Their own transactions nest in this one. If any step throws, including the
    // missing-UsersDao exception raised after comments are already written, this transaction is
    // never marked successful and every change is rolled back.
    this.__db.beginTransaction();
    try {
      super.persistData(data, postId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertPostsCommentsJoins(List<PostCommentJoinEntity> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // An empty list inserts nothing but still opens and commits a transaction.
      this.__insertionAdapterOfPostCommentJoinEntity.insert(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertComments(List<CommentEntity> commentEntities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCommentEntity.insert(commentEntities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<CommentsDbData.CommentWithUser> selectCommentsWithUsersWithPostId(final String postId) {
    // The inner joins drop any comment that has no join row for this post or no matching users
    // row. ORDER BY position returns rows in the order persistData stored them.
    final String _sql = "SELECT comments.comment_id, comments.comment, comments.time, comments.user_id, users.user_id, users.avatar, users.name, users.first_name, users.last_name FROM comments INNER JOIN posts_comments_join ON comments.comment_id = posts_comments_join.comment_id INNER JOIN users ON comments.user_id = users.user_id WHERE posts_comments_join.post_id = ? ORDER BY position";
    // Pooled query object with one bind argument; release() in the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Both user_id lookups pass the same name to the same cursor, so they yield the same index,
      // and both user id values come from one column.
      final int _cursorIndexOfUserId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      // The list is sized to the row count up front, and one item is added per row.
      final List<CommentsDbData.CommentWithUser> _result = new ArrayList<CommentsDbData.CommentWithUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommentsDbData.CommentWithUser _item;
        final CommentEntity _tmpComment;
        // A CommentEntity is built unless every checked comment column is null. For example, a row
        // with only time set still yields an entity whose id, text and user id are null.
        if (! (_cursor.isNull(_cursorIndexOfCommentId) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserId1))) {
          final String _tmpCommentId;
          if (_cursor.isNull(_cursorIndexOfCommentId)) {
            _tmpCommentId = null;
          } else {
            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
          }
          final String _tmpComment_2;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment_2 = null;
          } else {
            _tmpComment_2 = _cursor.getString(_cursorIndexOfComment);
          }
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpUserId_2;
          if (_cursor.isNull(_cursorIndexOfUserId1)) {
            _tmpUserId_2 = null;
          } else {
            _tmpUserId_2 = _cursor.getString(_cursorIndexOfUserId1);
          }
          // The constructor takes id, user id, text and time, in that order, which differs from
          // the select's column order.
          _tmpComment = new CommentEntity(_tmpCommentId,_tmpUserId,_tmpComment_2,_tmpTime);
        }  else  {
          _tmpComment = null;
        }
        final UserMinimal _tmpUser;
        // Likewise, the user half is null only when avatar, name, first_name and last_name are all
        // null. users.user_id is not carried into UserMinimal.
        if (! (_cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName))) {
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpUser = new UserMinimal(_tmpAvatar,_tmpName,_tmpFirstName,_tmpLastName);
        }  else  {
          _tmpUser = null;
        }
        // Each row yields an item even if both halves are null.
        _item = new CommentsDbData.CommentWithUser(_tmpComment,_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and this runs whether mapping succeeded
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
