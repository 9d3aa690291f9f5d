/*
 * Abstract base fragment for one premium content item, identified by an ID, a GUID and TV/episode
 * flags in its arguments. Once the activity exists, it starts a background GetInfoTask and right
 * away renders whatever the cache holds. It renders again when the task succeeds. Rendering reads
 * the content and its matching post from the cache, calls the subclass hook onUpdateViews, and
 * then fills the action bar title and the InfoHeaderView that the subclass must supply through
 * setInfoHeaderView. Bus events go to an inner EventDelegate, registered from onResume to onPause.
 * Clicks on the header's media views post a playback request, which the delegate passes to
 * PlaybackHelper.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.peltadex.activity.controller.CommentsController;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.view.InfoHeaderView;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.cache.CacheUtils;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskHandler;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.task.GetInfoTask;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

public abstract class PremiumContentFragment extends BusFragment {

    /**
     * Filled by lookupInCache from the cache. It stays null until the first lookup, or if the
     * cache has no entry.
     */
    private PremiumContent mPremiumContent;

    private Post mPost;

    private PlaybackHelper mPlaybackHelper;

    private ShareHelper mShareHelper;

    /**
     * Handle of the info task that is running, or null when none is.
     */
    private TaskHandler mTaskHandler;

    private InfoHeaderView mInfoHeaderView;

    /**
     * Bus subscriptions live in a separate object, so they can be registered and unregistered with
     * the resume/pause cycle.
     */
    private final EventDelegate mEventDelegate = new EventDelegate();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before onActivityResult, onResume or any playback
        // event can use it.
        mPlaybackHelper = new PlaybackHelper(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Let the playback helper handle the results of its own requests.
        mPlaybackHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        register(mEventDelegate);
        // Refreshes playback state each time the fragment comes back to the foreground.
        updatePlaybackViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startUpdating();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregister(mEventDelegate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the info task so its success callback does not reach a fragment without a view.
        cancelInfoTask();
    }

    private void startUpdating() {
        // The fetch runs in the background, and cached data is shown right away without waiting
        // for it.
        fetchInfo();
        updateFromData();
    }

    private void fetchInfo() {
        // Cancels any earlier task first, so only the newest task can deliver a result.
        cancelInfoTask();
        // The content ID is passed under the task's argument key. This fragment is the callback
        // target for the @OnSuccess method.
        mTaskHandler = Groundy.create(GetInfoTask.class).callback(PremiumContentFragment.this).
                arg("com.peltadex.args.PREMIUM_CONTENT_ID", getPremiumContentId()).
                executeUsing(getActivity());
    }

    private void cancelInfoTask() {
        // The field is cleared before cancelling. Callbacks are then removed, so a cancelled task
        // can no longer call onInfoFetched.
        final TaskHandler taskHandler = mTaskHandler;
        mTaskHandler = null;
        if (taskHandler != null) {
            taskHandler.cancel(getActivity(), 0, null);
            taskHandler.clearCallbacks();
        }
    }

    @OnSuccess(GetInfoTask.class)
    public void onInfoFetched() {
        // The result may arrive after the fragment has been detached, when getActivity() and the
        // views are no longer valid.
        if (isAdded()) {
            updateFromData();
        }
    }

    private void lookupInCache() {
        Activity activity = getActivity();
        // emptyIfNull gives the post lookup a non-null GUID even when the argument is missing.
        String episodeGuid = StringUtils.emptyIfNull(getGuid());
        mPremiumContent = getCachedPremiumContent();
        mPost = PlaybackHelper.findPremiumPost(activity, mPremiumContent, episodeGuid);
        if (mPost != null) {
            // Copies the content's free flag onto the matched post, so playback views see the
            // right access state.
            mPost.setIsFree(mPremiumContent.getIsFree());
        }
    }

    private void updateFromData() {
        lookupInCache();
        updateViewsWith(mPremiumContent, mPost);
    }

    private void updateViewsWith(PremiumContent premiumContent, Post currentPost) {
        // The subclass hook always runs, even with null data. The title and header are filled only
        // when content was found. getInfoHeaderView throws if no header was set.
        onUpdateViews(premiumContent, currentPost);
        InfoHeaderView infoHeaderView = getInfoHeaderView();
        if (premiumContent != null) {
            ActionBar supportActionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
            supportActionBar.setTitle(premiumContent.getTitle());
            infoHeaderView.setMediaInfo(premiumContent, currentPost);
        }
        updatePlaybackViews();
    }

    protected abstract void onUpdateViews(@Nullable PremiumContent premiumContent, @Nullable Post currentPost);

    /**
     * Overridden by subclasses to update info on played object
     */
    protected void onUpdatePlaybackViews() {
    }

    /**
     * Refreshes the header's playback views for the current post.
     */
    protected final void updatePlaybackViews() {
        onUpdatePlaybackViews();
        Post defaultItem = getCurrentPost();
        if (defaultItem != null) {
            // The free flag is copied again here, because this also runs from onResume without a
            // fresh cache lookup.
            defaultItem.setIsFree(getPremiumContent().getIsFree());
            getInfoHeaderView().updatePlaybackViewsUsing(defaultItem);
        }
    }

    @Nullable
    protected PremiumContent getPremiumContent() {
        return mPremiumContent;
    }

    @Nullable
    protected Post getCurrentPost() {
        return mPost;
    }

    protected final void setInfoHeaderView(InfoHeaderView infoHeaderView) {
        mInfoHeaderView = infoHeaderView;
        // Requires the host to be an ActionBarActivity. The header binds to its support action
        // bar.
        ActionBar supportActionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
        infoHeaderView.bind(supportActionBar);
        infoHeaderView.setMediaViewsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post is read when the click happens, so the newest cached post is used, not
                // the one present when the listener was set.
                Post post = getCurrentPost();
                if (post != null) {
                    Events.RequestStartPlaybackWithSession event = new Events.RequestStartPlaybackWithSession(post);
                    Events.postEvent(view.getContext(), event);
                }
            }
        });
    }

    /**
     * Subclasses must call setInfoHeaderView before any rendering or playback update. Otherwise
     * this throws a NullPointerException.
     */
    protected final InfoHeaderView getInfoHeaderView() {
        if (mInfoHeaderView == null) {
            throw new NullPointerException("You must provide an InfoHeaderView on onViewCreated or before calling this method.");
        }
        return mInfoHeaderView;
    }

    private PremiumContent getCachedPremiumContent() {
        String premiumContentId = getPremiumContentId();
        // Looks up the cache by content ID. The result can be null if nothing is cached yet.
        return CacheUtils.get(getActivity(), PremiumContent.class, premiumContentId);
    }

    protected final String getPremiumContentId() {
        return getArguments().getString("com.peltadex.extra.PREMIUM_CONTENT_ID");
    }

    protected final boolean isTvProfile() {
        return getArguments().getBoolean("com.peltadex.extra.TV_SHOW");
    }

    protected final boolean isEpisode() {
        return getArguments().getBoolean("com.peltadex.extra.EPISODE");
    }

    protected final String getGuid() {
        return getArguments().getString("com.peltadex.extra.GUID");
    }

    protected final ShareHelper getShareHelper() {
        // Created lazily on first share, using the current activity.
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(getActivity());
        }
        return mShareHelper;
    }

    @Override
    protected final boolean trackOnStart() {
        return true;
    }

    @Override
    protected final boolean trackOnVisibleHintChange() {
        return false;
    }

    @Override
    public final String getSection() {
        // A missing boolean argument reads as false. Example: TV flag false and episode flag true
        // gives "plus-episode". Both false gives "plus-movie".
        return isTvProfile() ? "plus-tv" : (isEpisode() ? "plus-episode" : "plus-movie");
    }

    @Override
    public final String getSubSection() {
        return getPremiumContentId();
    }

    private class EventDelegate {

        @Subscribe
        public void onOpenLikes(Events.OpenLikesEvent event) {
            // Each handler acts only while the fragment is visible to the user, so hidden
            // instances ignore shared bus events.
            if (isUserVisible()) {
                Activity activity = getActivity();
                String postId = event.getPostId();
                Post post = FeedResponseController.findPost(activity, postId);
                if (post != null) {
                    FragmentManager fm = getFragmentManager();
                    LikesFragment.showAsDialog(post, fm, null);
                }
            }
        }

        @Subscribe
        public final void onVideoLike(Events.LikeEvent likeEvent) {
            if (isUserVisible()) {
                // Re-renders only when updateLike returns true. The like is reported in either
                // case.
                if (UsersHelper.updateLike(getActivity(), likeEvent)) {
                    updateFromData();
                }
                UsersHelper.reportLike(getActivity(), likeEvent, null);
            }
        }

        @Subscribe
        public final void onVideoDisLike(Events.DislikeEvent dislikeEvent) {
            if (isUserVisible()) {
                if (UsersHelper.updateDisLike(getActivity(), dislikeEvent)) {
                    updateFromData();
                }
                UsersHelper.reportDisLike(getActivity(), dislikeEvent, null);
            }
        }

        @Subscribe
        public final void onSharePost(Events.ShareEvent shareEvent) {
            if (isUserVisible()) {
                ShareHelper.handleShareEvent(getShareHelper(), shareEvent);
            }
        }

        @Subscribe
        public void onOpenComments(Events.OpenCommentsEvent event) {
            if (isUserVisible()) {
                Activity activity = getActivity();
                String postId = event.getPostId();
                Post post = FeedResponseController.findPost(activity, postId);
                if (post != null) {
                    FragmentManager fragmentManager = getFragmentManager();
                    FullCommentsFragment.showAsDialog(post, fragmentManager, null);
                }
            }
        }

        @Subscribe
        public final void onCommentRequest(Events.CommentRequestEvent commentEvent) {
            if (isUserVisible()) {
                CommentsController.addComment(getActivity(), commentEvent);
            }
        }

        @Subscribe
        public void onPlaybackStartRequest(Events.RequestStartPlaybackWithSession event) {
            if (isUserVisible()) {
                // Starts playback of the event's post together with the currently loaded content,
                // which may be null.
                mPlaybackHelper.startPlayback(event.mPost, mPremiumContent);
            }
        }
    }
}
