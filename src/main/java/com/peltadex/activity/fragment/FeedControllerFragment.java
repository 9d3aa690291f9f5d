/*
 * Wires a FeedController to an adapter that the subclass supplies, and turns the controller's
 * callbacks into progress, retry and sign-in views. Subclasses must call onCreateFeedController
 * once their adapter exists and before onActivityCreated, which throws otherwise; they then call
 * startLoad. Bus events reach a private delegate that is registered in onResume and unregistered
 * in onPause, and most of its handlers act only while the fragment is user-visible. Share, flag,
 * delete and playback helpers are created lazily. onDestroyView releases the flag and delete
 * controllers, destroys the callbacks manager and detaches the feed controller. An optional demo
 * runs while session views are shown and stops on pause, hide or view destruction.
 */
package com.peltadex.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.FeedResponseAdapter;
import com.peltadex.activity.controller.CommentsController;
import com.peltadex.activity.controller.DeleteController;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.controller.FlagController;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.controller.UserUpdateController;
import com.peltadex.activity.view.SignInOverlay;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.groundy.CallbacksManager;
import com.solrinex.api.bean.feed.simple.Post;

/**
 * Base logic for Showing feed views
 *
 * @see #showRetry(boolean, com.peltadex.activity.fragment.EmptyFragment.ArgsBuilder)
 * @see #showSessionViews(boolean)
 * @see #showProgress(boolean, int)
 */
