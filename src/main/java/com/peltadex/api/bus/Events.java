/*
 * Defines the event types carried on an Otto bus, plus static helpers that reach that bus through
 * an object implementing BusProvider. Callers pass a provider, such as an activity, along with
 * subscribers to register or unregister, or an event to post. register and unregister report
 * failures instead of throwing. postEvent checks every SessionRequiredEvent against the provider's
 * session; without one, the event goes to a BaseActivity to be posted after login and never
 * reaches the bus in that call. PostEvent subclasses identify one post by guid and optional post
 * id and carry a request token.
 */
package com.peltadex.api.bus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;

import com.squareup.otto.Bus;
import com.peltadex.R;
import com.peltadex.activity.BaseActivity;
import com.peltadex.activity.view.MoviesFilter;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.bean.premium.PremiumContent;

import java.util.List;

public class Events {

    /**
     * The private constructor means only the static members and nested types are used.
     */
    private Events() {
    }

    /**
     * Unchecked cast: callers must check isBusProvider first, or a ClassCastException is thrown.
     */
    private static Bus getBusFrom(Object givenObject) {
        return ((BusProvider) givenObject).getBus();
    }

    /**
     * Returns false for null, since instanceof is false for null.
     */
    public static boolean isBusProvider(Object givenObject) {
        return (givenObject instanceof BusProvider);
    }

    /**
     * Returns true only when the event reached the bus during this call. It returns false both for
     * a provider that is not a BusProvider and for an event deferred until login, so a false
     * result does not tell the two apart.
     */
    public static boolean postEvent(Object busProvider, Object event) {
        Bus bus;
        boolean posted;
        // A provider that is not a BusProvider drops the event without any error.
        if (!isBusProvider(busProvider)) {
            posted = false;
        } else if (event instanceof SessionRequiredEvent && noSession(busProvider)
                && (!(event instanceof RequestStartPlaybackWithSession) || ((RequestStartPlaybackWithSession) event).mPost.getIsFree() == 0)) {
            // Without a session the event is deferred until login, except playback of free posts
            postAfterLogin(busProvider, (SessionRequiredEvent) event);
            // Example: a LikeEvent posted while SessionHelper reports no session goes to
            // postAfterLogin and returns false. A RequestStartPlaybackWithSession whose post has
            // getIsFree() of 1 fails the last test and falls through to the bus.
            posted = false;
        } else {
            // Reached for every event that is not a SessionRequiredEvent, and for session events
            // when a session exists. Because && short-circuits, noSession runs only for
            // SessionRequiredEvent, so a provider that is not a Context can still post other
            // events.
            bus = getBusFrom(busProvider);
            bus.post(event);
            posted = true;
        }
        return posted;
    }

    /**
     * Registers the objects in array order on the provider's bus. An exception from any
     * bus.register is reported to ErrorUtils and ends the loop, so later objects in the array stay
     * unregistered. Does nothing for a provider that is not a BusProvider.
     */
    public static void register(Object busProvider, Object... objects) {
        try {
            if (isBusProvider(busProvider)) {
                Bus bus = getBusFrom(busProvider);
                for (Object object : objects) {
                    bus.register(object);
                }
            }
        } catch (Exception e) {
            ErrorUtils.report(e);
        }
    }

    /**
     * For an object that is both the provider and the subscriber, such as an activity implementing
     * BusProvider with its own handlers.
     */
    public static void register(Object self) {
        register(self, self);
    }

    /**
     * Mirrors register: an exception from any bus.unregister is reported and stops the loop,
     * leaving later objects still registered.
     */
    public static void unregister(Object busProvider, Object... objects) {
        try {
            if (isBusProvider(busProvider)) {
                Bus bus = getBusFrom(busProvider);
                for (Object object : objects) {
                    bus.unregister(object);
                }
            }
        } catch (Exception e) {
            ErrorUtils.report(e);
        }
    }

    /**
     * Counterpart of register(self), for an object that is its own provider.
     */
    public static void unregister(Object self) {
        unregister(self, self);
    }

