/*
 * Connects the session's full user record to the lighter cached user form, and keeps local posts'
 * like and dislike state in step with like events. The current user comes from the session through
 * SessionHelper. obtainCurrent and saveCurrent copy that user through convertUser into the
 * per-class cache from CacheUtils, and saveCurrent also writes the new record back into the
 * persisted session. updateLike and updateDisLike edit posts found through FeedResponseController,
 * and reportLike and reportDisLike queue the matching background task and log an analytics event.
 */
package com.peltadex.api.helper;

import android.app.Activity;
import android.content.Context;

import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.DislikeTask;
import com.peltadex.task.LikeTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.L;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.bean.feed.simple.Post;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Some common logic specific to {@link com.solrinex.api.bean.feed.User} and  {@link com.solrinex.api.bean.feed.simple.User}.
 */
public class UsersHelper {

    /**
     * Reads the user straight from the stored session on each call, with no caching of its own.
     */
    public static User obtainCurrentComplex(Context context) {
        return SessionHelper.newInstance(context).getSession().getUser();
    }

    /**
     * Looks the current user up in the cache by session id. On a miss it converts the session
     * user, stores it with fill set to false, and returns whatever upsave hands back rather than
     * the freshly converted object.
     */
    public static com.solrinex.api.bean.feed.simple.User obtainCurrent(Context context) {
        final User me = obtainCurrentComplex(context);
        final String userId = me.getId();
        final CacheService<com.solrinex.api.bean.feed.simple.User> cacheService
                = CacheUtils.getCache(context, com.solrinex.api.bean.feed.simple.User.class);

        com.solrinex.api.bean.feed.simple.User complain = cacheService.get(userId);
        if (null == complain) {
            L.d("telly:UsersHelper", "Current user not in cache id = " + userId);

            complain = convertUser(me);
            complain = (com.solrinex.api.bean.feed.simple.User) CacheUtils.upsave(cacheService, complain, false);
        }

        return complain;
    }

    public static com.solrinex.api.bean.feed.simple.User saveCurrent(Context context, User updated) {
        // Refuses any user whose id differs from the session's current id, so the session cannot
        // be overwritten with another user's record. A null user also fails here because isOwn
        // returns false for it.
        if (!isOwn(context, updated)) {
            throw new IllegalStateException("Attempt to save user without matching current session.");
        }

        // The session is updated and saved first, and only then is the cache entry rewritten with
        // fill set to true, so obtainCurrentComplex and the cache both see the new values
        // afterwards.
        final SessionHelper sh = SessionHelper.newInstance(context);
        final Session session = sh.getSession();

        //update session
        session.setUser(updated);
        //persist session
        sh.saveSession(session);

        final com.solrinex.api.bean.feed.simple.User converted = convertUser(updated);
        final com.solrinex.api.bean.feed.simple.User cached
                = (com.solrinex.api.bean.feed.simple.User) CacheUtils.upsave(context,
                com.solrinex.api.bean.feed.simple.User.class,
                converted,
                true);

        return cached;
    }

    /**
     * Converts any full user, not only the current one, and upserts it into the lightweight user
     * cache.
     */
    public static com.solrinex.api.bean.feed.simple.User cache(Context context,
                                                              User source,
                                                              boolean fill) {
        return CacheUtils.upsave(context, com.solrinex.api.bean.feed.simple.User.class, convertUser(source), fill);
    }

    /**
     * Copies the fields one by one into a new lightweight user. The follower and following counts
     * are narrowed to int by a cast.
     */
    static com.solrinex.api.bean.feed.simple.User convertUser(User given) {
        com.solrinex.api.bean.feed.simple.User complain = new com.solrinex.api.bean.feed.simple.User();

        String user_id = given.getId();
        complain.setId(user_id);
        complain.setVanityUrl(given.getVanityUrl());
        complain.setAvatar(given.getAvatarUrl());
        complain.setName(given.getName());
        complain.setBio(given.getBio());
        complain.setLocation(given.getLocation());
        complain.setSite(given.getSite());
        complain.setPostCount(given.getPostCount());
        complain.setLikeCount(given.getLikeCount());
        complain.setBlocked(given.isBlocked());
        complain.setFollowing(given.isFollowing());
        complain.setFollowerCount((int) given.getFollowerCount());
        complain.setFollowingCount((int) given.getFollowingCount());

        return complain;
    }