public abstract class FeedControllerFragment extends BusFragment
        implements FeedController.OnFirstLoadListener, FeedController.ShowDelegate {

    private EventDelegate mDelegate = new EventDelegate();
    private CallbacksManager mCallbackManager;

    private UserUpdateController mUserController;
    private ShareHelper mShareHelper;
    private FlagController mFlagController;
    private DeleteController mDeleteController;
    /**
     * Stays null until onCreateFeedController runs; only checkForDemoStart guards against null,
     * and the other uses assume the controller is already set.
     */
    private FeedController mFeedController;
    private PlaybackHelper mPlaybackHelper;
    /**
     * Created lazily in onStartDemo; if onCreateDemo returns null, the field stays null and
     * onCreateDemo is asked again on every later start.
     */
    private Demo mDemo;

    protected final void onCreateFeedController() {
        // getFeedResponseAdapter must already return the subclass adapter here, because the
        // controller is built around it and a null adapter would be passed straight in.
        mFeedController = FeedController.newInstance(this, getFeedResponseAdapter());
        mFeedController.setOnFirstLoadListener(this);
        mFeedController.setShowDelegate(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserController = UserUpdateController.forCurrent(getActivity());
        // This manager is passed to the like and dislike reports below and destroyed in
        // onDestroyView.
        mCallbackManager = CallbacksManager.init(null);
        setHasOptionsMenu(true);

        // onCreateFeedController must be called in subclasses
    }

    @Override
    public void onResume() {
        super.onResume();
        register(mDelegate);

        // Adapter rows are rebound only when the user controller reports a change, which avoids a
        // full redraw on every resume.
        if (mUserController.wasUserUpdated()) {
            getFeedResponseAdapter().notifyDataSetChanged();
        }

        // update views for session changes
        checkForDemoStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager visibility hints and onHiddenChanged both go through visibilityChange, so the demo
        // follows either kind of visibility change.
        visibilityChange(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityChange(!hidden);
    }

    private void visibilityChange(boolean isVisibleToUser) {
        // Becoming visible rechecks the session views, and showSessionViews may then start the
        // demo; becoming hidden always stops it.
        if (isVisibleToUser) {
            checkForDemoStart();
        } else {
            onStopDemo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After unregistering, events posted while the fragment is paused are not delivered to it.
        unregister(mDelegate);
        onStopDemo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, and the playback helper is created if it does not
        // exist yet.
        getPlaybackHelper().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Demo instance may need views to stop
        onStopDemo();

        // The demo is stopped first, while its views may still be needed; the callbacks manager
        // and the controller are released after it.
        mCallbackManager.onDestroy();
        // Listener and delegate are cleared before stopLoad, so the controller no longer holds
        // callbacks into this fragment once its view is gone.
        mFeedController.setOnFirstLoadListener(null);
        mFeedController.setShowDelegate(null);
        mFeedController.stopLoad();

        // Both controllers drop their activity; because the fields are nulled, the next getter
        // call builds fresh controllers against the current activity.
        releaseFlagController();
        releaseDeleteController();
    }

    /**
     * Called by subclasses when they wish to kick off a load of data
     *
     * @see #onCreateFeedController()
     */
    protected final void startLoad() {
        // Requires onCreateFeedController to have run first, or mFeedController is null here.
        mFeedController.startLoad();
    }

    @Override
    public void onFirstLoad() {
    }

    @Override
    public void showProgress(boolean visible, int stage) {
        // The default uses the activity's indeterminate progress bar and ignores stage.
        getActivity().setProgressBarIndeterminateVisibility(visible);
    }

    @Override
    public void showRetry(boolean visible, EmptyFragment.ArgsBuilder args) {
        if (visible) {
            EmptyFragment.show(this, args);
        } else {
            // keep up with state changes
            EmptyFragment.hide(this);
        }
    }

    @Override
    public void showSessionViews(boolean visible) {
        // The sign-in overlay follows visible; the demo then starts only if the fragment is also
        // user-visible, and any other combination stops it.
        SignInOverlay.ensureFor(this, visible);

        // switch demo from start <-> stop
        if (visible && isUserVisible()) {
            onStartDemo();
        } else {
            onStopDemo();
        }
    }

    /**
     * Checks FeedController to update session views if necessary. Called from various entry
     * points to ensure updates across onResume and setUserVisibleHint
     */
    private void checkForDemoStart() {
        // The null check covers visibility callbacks that arrive before a subclass has called
        // onCreateFeedController.
        if (isUserVisible() &&
                mFeedController != null) {
            mFeedController.updateSessionViewsIfNeeded();
        }
    }

    /**
     * Creates the demo for this view. Demo functionality takes care of explaining
     * how to use the view to the user
     *
     * @return a demo instance for this view, or null for none
     */
    protected Demo onCreateDemo() {
        // By default there is no demo, so onStartDemo does nothing.
        return null;
    }

    /**
     * Kickstart a demo for the current fragment
     */
    private void onStartDemo() {
        if (mDemo == null) {
            mDemo = onCreateDemo();
        }
        if (mDemo != null) {
            mDemo.start();
        }
    }

    /**
     * Stop the current demo, if any
     */
    private void onStopDemo() {
        if (mDemo != null) {
            mDemo.stop();
        }
    }

    /**
     * Implementations must tolerate stop being called without a prior start and more than once,
     * because onPause, hiding and onDestroyView each call it.
     */
    interface Demo {
        void start();
        void stop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.feedcontrollerfragment_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean processed;

        // The refresh item triggers a non-clean refresh; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_item_refresh:
                refresh();
                processed = true;
                break;
            default:
                processed = super.onOptionsItemSelected(item);
        }

        return processed;
    }

    protected void refresh() {
        refresh(false);
    }

    /**
     * clean is passed through unchanged; the menu and the pull-to-refresh gesture pass false,
     * while refreshOnLogin passes true.
     */
    protected void refresh(boolean clean) {
        mFeedController.refresh(clean);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enforces the subclass contract noted in onCreate, failing early instead of failing later
        // on a null controller.
        if (mFeedController == null) {
            throw new IllegalStateException("You must call onCreateFeedController before onActivityCreated");
        }
    }

    /**
     * Called with the post found after a like or dislike changes local state, or with the post
     * returned after a comment is added.
     */
    protected void onPostUpdated(Post updatedPost) {
        // override me to update on comments/like/dislikes
    }

    private final class EventDelegate {
        @Subscribe
        public final void onVideoLike(Events.LikeEvent event) {
            if (isUserVisible()) {
                // Listeners are notified only when updateLike reports a local change, but
                // reportLike is sent even when it does not.
                if (UsersHelper.updateLike(getActivity(), event)) {
                    onPostUpdated(FeedResponseController.findPost(getActivity(), event.getPostId()));
                }
                UsersHelper.reportLike(getActivity(), event, mCallbackManager);
            }
        }

        @Subscribe
        public final void onVideoDisLike(Events.DislikeEvent event) {
            if (isUserVisible()) {
                if (UsersHelper.updateDisLike(getActivity(), event)) {
                    onPostUpdated(FeedResponseController.findPost(getActivity(), event.getPostId()));
                }
                UsersHelper.reportDisLike(getActivity(), event, mCallbackManager);
            }
        }

        @Subscribe
        public final void onSharePost(Events.ShareEvent event) {
            if (isUserVisible()) {
                ShareHelper.handleShareEvent(getShareHelper(), event);
            }
        }

        @Subscribe
        public final void onRetryEvent(Events.RetryEvent event) {
            int actionCode = event.getActionCode();
            // Several feeds can share the bus, so only the fragment whose controller id equals the
            // action code reacts; a retry for another loader's id is ignored here.
            if (isUserVisible() &&
                    actionCode == mFeedController.getId()) {
                // When the loader needs a session, a RefreshWithSession event is posted; it comes
                // back through onRefreshOnLogin to every registered fragment.
                if (FeedController.needsSession(actionCode, getActivity())) {
                    Events.postEvent(getActivity(), new Events.RefreshWithSession());
                } else {
                    startLoad();
                }
            }
        }

        @Subscribe
        public final void onRefreshOnLogin(Events.RefreshWithSession event ) {
            refreshOnLogin();
        }

        @Subscribe
        public void onLoginHintEvent(Events.LoginHintEvent event) {
            refreshOnLogin();
        }

        private void refreshOnLogin() {
            // This checks isAdded, not visibility, so every attached feed whose loader refreshes
            // with a session does a clean refresh after login.
            if (isAdded() &&
                    FeedController.refreshesWithSession(mFeedController.getId())) {
                refresh(true);
            }
        }

        @Subscribe
        public final void onErrorSecondaryActionEvent(Events.ErrorSecondaryActionEvent event) {

            // only handle the secondary action of this fragment's loader while visible

            int actionCode = event.getActionCode();
            // Acts only when the fragment is visible, the action code is its own loader, and that
            // loader is R.id.loader_my_telly.
            if (isUserVisible() &&
                    actionCode == mFeedController.getId() &&
                    actionCode == R.id.loader_my_telly) {
                // Without a session the user is routed to a session refresh; with one,
                // find-friends is opened.
                Object nextEvent = SessionHelper.noSession(getActivity()) ?
                        new Events.RefreshWithSession() : new Events.OpenFindFriendsEvent();
                Events.postEvent(getActivity(), nextEvent);
            }
        }

        @Subscribe
        public final void onCommentRequest(Events.CommentRequestEvent event) {
            if (isUserVisible()) {
                // A null result means there is no post to refresh, so onPostUpdated is skipped.
                Post postToUpdate = CommentsController.addComment(getActivity(), event);
                if (postToUpdate != null) {
                    onPostUpdated(postToUpdate);
                }
            }
        }

        @Subscribe
        public final void onDeletePost(Events.DeletePostEvent event) {
            if (isUserVisible()) {
                // Deleting takes two passes: an unconfirmed event goes to confirm(event), and a
                // later confirmed event deletes by post id.
                if (event.isConfirmed()) { // post confirm dialog
                    getDeleteController().delete(event.getPostId());
                } else {
                    getDeleteController().confirm(event);
                }
            }
        }

        @Subscribe
        public final void onFlagPost(Events.FlagPostEvent event) {
            if (isUserVisible()) {
                getFlagController().flagPost(event.getGuid());
            }
        }

        @Subscribe
        public final void onFlagUser(Events.FlagUserEvent event) {
            if (isUserVisible()) {
                getFlagController().flagUser(event.mUserId);
            }
        }

        @Subscribe
        public void onPlaybackStartRequest(Events.RequestStartPlayback event) {
            // Both playback request types go through startPlayback, which applies the visibility
            // check.
            startPlayback(event.getPost());
        }

        @Subscribe
        public void onPlaybackStartRequest(Events.RequestStartPlaybackWithSession event) {
            startPlayback(event.mPost);
        }

        private void startPlayback(Post post) {
            if (isUserVisible()) {
                getPlaybackHelper().startPlayback(post, null);
            }
        }

        @Subscribe
        public void onOpenPremiumContent(Events.OpenPremiumContent event) {
            if (isUserVisible()) {
                getPlaybackHelper().launchPremiumContent(event.mContent);
            }
        }
    }

    /**
     * Must return a non-null adapter by the time onCreateFeedController and getDeleteController
     * run.
     */
    protected abstract FeedResponseAdapter getFeedResponseAdapter();

    protected final ShareHelper getShareHelper() {
        if (mShareHelper == null) {
            mShareHelper = new ShareHelper(getActivity());
        }
        return mShareHelper;
    }

    protected final FlagController getFlagController() {
        if (mFlagController == null) {
            mFlagController = new FlagController(getActivity());
        }
        return mFlagController;
    }

    /**
     * Nulling the field lets getFlagController rebuild the controller later against the current
     * activity.
     */
    private void releaseFlagController() {
        if (mFlagController != null) {
            mFlagController.releaseActivity();
        }
        mFlagController = null;
    }

    protected final DeleteController getDeleteController() {
        if (mDeleteController == null) {
            // Built with the adapter current at first use, and kept until onDestroyView releases
            // it.
            mDeleteController = new DeleteController(getActivity(), getFeedResponseAdapter());
        }
        return mDeleteController;
    }

    private void releaseDeleteController() {
        if (mDeleteController != null) {
            mDeleteController.releaseActivity();
        }
        mDeleteController = null;
    }

    protected final PlaybackHelper getPlaybackHelper() {
        if (mPlaybackHelper == null) {
            // Built from the fragment itself and never released here, so one helper lasts for the
            // fragment's lifetime.
            mPlaybackHelper = new PlaybackHelper(this);
        }
        return mPlaybackHelper;
    }
}