    /**
     * Only reached for a SessionRequiredEvent. The IllegalArgumentException is not caught in
     * postEvent, so it reaches postEvent's caller.
     */
    private static boolean noSession(Object busProvider) {
        if (!(busProvider instanceof Context)) {
            throw new IllegalArgumentException("Event requires Session but provider is not a Context.");
        }
        return SessionHelper.noSession((Context) busProvider);
    }

    /**
     * The provider must be a BaseActivity, which then holds the deferred event. Otherwise the
     * IllegalArgumentException propagates out of postEvent.
     */
    private static void postAfterLogin(Object busProvider, SessionRequiredEvent event) {
        if (!(busProvider instanceof BaseActivity)) {
            throw new IllegalArgumentException("Event requires Session but provider can't deal with it.");
        }
        ((BaseActivity) busProvider).postAfterLogin(event);
    }

    /**
     * Marker interface that postEvent tests with instanceof. Subclasses inherit it, so
     * DisconnectEvent and KeepConnectedEvent are deferred through AccountEvent.
     */
    public interface SessionRequiredEvent {
    }

    /**
     * Base for events about one post, identified by a guid fixed at construction and a post id
     * that may be added afterwards.
     */
    public abstract static class PostEvent {

        /**
         * Token used by SmsEvent and OpenLikesEvent, which are built without a request token. It
         * also equals what Bundle.getLong returns for a missing key in DeletePostEvent.from.
         */
        public static final long INVALID_REQUEST_TOKEN = 0L;
        private final String mGuid;
        private final long mRequestToken;
        /**
         * Not final and null until setPostId is called, so matches may rely on the guid alone.
         */
        private String mPostId;

        public PostEvent(String guid, long requestToken) {
            mGuid = guid;
            mRequestToken = requestToken;
        }

        public String getGuid() {
            return mGuid;
        }

        public long getRequestToken() {
            return mRequestToken;
        }

        /**
         * Returns PostEvent rather than the subclass, so a subclass builder chain that must keep
         * its own type calls this in a separate statement.
         */
        public PostEvent setPostId(String postId) {
            mPostId = postId;
            return this;
        }

        public String getPostId() {
            return mPostId;
        }

        /**
         * Either identifier is enough: an equal post id or an equal guid makes a match. Returns
         * false for a null post, or when the event has neither id. Example: an event with post id
         * "a" and a null guid matches any post whose id is "a", whatever that post's guid.
         */
        public boolean matches(Post post) {
            boolean matches = false;
            if (post != null && (mPostId != null || mGuid != null)) {
                matches = StringUtils.equals(mPostId, post.getId()) || StringUtils.equals(mGuid, post.getGuid());
            }
            return matches;
        }

    }

    /**
     * Groups the comment-related post events and adds no state.
     */
    public abstract static class CommentEvent extends PostEvent {

        public CommentEvent(String guid, long requestToken) {
            super(guid, requestToken);
        }

    }

    /**
     * Empty base type: Otto also delivers each subclass to handlers subscribed to this type.
     */
    public static class MediaEvent {
    }

    public static class TakePictureEvent extends MediaEvent {
    }

    public static class PickPictureEvent extends MediaEvent {
    }

    /**
     * Empty base type; handlers subscribed to it also receive VideoAttachedEvent.
     */
    public static class VideoEvent {
    }

    public static class VideoAttachedEvent extends VideoEvent {

        private final int mContainerId;

        public VideoAttachedEvent(final int containerId) {
            mContainerId = containerId;
        }

        /**
         * Returns the container id given to the constructor.
         */
        public int getFragmentId() {
            return mContainerId;
        }
    }

    /**
     * Unlike the two picture events, picking a video is a SessionRequiredEvent and is deferred
     * when there is no session.
     */
    public static class PickVideoEvent extends MediaEvent implements SessionRequiredEvent {
    }

    /**
     * Package-private base with public subclasses. It is not a SessionRequiredEvent, so logout,
     * login hint and Facebook events post without a session check.
     */
    abstract static class SessionEvent {
    }

