/*
 * Keeps one feed response, merges later pages into it, and builds one display Item per post
 * position, caching each by its index. addItems stores or merges the response and then calls
 * cacheAhead, which calls getItem for every position. getItem asks ItemComposer, which reads the
 * posts, stories and target actor id back from this controller and looks up users and premium
 * content in the per-class caches. It can also run a TextComposer to prepare text. removePost and
 * invalidatePost evict cached items so the next getItem composes them again.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.util.SparseArray;

import com.peltadex.R;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.ImageCdn;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.Story;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.bean.premium.PremiumContent;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the feed response and caches the items composed from it.
 */
public class FeedResponseController {

    /**
     * Null until the first addItems and again after clear; later pages and removals change the
     * lists inside the held response in place rather than replacing it.
     */
    private final AtomicReference<FeedResponse> mResponse;

    private final String mTargetActorId;

    private final ItemComposer mComposer;

    /**
     * Keys are post positions, so any change that shifts positions must evict the affected entries
     * or items would show the wrong post.
     */
    private final SparseArray<Item> mItemCache;

    /**
     * When true, composeFor passes a null story, so every item gets the POST action, the post's
     * author and the post's own timestamp.
     */
    private final boolean mIgnoreStories;

    private final Context mContext;

    /**
     * Returned by idToPosition when no post matches; callers test position > INVALID_POSITION.
     */
    private static final int INVALID_POSITION = -1;

    public FeedResponseController(Activity activity, TextComposer textComposer, boolean ignoreStories, String targetActorId) {
        mResponse = new AtomicReference<FeedResponse>();
        mContext = activity.getApplicationContext();
        mIgnoreStories = ignoreStories;
        mTargetActorId = targetActorId;
        // The composer holds this controller and calls getPost and getPreferredStories on it while
        // building each item.
        mComposer = new ItemComposer(activity, this, textComposer);
        mItemCache = new SparseArray<Item>();
    }

    /**
     * Both must be reset together; otherwise cached items would outlive the posts they were built
     * from.
     */
    public void clear() {
        mResponse.set(null);
        mItemCache.clear();
    }

    public int getCount() {
        final FeedResponse response = mResponse.get();
        // A missing response and a missing post list both count as zero posts.
        return response == null || response.getPosts() == null ? 0 : response.getPosts().size();
    }

    public Post getPost(int position) {
        Post post = null;
        final FeedResponse response = mResponse.get();
        if (response != null) {
            final List<Post> posts = response.getPosts();
            if (posts != null) {
                // Positions outside 0..size-1 give null instead of throwing.
                if (position >= 0 && position <= posts.size() - 1) {
                    post = posts.get(position);
                }
            }
        }
        return post;
    }

    /**
     * May return null, in which case findStory loads all stories from the cache instead.
     */
    List<Story> getPreferredStories() {
        final FeedResponse response = mResponse.get();
        return response == null ? null : response.getStories();
    }

