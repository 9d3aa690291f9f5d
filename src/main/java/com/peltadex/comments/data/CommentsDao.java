package com.peltadex.comments.data;

import com.peltadex.tellycore.api.CommentsRestModel;
import com.peltadex.tellycore.api.UserRestModel;
import com.peltadex.tellycore.database.UsersDao;
import com.peltadex.tellycore.database.entities.CommentEntity;
import com.peltadex.tellycore.database.entities.PostCommentJoinEntity;
import com.peltadex.tellycore.database.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * CommentsDao is responsible for managing relation Post - Comments.
 * It knows what is stored, and which comments are attached to which post instance with ID.
 * User data entities are stored through a separate UsersDao, which has to be set with setup().
 */
public abstract class CommentsDao {

    /**
     * Gets a list of Comments for a Post with [postId] without deep fetching users.
     */
    public abstract List<CommentsDbData.CommentWithUser> selectCommentsWithUsersWithPostId(String postId);

    /**
     * Inserts entity to persist the relation Post - Comment.
     * It does not reference actual Post or Comment instance, but uses string keys instead.
     */
    public abstract void insertPostsCommentsJoins(List<PostCommentJoinEntity> entities);

    public abstract void insertComments(List<CommentEntity> commentEntities);

    public abstract void deletePostsCommentsJoinsWithPostId(String postId);

    public abstract void deleteCommentWithId(String commentId);


    /**
     * Composes a CommentsDbData instance by fetching Comment + User data from DB.
     */
    public CommentsDbData getCommentsDbData(String postId) {
        // The query returns comments in join position order; a comment whose user row is missing
        // never appears.
        Intrinsics.checkParameterIsNotNull(postId, "postId");
        final List<CommentsDbData.CommentWithUser> comments = selectCommentsWithUsersWithPostId(postId);
        return new CommentsDbData(comments);
    }

    /**
     * Delete the posts-comments entries of the post.
     * Insert comments themselves by deleting each comment and inserting the new one.
     * Insert new list of the posts-comments joins.
     * Replace users that are commenting.
     */
    public void persistData(CommentsRestModel data, String postId) {
        try {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Intrinsics.checkParameterIsNotNull(postId, "postId");
            // Old joins for this post are removed first, so comments the server no longer returns
            // drop out of the post while their comment rows stay stored.
            deletePostsCommentsJoinsWithPostId(postId);
            List<CommentEntity> comments = new ArrayList<>();
            List<PostCommentJoinEntity> joins = new ArrayList<>();
            Iterable<CommentsRestModel.CommentRestModel> restComments = data.getComments();
            if (restComments != null) {
                // Position counts every element, including skipped ones, so positions can have
                // gaps: ids [a, null, b] get positions 0 and 2. Order is still kept because the
                // select sorts by position.
                int position = 0;
                for (CommentsRestModel.CommentRestModel restComment : restComments) {
                    int nextPosition = position + 1;
                    // Position only goes negative if the count overflows int; this branch always
                    // ends with a throw.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String commentId = restComment.getCommentId();
                    // A comment with a null id gets neither a comment row nor a join.
                    if (commentId != null) {
                        // Deleting first makes the later INSERT OR IGNORE act as a replace;
                        // without it, a changed comment would keep its stored text.
                        deleteCommentWithId(commentId);
                        comments.add(CommentEntity.Companion.fromRestComment(commentId, restComment));
                        joins.add(new PostCommentJoinEntity(postId, commentId, position));
                    }
                    position = nextPosition;
                }
            }
            insertComments(comments);
            insertPostsCommentsJoins(joins);
            Iterable<UserRestModel> restUsers = data.getUsers();
            ArrayList<UserEntity> users;
            // A null user list skips the user step entirely. An empty list still reaches
            // insertUsers, with nothing to insert.
            if (restUsers != null) {
                users = new ArrayList<>();
                for (UserRestModel restUser : restUsers) {
                    UserEntity user;
                    if (restUser.getUserId() != null) {
                        user = UserEntity.Companion.fromRestUser(restUser.getUserId(), restUser);
                    } else {
                        user = null;
                    }
                    if (user != null) {
                        users.add(user);
                    }
                }
            } else {
                users = null;
            }
            UsersDao dao = mUsersDao;
            // Checked only after comments and joins are written. Through CommentsDao_Impl the
            // throw skips setTransactionSuccessful, so those writes roll back.
            if (dao == null) {
                throw new Exception("CommentsDao must be setup with valid UsersDao");
            }
            if (users != null) {
                for (UserEntity user : users) {
                    // Same delete-then-insert as for comments, so stored users are replaced by the
                    // server copy.
                    dao.deleteUserWithId(user.getUserId());
                }
                dao.insertUsers(users);
            }
        } catch (Throwable thrown) {
            // Lets the checked Exception above leave persistData unwrapped, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    private UsersDao mUsersDao;

    public final UsersDao getMUsersDao() {
        return this.mUsersDao;
    }

    public final void setMUsersDao(UsersDao mUsersDao) {
        this.mUsersDao = mUsersDao;
    }

    /**
     * Must be called before persistData; getCommentsDbData does not need it.
     */
    public final void setup(UsersDao usersDao) {
        Intrinsics.checkParameterIsNotNull(usersDao, "usersDao");
        this.mUsersDao = usersDao;
    }

    /**
     * Rethrows any throwable, including checked exceptions, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable passes through. The return type only
        // lets callers write throw; this never returns.
        throw (T) thrown;
    }

}