    /**
     * Session-required event carrying an int account type. Its subclasses differ only in type, so
     * handlers choose by subscribing to one of them.
     */
    public static class AccountEvent implements SessionRequiredEvent {

        private final int mAccountType;

        public AccountEvent(final int accountType) {
            mAccountType = accountType;
        }

        public int getAccountType() {
            return mAccountType;
        }

    }

    public static class DisconnectEvent extends AccountEvent {
        public DisconnectEvent(final int accountType) {
            super(accountType);
        }
    }

    public static class KeepConnectedEvent extends AccountEvent {
        public KeepConnectedEvent(final int accountType) {
            super(accountType);
        }
    }

    /**
     * asBundle and from round-trip the guid, post id, token, confirmed flag and title through the
     * five keys below. This lets the event be stored in a Bundle and rebuilt later.
     */
    public static class DeletePostEvent extends PostEvent implements SessionRequiredEvent {

        private static final String GUID = "com.peltadex.key.GUID";

        private static final String REQUEST_TOKEN = "com.peltadex.key.REQUEST_TOKEN";

        private static final String POST_ID = "com.peltadex.key.POST_ID";

        private static final String CONFIRMED = "com.peltadex.key.CONFIRMED";

        private static final String POST_TITLE = "com.peltadex.key.POST_TITLE";

        /**
         * Defaults to false; from also reads false for a missing key.
         */
        private boolean mConfirmed = false;

        private String mPostTitle;

        public DeletePostEvent(String guid, long requestToken) {
            super(guid, requestToken);
        }

        public DeletePostEvent setConfirmed(boolean confirmed) {
            mConfirmed = confirmed;
            return this;
        }

        public boolean isConfirmed() {
            return mConfirmed;
        }

        public String getPostTitle() {
            return mPostTitle;
        }

        public DeletePostEvent setPostTitle(String postTitle) {
            mPostTitle = postTitle;
            return this;
        }

        public Bundle asBundle() {
            // Capacity 5 matches the five values written below.
            Bundle args = new Bundle(5);
            args.putString(GUID, getGuid());
            args.putString(POST_ID, getPostId());
            args.putLong(REQUEST_TOKEN, getRequestToken());
            args.putBoolean(CONFIRMED, isConfirmed());
            args.putString(POST_TITLE, getPostTitle());
            return args;
        }

        /**
         * Returns null for a null bundle. Missing string keys come back null, and a missing token
         * comes back 0L, which equals INVALID_REQUEST_TOKEN.
         */
        public static DeletePostEvent from(Bundle bundle) {
            DeletePostEvent event = null;
            if (bundle != null) {
                event = new DeletePostEvent(bundle.getString(GUID), bundle.getLong(REQUEST_TOKEN))
                        .setConfirmed(bundle.getBoolean(CONFIRMED, false))
                        .setPostTitle(bundle.getString(POST_TITLE));
                // A separate statement because setPostId returns PostEvent, which could not be
                // assigned to the DeletePostEvent variable.
                event.setPostId(bundle.getString(POST_ID));
            }
            return event;
        }
    }

    public static class FlagPostEvent extends PostEvent implements SessionRequiredEvent {

        public FlagPostEvent(String guid, long requestToken) {
            super(guid, requestToken);
        }
    }

    /**
     * Identifies a user rather than a post, so it does not extend PostEvent.
     */
    public static class FlagUserEvent implements SessionRequiredEvent {

        public final String mUserId;

        public FlagUserEvent(final String userId) {
            mUserId = userId;
        }
    }

    /**
     * Not session-required, so it posts without a login check. Share details are filled in through
     * chained setters after construction.
     */
    public static class ShareEvent extends PostEvent {

        private Session.AccountType mAccountType;
        private String mTitle;
        private String mDescription;
        private String mUrl;

        public ShareEvent(String guid, long requestToken) {
            super(guid, requestToken);
        }

        public Session.AccountType getAccountType() {
            return mAccountType;
        }