    /**
     * Returns null rather than an empty list when there are no likers. Otherwise it collects up to
     * 12 avatar URLs from the tail of the list and skips any id that does not resolve to a user.
     */
    public static List<String> buildAvatars(Context context, List<String> usersLiked) {
        List<String> avatars = null;

        if (!CollectionUtils.empty(usersLiked)) {
            avatars = new ArrayList<String>(12);

            final int likers = usersLiked.size();
            final int maxDisplayed = Math.min(12, likers);
            // Takes the last 12 ids. With 20 likers, maxDisplayed is 12 and the loop covers
            // indices 8 through 19; with 5 likers it covers indices 0 through 4.
            final int fromIndex = likers - maxDisplayed;
            final int toIndex = likers;

            String item;
            com.solrinex.api.bean.feed.simple.User guy;
            for (int i = fromIndex; i < toIndex; i++) {
                item = usersLiked.get(i);
                guy = FeedResponseController.findUser(context, item);
                if (null != guy) {
                    String avatar = guy.getAvatar();
                    String fixedAvatar = ImageCdn.fixGraphUrl(avatar);
                    // This is a reference comparison: the user object is updated with the adjusted
                    // URL only when fixGraphUrl returns a different string instance, and later
                    // lookups of that user then get the adjusted avatar.
                    if (avatar != fixedAvatar) {
                        avatar = fixedAvatar;
                        guy.setAvatar(avatar);
                    }
                    avatars.add(avatar);
                }
            }

        }

        return avatars;
    }

    /**
     * Applies a like toggle to the locally held post and reports whether anything changed. A
     * missing post, or a post whose state already matches the event, is left untouched and the
     * method returns false.
     */
    public static boolean updateLike(Context context,
                                     Events.LikeEvent likeEvent) {
        final boolean userLiked = likeEvent.isUserLiked();

        final Post post = FeedResponseController.findPost(context,
                likeEvent.getPostId());

        boolean updated = false;

        if (post != null && post.isLiked() != userLiked) {
            post.setLiked(userLiked);
            // Moves the count one step in the event's direction; for example, 7 becomes 8 on a
            // like and 6 on an unlike.
            post.setLikeCount(userLiked ? post.getLikeCount() + 1
                    : post.getLikeCount() - 1);

            List<String> usersLiked = post.getUsersLiked();
            if (null == usersLiked) {
                usersLiked = new LinkedList<String>();
            }

            final com.solrinex.api.bean.feed.simple.User me = UsersHelper.obtainCurrent(context);
            final String myId = me.getId();
            // Removing the id first stops it from appearing twice. On a like it is then re-added
            // at the end, which is the part of the list that buildAvatars shows.
            usersLiked.remove(myId);
            if (userLiked) {
                usersLiked.add(myId);
            }
            post.setUsersLiked(usersLiked);
            updated = true;
        }

        return updated;
    }

    /**
     * Uses the same guard and count adjustment as updateLike, but keeps no list of users for
     * dislikes.
     */
    public static boolean updateDisLike(Context context,
                                        Events.DislikeEvent dislikeEvent) {
        final boolean userDisLiked = dislikeEvent.isUserDisliked();

        final Post post = FeedResponseController.findPost(context,
                dislikeEvent.getPostId());

        boolean updated = false;

        if (post != null && post.isDisLiked() != userDisLiked) {
            post.setDisliked(userDisLiked);
            post.setDislikeCount(userDisLiked ? post
                    .getDislikeCount() + 1 : post.getDislikeCount() - 1);
            updated = true;
        }

        return updated;
    }

    /**
     * Queues a LikeTask with the post id and the new like state, with results delivered through
     * the given CallbacksManager. It then logs the like in analytics, tagged with the section
     * taken from the activity. The local post is changed only by updateLike, not here.
     */
    public static void reportLike(Activity context, Events.LikeEvent likeEvent, CallbacksManager cm) {
        Groundy.create(LikeTask.class)
                .arg("com.peltadex.param.POST_ID", likeEvent.getPostId())
                .arg("com.peltadex.param.LIKE", likeEvent.isUserLiked())
                .callbackManager(cm)
                .queueUsing(context);

        AnalyticsHelper.analytics(context)
                .like(likeEvent.getGuid(),
                        likeEvent.isUserLiked(),
                        AnalyticsHelper.getSectionNameFrom(context));
    }

    /**
     * Dislike counterpart of reportLike, queueing a DislikeTask and logging a dislike event.
     */
    public static void reportDisLike(Activity context, Events.DislikeEvent disLikeEvent, CallbacksManager cm) {
        Groundy.create(DislikeTask.class)
                .arg("com.peltadex.param.POST_ID", disLikeEvent.getPostId())
                .arg("com.peltadex.param.DISLIKE", disLikeEvent.isUserDisliked())
                .callbackManager(cm)
                .queueUsing(context);

        AnalyticsHelper.analytics(context)
                .dislike(disLikeEvent.getGuid(),
                        disLikeEvent.isUserDisliked(),
                        AnalyticsHelper.getSectionNameFrom(context));
    }

    /**
     * Each isOwn overload returns false for a null context or argument; otherwise it compares the
     * argument's id with the session's current id.
     */
    public static boolean isOwn(Context context, com.solrinex.api.bean.feed.simple.User user) {
        return context != null && user != null && SessionHelper.currentId(context).equals(user.getId());
    }

    public static boolean isOwn(Context context, User user) {
        return context != null && user != null && SessionHelper.currentId(context).equals(user.getId());
    }

    /**
     * Posts are matched on their author id instead, and premium posts never count as the user's
     * own.
     */
    public static boolean isOwn(Context context, Post post) {
        return context != null && post != null && !post.isPremium() && SessionHelper.currentId(context).equals(post.getUserId());
    }
}