    /**
     * Null post or null guid gives null. A story matches when the guid equals its best guid or
     * appears in its guid list. The first match in iteration order wins. A null collection falls
     * back to every cached Story, and null is returned if the cache also yields null.
     */
    public static Story findStory(Context context, Post post, Collection<Story> stories) {
        Story result = null;
        if (post != null && post.getGuid() != null) {
            final String guid = post.getGuid();
            if (stories == null) {
                final CacheService<Story> cache = CacheUtils.getCache(context, Story.class);
                stories = cache.getAll();
                if (stories == null) {
                    return result;
                }
            }
            for (Story story : stories) {
                if (guid.equals(story.getBestGuid()) || CollectionUtils.contains(story.getGuids(), guid)) {
                    result = story;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Like appendStories and appendPosts, this adopts the incoming list as it stands when the
     * current list is null, and otherwise appends only the entries not already present.
     */
    private void appendUsers(FeedResponse from, FeedResponse to) {
        if (to.getUsers() == null) {
            to.setUsers(from.getUsers());
        } else {
            appendToList(from.getUsers(), to.getUsers());
        }
    }

    private void appendStories(FeedResponse from, FeedResponse to) {
        if (to.getStories() == null) {
            to.setStories(from.getStories());
        } else {
            appendToList(from.getStories(), to.getStories());
        }
    }

    private void appendPosts(FeedResponse from, FeedResponse to) {
        if (to.getPosts() == null) {
            to.setPosts(from.getPosts());
        } else {
            appendToList(from.getPosts(), to.getPosts());
        }
    }

    /**
     * A null source is skipped. Duplicates are found with contains, so they depend on equals, and
     * a repeated entry within the source is added only once. Example: to [a, b] and from [b, c]
     * gives [a, b, c].
     */
    private static <T> void appendToList(List<T> from, List<T> to) {
        if (from != null) {
            for (T post : from) {
                if (!to.contains(post)) {
                    to.add(post);
                }
            }
        }
    }

    /**
     * Returns false when the id is empty or matches no post. The post is removed from the live
     * response list, and the cached items from that index on are dropped.
     */
    public boolean removePost(String postId) {

        final int position = idToPosition(postId);
        final boolean removed = position > INVALID_POSITION;
        if (removed) {
            // The position came from this same list, so it is non-empty here and the live list is
            // the one changed, not the immutable empty fallback.
            final List<Post> list = getPosts();
            list.remove(position);
            // SparseArray keeps its keys sorted ascending, so walking down from the end drops
            // every key at or after the removed index and stops at the first smaller one. Example:
            // keys 0 to 4 with position 2 drops 2, 3 and 4 and keeps 0 and 1. Those later posts
            // now sit one index lower.
            for (int i = mItemCache.size() - 1; i >= 0 && mItemCache.keyAt(i) >= position; i--) {
                mItemCache.removeAt(i);
            }
        }
        return removed;
    }

    /**
     * Keeps the post but drops its cached item, so the next getItem for that position composes it
     * again from current data.
     */
    public boolean invalidatePost(String postId) {

        final int position = idToPosition(postId);
        final boolean invalidated = position > INVALID_POSITION;
        if (invalidated) {
            mItemCache.remove(position);
        }
        return invalidated;
    }

    /**
     * Linear scan for the first post whose id equals postId. An empty id or an empty list gives
     * INVALID_POSITION.
     */
    private int idToPosition(String postId) {
        int result = INVALID_POSITION;
        if (!StringUtils.isEmpty(postId)) {

            final List<Post> list = getPosts();
            if (!CollectionUtils.empty(list)) {

                for (int i = 0, s = list.size(); i < s; i++) {
                    final Post post = list.get(i);
                    if (postId.equals(post.getId())) {
                        result = i;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the live list or an immutable empty list. Callers only change the result after
     * idToPosition found a valid index, so the empty list is never written to.
     */
    private List<Post> getPosts() {
        List<Post> list = Collections.emptyList();
        final FeedResponse response = mResponse.get();
        if (response != null) {
            final List<Post> posts = response.getPosts();
            if (posts != null) {
                list = posts;
            }
        }
        return list;
    }

    /**
     * The item cache is not cleared here, so already-cached positions keep their items and only
     * new positions are composed by cacheAhead.
     */
    public void addItems(FeedResponse response) {
        final FeedResponse current = mResponse.get();
        if (current != null) {
            appendUsers(response, current);
            appendStories(response, current);
            appendPosts(response, current); //last
        } else {
            mResponse.set(response);
        }
        cacheAhead();
    }

    /**
     * Walks every position. Positions that are already cached are simple hits in getItem, so in
     * practice only uncached positions are composed.
     */
    private void cacheAhead() {

        int count = getCount();
        for (int i = 0; i < count; i++) {
            getItem(i);
        }
    }

    /**
     * Each static finder reads the per-class cache from CacheUtils by key.
     */
    public static User findUser(Context context, String anId) {
        final CacheService<User> cache = CacheUtils.getCache(context, User.class);
        return cache.get(anId);
    }

    public static Post findPost(Context context, String id) {
        final CacheService<Post> cache = CacheUtils.getCache(context, Post.class);
        return cache.get(id);
    }

    public static PremiumContent findPremiumContent(Context context, Post post) {
        // Only premium posts are looked up, and the post's entity id is used as the content key.
        // Otherwise the result is null.
        return post != null && post.isPremium() ? findPremiumContent(context, post.getEntityId()) : null;
    }

    public static PremiumContent findPremiumContent(Context context, String contentId) {
        final CacheService<PremiumContent> cache = CacheUtils.getCache(context, PremiumContent.class);
        return cache.get(contentId);
    }

    /**
     * Overwrites the thumb on the Post object itself, so the change also shows through the
     * response list that holds it. If either argument is null, nothing happens.
     */
    public static void fixPremiumPostThumb(Post post, PremiumContent premiumContent) {
        if (premiumContent != null && post != null) {
            final String thumb = ImageCdn.thumbOrBackground(premiumContent, post);
            post.setThumb(thumb);
        }
    }

    /**
     * Composes lazily on the first request for a position and returns the cached item after that
     * until it is evicted.
     */
    public Item getItem(int position) {
        Item item = mItemCache.get(position);
        if (item == null) {
            item = mComposer.composeFor(position);
            mItemCache.put(position, item);
        }
        return item;
    }

    public enum Action {
        POST(R.string.posted_this),
        LIKE(R.string.liked_this),
        WATCH(R.string.watched_this),
        COMMENT(R.string.commented_this),
        SHARE(R.string.shared_this);

        final int mText;

        Action(int text) {
            mText = text;
        }

        /**
         * Without a story, or for POST, the actor is the post's author. Otherwise the target actor
         * wins if the story lists them and the cache has them. If not, the actor is the first
         * story user found in the cache, and null if none is found.
         */
        User getActor(Context context, Post post, Story story, String targetActorId) {
            User result = null;
            if (story == null || this == POST) {
                result = findUser(context, post.getUserId());
            } else {
                final List<String> userIds = story.getUserIds();
                if (userIds.contains(targetActorId)) {
                    result = findUser(context, targetActorId);
                    if (result != null) {
                        return result;
                    }
                }
                for (String userId : story.getUserIds()) {
                    result = findUser(context, userId);
                    if (result != null) {
                        break;
                    }
                }
            }
            return result;
        }

        public int getText() {
            return mText;
        }

        /**
         * Defaults to POST when there is no story or no action. The name is trimmed and uppercased
         * before valueOf, so " like " becomes LIKE. A name that matches no constant makes valueOf
         * throw IllegalArgumentException.
         */
        public static Action actionFromStory(Story story) {
            String actionName = POST.toString();
            if (story != null && story.getAction() != null) {
                actionName = story.getAction();
            }
            actionName = StringUtils.toUsUpperCase(actionName.trim());
            return valueOf(Action.class, actionName);
        }
    }

    /**
     * All fields are fixed at construction except mText, which ItemComposer fills afterwards
     * because the TextComposer needs the finished item as input.
     */
    public static class Item {
        public final Post mPost;

        public final User mActor;

        public final Action mAction;

        public final List<String> mAvatars;

        public final long mTimestamp;

        public final PremiumContent mPremiumContent;

        private Spannable[] mText;

        public Item(Post post, User actor, Action action, List<String> avatars, long timestamp, PremiumContent premiumContent) {
            mPost = post;
            mActor = actor;
            mAction = action;
            mAvatars = avatars;
            mTimestamp = timestamp;
            mPremiumContent = premiumContent;
        }

        /**
         * A missing text array or an out-of-range index both go through StringUtils.emptyIfNull
         * with null, as an unset slot does.
         */
        public Spannable getText(int index) {
            return mText != null && index >= 0 && index < mText.length
                    ? StringUtils.emptyIfNull(mText[index])
                    : StringUtils.emptyIfNull((Spannable) null);
        }
    }

    /**
     * Subclasses produce the text array for an item. startComposing returns the one builder given
     * at construction after recycle(), so the same builder is reused for every item.
     */
    public static abstract class TextComposer {

        private final SpannableBuilder mBuilder;

        protected TextComposer(SpannableBuilder builder) {
            mBuilder = builder;
        }

        protected SpannableBuilder startComposing() {
            return mBuilder.recycle();
        }

        public abstract Spannable[] composeWith(Activity activity, Item item);
    }

    private static class ItemComposer {

        private final FeedResponseController mController;

        private final Activity mActivity;

        private final TextComposer mTextComposer;

        public ItemComposer(Activity activity, FeedResponseController controller, TextComposer textComposer) {
            mActivity = activity;
            mController = controller;
            mTextComposer = textComposer;
        }

        /**
         * Order matters: the story decides the action, the action and story decide the actor, and
         * the story decides the timestamp. The thumb is fixed before the Item is built, and text
         * is composed last because it reads the completed item.
         */
        private Item composeFor(int position) {
            final Post post = mController.getPost(position);
            final Story story = mController.mIgnoreStories ? null : findStory(mActivity, post, mController.getPreferredStories());
            final Action action = Action.actionFromStory(story);
            final User actor = action == null ? null : action.getActor(mActivity, post, story, mController
                    .mTargetActorId);
            final PremiumContent premiumContent = FeedResponseController.findPremiumContent(mActivity, post);
            final List<String> avatars = UsersHelper.buildAvatars(mActivity, post.getUsersLiked());
            // With a story, the story's action time is used, for example when someone liked the
            // post. Without one, the time the post was added is used.
            final long timestamp = story != null ? story.getActionTimestamp() : post.getAddTimestamp();
            fixPremiumPostThumb(post, premiumContent);
            final Item item = new Item(post, actor, action, avatars, timestamp, premiumContent);
            if (mTextComposer != null) {
                item.mText = mTextComposer.composeWith(mActivity, item);
            }
            return item;
        }
    }
}