        public ShareEvent setAccountType(Session.AccountType accountType) {
            mAccountType = accountType;
            return this;
        }

        public String getTitle() {
            return mTitle;
        }

        public ShareEvent setTitle(String title) {
            mTitle = title;
            return this;
        }

        public String getDescription() {
            return mDescription;
        }

        public ShareEvent setDescription(String description) {
            mDescription = description;
            return this;
        }

        /**
         * Builds the URL from the guid alone through ShareHelper, ignoring any explicit URL.
         */
        public String getUrlFromGuid() {
            return ShareHelper.buildPostUrl(getGuid()).toString();
        }

        /**
         * Example: a URL that is null, or that isNotEmpty rejects, falls back to the guid-based
         * URL; a set URL such as "x" is returned unchanged.
         */
        public String getUrlOrFromGuid() {
            String url = getUrl();
            if (!StringUtils.isNotEmpty(url)) {
                url = getUrlFromGuid();
            }
            return url;
        }

        public String getUrl() {
            return mUrl;
        }

        public ShareEvent setUrl(String url) {
            mUrl = url;
            return this;
        }
    }

    public static class CommentAdded extends CommentEvent {

        private final Comment mComment;

        /**
         * The post must be non-null. Both its guid and id are copied, so matches succeeds on
         * either.
         */
        public CommentAdded(Comment comment, Post post, long requestToken) {
            super(post.getGuid(), requestToken);
            setPostId(post.getId());
            mComment = comment;
        }

        public Comment getComment() {
            return mComment;
        }

    }

    /**
     * Carries the comment text as a String to send, whereas CommentAdded holds the resulting
     * Comment bean.
     */
    public static class CommentRequestEvent extends CommentEvent implements SessionRequiredEvent {

        private final String mComment;

        public CommentRequestEvent(String comment, String guid, long requestToken) {
            super(guid, requestToken);
            mComment = comment;
        }

        public String getComment() {
            return mComment;
        }

    }

    public static class OpenCommentsEvent extends CommentEvent {

        /**
         * mKnownCount stays 0 unless it is set; using copies it from the post.
         */
        private int mKnownCount;
        private boolean mForcePerformComment;

        public OpenCommentsEvent(String guid, long requestToken) {
            super(guid, requestToken);
        }

        public int getKnownCount() {
            return mKnownCount;
        }

        public OpenCommentsEvent setKnownCount(int knownCount) {
            mKnownCount = knownCount;
            return this;
        }

        public boolean isForcePerformComment() {
            return mForcePerformComment;
        }

        public OpenCommentsEvent setForcePerformComment(boolean forcePerformComment) {
            mForcePerformComment = forcePerformComment;
            return this;
        }

        /**
         * The post must be non-null. Guid, post id and comment count are copied, and
         * mForcePerformComment keeps its default of false.
         */
        public static OpenCommentsEvent using(Post post, long requestToken) {
            OpenCommentsEvent event = new OpenCommentsEvent(post.getGuid(), requestToken);
            event.setKnownCount(post.getCommentCount());
            event.setPostId(post.getId());
            return event;
        }

    }

    /**
     * mUserLiked is fixed at construction and has no setter.
     */
    public static class LikeEvent extends PostEvent implements SessionRequiredEvent {

        private final boolean mUserLiked;

        public LikeEvent(String guid, long requestToken, boolean userLiked) {
            super(guid, requestToken);
            mUserLiked = userLiked;
        }

        public boolean isUserLiked() {
            return mUserLiked;
        }

    }

    public static class DislikeEvent extends PostEvent implements SessionRequiredEvent {

        private final boolean mUserDisLiked;

        public DislikeEvent(String guid, long requestToken, boolean userDisLiked) {
            super(guid, requestToken);
            mUserDisLiked = userDisLiked;
        }

        public boolean isUserDisliked() {
            return mUserDisLiked;
        }

    }

    /**
     * The request token is always INVALID_REQUEST_TOKEN, because the constructor accepts none.
     */
    public static class SmsEvent extends PostEvent implements SessionRequiredEvent {

