/*
 * Listens on the bus for follow toggles and block requests, updates the cached User at once, posts
 * update events, and runs FollowTask or BlockTask through Groundy. Failure callbacks reverse the
 * local change. Each queued follow task is kept per event in followEvents, so a toggle in the
 * opposite direction can cancel it before queueing its own. The controller must be built on the
 * main thread, and after onDestroy its handlers do nothing because the context is null.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.alt.ProfileActivity;
import com.peltadex.activity.fragment.BusFragment;
import com.peltadex.activity.fragment.PeopleListFragment;
import com.peltadex.activity.view.TextCheckBox;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.groundy.CallbacksManager;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.GroundyManager;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.BlockTask;
import com.peltadex.task.FollowTask;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.solrinex.api.bean.feed.simple.User;

import java.util.HashMap;
import java.util.Map;

public class FollowController {

    private BusFragment mFragment;

    private Context mContext;

    private CallbacksManager mCallbacksManager;

    /**
     * The lookup with newInverted() only works if FollowEvent equality treats an inverted copy
     * like the stored opposite event. Entries are removed only when cancelled by such an inverse
     * toggle.
     */
    private final Map<Events.FollowEvent, TaskHandler> followEvents = new HashMap<Events.FollowEvent, TaskHandler>();

    public FollowController(Context context, PeopleListFragment fragment) {

        // Throws IllegalStateException on any thread other than the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This must be created within the UI thread.");
        }
        mFragment = fragment;//careful may be null
        mContext = context;
        mCallbacksManager = CallbacksManager.init(null);
    }

    public FollowController(ProfileActivity activity) {
        this(activity, null);
    }

    public FollowController(PeopleListFragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    @Subscribe
    public void onFollowToggle(Events.FollowEvent event) {
        // Offline, the cache is left alone and no task is queued, yet a FollowUpdateEvent is still
        // posted and a connectivity toast is shown.
        if (!noTarget()) {
            AnalyticsHelper.analytics(mContext).follow(event.getId(), event.follow(), AnalyticsHelper.getSectionNameFrom(mContext));
            final boolean online = DeviceStatus.isOnline(mContext);
            followUpdate(event.getId(), event.follow(), online, event.getUser());
            if (!online) {
                Toast.makeText(mContext, R.string.connectivity_lost, Toast.LENGTH_SHORT).show();
            } else {
                // Example: following then quickly unfollowing. The pending follow task is
                // cancelled first, and the unfollow task is queued only when the cancel result is
                // 0 or 1. Any other result leaves the unfollow task unqueued.
                final Events.FollowEvent invertedEvent = event.newInverted();
                if (followEvents.containsKey(invertedEvent)) {
                    final TaskHandler taskProxy = followEvents.get(invertedEvent);
                    taskProxy.cancel(mContext, 0, new GroundyManager.SingleCancelListener() {
                        @Override
                        public void onCancelResult(long taskId, int result) {
                            switch (result) {
                                // the inverse task was stopped, so queue this one instead
                                case 0:
                                case 1:
                                    followEvents.remove(invertedEvent);
                                    queueFollowEvent(event);
                                    break;
                            }
                        }
                    });
                } else {
                    queueFollowEvent(event);
                }
            }
        }
    }

    /**
     * True after onDestroy, or when a fragment is attached but not visible to the user. A
     * controller built from the profile activity has no fragment, so only the context matters for
     * it.
     */
    private boolean noTarget() {
        return mContext == null || (mFragment != null && !mFragment.isUserVisible());//careful might be null
    }

    @Subscribe
    public void onBlockEvent(Events.BlockEvent event) {
        // Only pending events are handled. The local block state is applied and reposted before
        // the task starts, so the UI changes without waiting for the network.
        if (event.isPending()) {
            if (event.mUser != null && !noTarget()) {
                final boolean online = DeviceStatus.isOnline(mContext);
                if (!online) {
                    Toast.makeText(mContext, R.string.connectivity_lost, Toast.LENGTH_SHORT).show();
                } else {
                    consumeBlockEvent(event);
                    Groundy.create(BlockTask.class)
                            .arg("com.peltadex.param.ENTITY_ID", event.mUser.getId())
                            .arg("com.peltadex.param.BLOCK", event.mBlock)
                            .callback(this)
                            .callbackManager(mCallbacksManager)
                            .executeUsing(mContext);
                }
            }
        }
    }

    /**
     * Your own user is never marked blocked. For anyone else, the flag is set, the event is
     * consumed and then posted again.
     */
    private void consumeBlockEvent(Events.BlockEvent event) {
        final User user = event.mUser;
        final boolean block = event.mBlock;
        if (!UsersHelper.isOwn(mContext, user)) {
            user.setBlocked(block);
            event.consume();
            Events.postEvent(mContext, event);
        }
    }

    @OnFailure(BlockTask.class)
    public void onBlockFailure(@Param("com.peltadex.param.ENTITY_ID") String userId, @Param("com.peltadex.param.BLOCK") boolean block) {
        final User user = FeedResponseController.findUser(mContext, userId);
        if (user != null) {
            final Events.BlockEvent event = new Events.BlockEvent(user, !block);
            consumeBlockEvent(event);
        }
    }

    /**
     * Callbacks are released first, then the references are dropped, so noTarget turns true for
     * any later event.
     */
    public void onDestroy() {
        mCallbacksManager.onDestroy();
        mContext = null;
        mFragment = null;
    }

    @OnFailure(FollowTask.class)
    public void onFollowFailure(@Param("com.peltadex.param.ENTITY_ID") String userId, @Param("com.peltadex.param.FOLLOW") boolean follow) {
        followUpdate(userId, !follow, true, null);
    }

    /**
     * When updateUser is true, the cached user is updated, and so is a different instance passed
     * in. A missing cached user is reported but does not stop the event. A FollowUpdateEvent is
     * posted in every case.
     */
    private void followUpdate(final String userId,
                              final boolean following,
                              boolean updateUser,
                              final User user) {

        if (updateUser) {
            final User cachedUser = FeedResponseController.findUser(mContext, userId);
            if (cachedUser == null) {
                ErrorUtils.report("followUpdate user not found in cache " + userId);
            }
            updateFollowing(cachedUser, following);
            if (user != null && cachedUser != user) {//different instances???
                L.e("telly:followUpdate", "Updating stale user ಠ_ಠ.");
                updateFollowing(user, following);
            }
        }

        Events.postEvent(mContext, new Events.FollowUpdateEvent(userId, following, user));
    }

    private static void updateFollowing(User user, final boolean following) {
        if (user != null) {
            user.setFollowing(following);
            final int currentCount = user.getFollowerCount();
            // The count is not checked against the previous state, so each call moves it. Example:
            // 10 followers becomes 11 on follow, and a failure revert brings it back to 10.
            user.setFollowerCount(following ? currentCount + 1 : currentCount - 1);
        }
    }

    private void queueFollowEvent(Events.FollowEvent event) {
        // The task is queued rather than started at once, and its handler is stored so a later
        // opposite toggle can cancel it.
        final TaskHandler taskProxy = Groundy.create(FollowTask.class)
                .arg("com.peltadex.param.ENTITY_ID", event.getId())
                .arg("com.peltadex.param.FOLLOW", event.follow())
                .callback(this)
                .callbackManager(mCallbacksManager)
                .queueUsing(mContext);

        followEvents.put(event, taskProxy);
    }

    public static boolean isFollowEnabled(int loaderId) {
        boolean enabled;
        // The likes and user-search loaders disable following; every other loader id enables it.
        switch (loaderId) {
            case R.id.loader_likes:
            case R.id.loader_search_users:
                enabled = false;
                break;
            default:
                enabled = true;
        }
        return enabled;
    }

    public static void postFollowEvent(TextCheckBox view, User user) {
        if (view != null && user != null) {
            final boolean isChecked = view.isChecked();
            final Events.FollowEvent followEvent = new Events.FollowEvent(user.getId(), isChecked, user);
            // If the bus does not accept the event, the checkbox is set back silently so it
            // matches the unchanged follow state.
            final boolean posted = Events.postEvent(view.getContext(), followEvent);
            if (!posted) {
                view.setCheckedSilently(!isChecked);
            }
        }
    }
}