        public SmsEvent(String guid) {
            super(guid, INVALID_REQUEST_TOKEN);
        }

        public static SmsEvent using(Post post) {
            SmsEvent event = new SmsEvent(post.getGuid());
            event.setPostId(post.getId());
            return event;
        }
    }

    public static class OpenLikesEvent extends PostEvent {

        /**
         * Private, so instances come only from using and always carry both the guid and the post
         * id.
         */
        private OpenLikesEvent(String guid) {
            super(guid, INVALID_REQUEST_TOKEN);
        }

        public static OpenLikesEvent using(Post post) {
            OpenLikesEvent event = new OpenLikesEvent(post.getGuid());
            event.setPostId(post.getId());
            return event;
        }

    }

    /**
     * With no session, it is deferred through postAfterLogin; with a session, it is posted
     * straight to the bus.
     */
    public static class RequireLoginEvent implements SessionRequiredEvent {
    }

    public static class OpenProfile {

        private final String mUserId;
        private final String mVanityUrl;
        private final String mTitle;

        /**
         * The shorter constructors leave the vanity URL and title null.
         */
        public OpenProfile(String userId) {
            this(userId, null, null);
        }

        public OpenProfile(String userId, String vanityUrl) {
            this(userId, vanityUrl, null);
        }

        public OpenProfile(String userId, String vanityUrl, String title) {
            mUserId = userId;
            mVanityUrl = vanityUrl;
            mTitle = title;
        }

        public String getUserId() {
            return mUserId;
        }

        public String getVanityUrl() {
            return mVanityUrl;
        }

        public String getTitle() {
            return mTitle;
        }

        /**
         * Returns null for a null user, so callers must check before posting.
         */
        public static OpenProfile from(User user) {
            return user == null ? null : new OpenProfile(user.getId(), user.getVanityUrl(), user.getName());
        }

    }

    public static class OnMediaTypeFilterChange {

        private final MoviesFilter.MediaType mMediaType;

        public OnMediaTypeFilterChange(MoviesFilter.MediaType mediaType) {
            mMediaType = mediaType;
        }

        public MoviesFilter.MediaType getMediaType() {
            return mMediaType;
        }

    }

    /**
     * Fields are protected so FollowEvent.newInverted can copy them directly.
     */
    public abstract static class FollowBaseEvent {

        protected final String id;
        protected final boolean follow;
        protected final User mUser;

        public FollowBaseEvent(String id, boolean follow, User user) {
            this.id = id;
            this.follow = follow;
            mUser = user;
        }

        public String getId() {
            return id;
        }

        public boolean follow() {
            return follow;
        }

        public User getUser() {
            return mUser;
        }
    }

    public static class FollowEvent extends FollowBaseEvent implements SessionRequiredEvent {

        public FollowEvent(String id, boolean follow, User user) {
            super(id, follow, user);
        }

        /**
         * Flips only follow and keeps the id and user, so the result never equals the original
         * under equals.
         */
        public FollowEvent newInverted() {
            return new FollowEvent(id, !follow, mUser);
        }

        /**
         * Equal when the class, follow flag and id match; a null id equals a null id. The User is
         * ignored, so two events for the same id and direction compare equal even with different
         * User objects.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FollowEvent that = (FollowEvent) o;
            if (follow != that.follow) return false;
            return !(id != null ? !id.equals(that.id) : that.id != null);
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals. Example: a null id with follow true gives 0,
            // then 31 * 0 + 1 = 1.
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (follow ? 1 : 0);
            return result;
        }

    }

    /**
     * Not session-required and has no equals override, so two instances are equal only when they
     * are the same object.
     */
    public static class FollowUpdateEvent extends FollowBaseEvent {

        public FollowUpdateEvent(String id, boolean follow, User user) {
            super(id, follow, user);
        }

    }

    public static class BlockEvent implements SessionRequiredEvent {

        public final User mUser;
        public final boolean mBlock;
        /**
         * Starts true. consume clears it and nothing sets it back, so all handlers that receive
         * the same instance see the change.
         */
        private boolean mPending = true;

        public BlockEvent(User user, boolean block) {
            mUser = user;
            mBlock = block;
        }

        public boolean isPending() {
            return mPending;
        }

        public void consume() {
            mPending = false;
        }
    }

    public static class PlaybackEvent {
    }

    public static class VideoItemClickEvent extends PlaybackEvent {
    }

    public static class RequestStartPlayback extends PlaybackEvent {

        private final Post mPost;

        public RequestStartPlayback(Post post) {
            super();
            mPost = post;
        }

        public String getPostId() {
            // Dereferences the post, so the event must be built with a non-null post.
            return mPost.getId();
        }

        public Post getPost() {
            return mPost;
        }
    }

    public static class RequestStartPlaybackWithSession extends PlaybackEvent implements SessionRequiredEvent {

        /**
         * Public because postEvent reads getIsFree on it directly. It must be non-null when posted
         * without a session, since that check then runs.
         */
        public final Post mPost;

        public RequestStartPlaybackWithSession(Post post) {
            super();
            mPost = post;
        }
    }

    public static class PlaybackStartedEvent extends PlaybackEvent {

        private final String mGuid;
        private final String mSource;
        private final String mSourceId;
        private final String mPostId;
        private final String mSection;

        /**
         * postId comes before guid; both are Strings, so swapping the arguments still compiles.
         */
        public PlaybackStartedEvent(String postId, String guid, String source, String sourceId, String section) {
            mGuid = guid;
            mSource = source;
            mSourceId = sourceId;
            mPostId = postId;
            mSection = section;
        }

        public String getGuid() {
            return mGuid;
        }

        public String getSource() {
            return mSource;
        }

        public String getSection() {
            return mSection;
        }

        public String getSourceId() {
            return mSourceId;
        }

        public String getPostId() {
            return mPostId;
        }

    }

    public static class VideoFullScreenEvent extends PlaybackEvent {

        private boolean mFullscreen;
        private int mFragmentId;

        /**
         * Takes the fragment id and the fullscreen state; neither has a setter, though the fields
         * are not final.
         */
        public VideoFullScreenEvent(int fragmentId, boolean fullscreen) {
            mFragmentId = fragmentId;
            mFullscreen = fullscreen;
        }

        public int getFragmentId() {
            return mFragmentId;
        }

        public boolean isFullscreen() {
            return mFullscreen;
        }
    }

    public static class PlaybackEndedEvent extends PlaybackEvent {
    }

    public static class PlaybackStoppedEvent extends PlaybackEvent {
    }

    public static class ExitFullScreenEvent extends PlaybackEvent {
    }

    public static class OpenPeopleEvent {

        private final String mUserId;
        private final int mLoaderId;
        private final String mTitle;

        /**
         * Leaves the title null.
         */
        public OpenPeopleEvent(String userId, int loaderId) {
            this(userId, loaderId, null);
        }

        public OpenPeopleEvent(String userId, int loaderId, String title) {
            mUserId = userId;
            mLoaderId = loaderId;
            mTitle = title;
        }

        public String getUserId() {
            return mUserId;
        }

        public int getLoaderId() {
            return mLoaderId;
        }

        public String getTitle() {
            return mTitle;
        }

    }

    public static class OpenCategoryEvent {

        private final String mCategoryId;
        private final String mTitle;

        public OpenCategoryEvent(String categoryId, String title) {
            mCategoryId = categoryId;
            mTitle = title;
        }

        public String getCategoryId() {
            return mCategoryId;
        }

        public String getTitle() {
            return mTitle;
        }
    }

    public static class OpenEditProfileEvent { }

    public static class PerformProfileEditEvent { }

    public static class LogoutEvent extends SessionEvent { }

    public static class LoginHintEvent extends SessionEvent { }

    public static class FacebookConnectedEvent extends SessionEvent { }

    /**
     * Carries an int code. DisplayEvent and RemoveEvent add nothing but their type, so handlers
     * tell them apart by subscription.
     */
    public static class UiLoginEvent {

        private final int mCode;

        public UiLoginEvent(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }

    }

    public static class DisplayEvent extends UiLoginEvent {
        public DisplayEvent(int code) {
            super(code);
        }
    }

    public static class RemoveEvent extends UiLoginEvent {
        public RemoveEvent(int code) {
            super(code);
        }
    }

    public static class RetryEvent {

        /**
         * Same resource id as the field initializer. The single constructor always replaces the
         * field with the given id.
         */
        public static final int DEFAULT_ACTION_CODE = R.id.action_code_default;
        @IdRes
        private int mActionCode = R.id.action_code_default;

        public RetryEvent(@IdRes int actionCode) {
            mActionCode = actionCode;
        }

        @IdRes
        public int getActionCode() {
            return mActionCode;
        }
    }

    public static class ErrorSecondaryActionEvent {

        /**
         * Same pattern as RetryEvent: the constructor sets the action code it is given.
         */
        public static final int DEFAULT_ACTION_CODE = R.id.action_code_default;
        @IdRes
        private int mActionCode = R.id.action_code_default;

        public ErrorSecondaryActionEvent(@IdRes int actionCode) {
            mActionCode = actionCode;
        }

        @IdRes
        public int getActionCode() {
            return mActionCode;
        }

    }

    /**
     * Session-required marker: with no session, it is deferred through postAfterLogin.
     */
    public static class OpenFindFriendsEvent implements SessionRequiredEvent {
    }

    /**
     * Session-required marker with no state.
     */
    public static class OpenSettings implements SessionRequiredEvent {
    }

    /**
     * Session-required marker with no state.
     */
    public static class RefreshWithSession implements SessionRequiredEvent {
    }

    public static class JavascriptCallbackEvent {
        private final String mValue;

        public JavascriptCallbackEvent(final String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public static class InvalidateCurrentPage {
    }

    public static class LoadingCanceled {
    }

    public static class ConditionalFinish {

        /**
         * May be null; canFinish then returns false without calling anything.
         */
        private final FinishEvaluator mFinishEvaluator;

        public interface FinishEvaluator {
            boolean canFinish(Activity activity);
        }

        public ConditionalFinish(FinishEvaluator finishEvaluator) {
            mFinishEvaluator = finishEvaluator;
        }

        /**
         * Example: a null evaluator gives false; otherwise, the evaluator's answer for the given
         * activity is returned.
         */
        public boolean canFinish(Activity activity) {
            return mFinishEvaluator != null && mFinishEvaluator.canFinish(activity);
        }

    }

    public static class OpenPremiumContent {

        public final PremiumContent mContent;
        public final Post mPost;

        public OpenPremiumContent(PremiumContent content, Post post) {
            mContent = content;
            mPost = post;
        }

    }

    public static class StartStoreFlowEvent {

        /**
         * Stored as passed, with no check for null or empty.
         */
        public final String mSku;

        public StartStoreFlowEvent(String sku) {
            mSku = sku;
        }

    }

    public static class StartSamsungFlowEvent {
    }

    public static class SubscriptionResultEvent {

        public final int mCode;
        public final String mMsg;
        public final int mAltCode;

        /**
         * All three values are public final fields fixed at construction.
         */
        public SubscriptionResultEvent(int code, String msg, int altCode) {
            mCode = code;
            mMsg = msg;
            mAltCode = altCode;
        }

    }

    public static class LoadingVisibilityEvent {

        public final boolean mVisible;
        public final boolean mAnimated;

        public LoadingVisibilityEvent(boolean visible) {
            // Defaults animated to true, so new LoadingVisibilityEvent(false) requests an animated
            // hide.
            this(visible, true);
        }

        public LoadingVisibilityEvent(boolean visible, boolean animated) {
            mVisible = visible;
            mAnimated = animated;
        }

    }

    public static class IncludeInSuggestionsEvent {

        public final List<User> mUsers;

        public IncludeInSuggestionsEvent(List<User> users) {
            // Stores the list reference as passed.
            mUsers = users;
        }
    }

}
