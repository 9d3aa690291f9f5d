/*
 * Shows a feed as a horizontally paged carousel of posts. Selecting a page updates the video
 * action bar and the Android Beam URI, schedules playback in theater mode, and asks for more items
 * near the end. Playback requests travel as ADD_VIDEO_FRAGMENT messages on one Handler, so a new
 * request replaces a pending one and hiding, dragging or destroying the view can cancel it.
 * GestureForwarder is given to the video layout controller as its touch forwarder and turns
 * touches into taps, fast swipes or drags passed on to the pager. Event-bus callbacks act only
 * while the fragment is user visible, and NextItemDemo advances pages on a timer through the same
 * Handler.
 */
package com.peltadex.activity.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.SingleTapDetector;
import com.peltadex.activity.adapter.CarouselAdapter;
import com.peltadex.activity.adapter.FeedResponseAdapter;
import com.peltadex.activity.controller.CarouselVideoLayoutController;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.VideoLayoutController;
import com.peltadex.activity.controller.YouTubeVideoController;
import com.peltadex.activity.controller.navigation.OnBackPressedListener;
import com.peltadex.activity.view.NoHitFrameLayout;
import com.peltadex.activity.view.PagerContainer;
import com.peltadex.activity.view.VideoActionBar;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AndroidBeamHelper;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.bean.PlaybackItem;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Post;

@SuppressWarnings("UnusedDeclaration")
public class CarouselFragment extends FeedControllerFragment implements PagerContainer.ViewPagerChangesListener, OnBackPressedListener {
    /**
     * onPageSelected calls startLoad once the selected position is within this many pages of the
     * adapter count. For example, with 20 items any position from 15 up triggers a load.
     */
    public static final int LOAD_MORE_TRIGGER = 5;

    /**
     * onVideoItemClick ignores clicks that arrive within this many milliseconds of the last
     * pageChangeRequest, so a touch that scrolled the pager does not also start playback.
     */
    private static final long CAROUSEL_SCROLL_THRESHOLD = 500; //millis
    /**
     * Message codes for mVideoFragmentHandler. ADD_VIDEO_FRAGMENT carries the pager position to
     * play in arg1 and is removed in bulk whenever a pending play must be dropped.
     */
    private static final int ADD_VIDEO_FRAGMENT = 0;
    private static final int GO_TO_VIDEO_AND_PLAY = 2;

    private PagerContainer mPagerContainer;
    private ViewPager mPager;
    private View mVideoContainer;
    private VideoActionBar mVideoActionBar;
    private CarouselAdapter mCarouselAdapter;

    private VideoLayoutController mVideoLayoutController;
    /**
     * Time of the last scroll request
     */
    private long mLastScrollRequest;
    /**
     * Set in onActivityCreated to four times the platform's scaled paging slop. Horizontal travel
     * must reach this before GestureForwarder forwards events to the pager.
     */
    private int mCarouselPagingTouchSlop;
    /**
     * Pixel width at each side of the pager container where single taps are ignored instead of
     * changing item.
     */
    private float mNonTouchableBorder;
    private View mTheaterMode;
    /**
     * Equal to one scaled paging slop. For gestures that began outside the video, movement past
     * this lets a quick UP change item.
     */
    private int mOutsideVideoTouchMoveSensibility;
    /** Pager position of a play put off while hidden, or -1 */
    private int mPlayOnShowPosition = -1;

    /**
     * Created without a Looper, so it binds to the looper of the thread that constructs the
     * fragment. Both message types are dropped when the fragment is no longer attached to an
     * activity.
     */
    private final Handler mVideoFragmentHandler = new Handler(){
        @Override
        public void handleMessage(Message
                                          msg) {
            super.handleMessage(msg);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                switch (msg.what) {
                    case ADD_VIDEO_FRAGMENT:
                        // arg1 is a pager position. When the adapter has no post there, nothing is
                        // played.
                        Post post = mCarouselAdapter.getPost(msg.arg1);
                        if (post != null) {
                            startPlayingVideo(post);
                        }
                        break;
                    case GO_TO_VIDEO_AND_PLAY:
                        int videoPosition = msg.arg1;
                        // Only scrolls the pager with animation; any playback comes from whatever
                        // the resulting page change triggers.
                        mPager.setCurrentItem(videoPosition, true);
                        break;
                }
            }
        }
    };

    @Override
    protected FeedResponseAdapter getFeedResponseAdapter() {
        return mCarouselAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate, before any view exists, so the lifecycle callbacks below can always
        // use it. GestureForwarder's constructor already needs getActivity(), which is attached by
        // this point.
        mVideoLayoutController = new CarouselVideoLayoutController(this, R.id.carousel_video_container, new GestureForwarder());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int scaledPagingSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getActivity()));
        // For example, a scaled paging slop of 16 px gives a carousel slop of 64 px and an
        // outside-video sensibility of 16 px.
        mCarouselPagingTouchSlop = 4*scaledPagingSlop;
        mOutsideVideoTouchMoveSensibility = scaledPagingSlop;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers are registered only between onResume and onPause.
        mVideoLayoutController.registerReceivers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoLayoutController.unregisterReceivers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.carousel_pager_fragment_with_actionbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // getArguments() must be non-null here; the newInstance factories below set them. The
        // loader id decides the adapter's trending mode.
        boolean isTrending = FeedController.extractLoaderId(args) == R.id.loader_trending;
        mCarouselAdapter = new CarouselAdapter(getActivity(), getChildFragmentManager(), isTrending, args.getString("com.peltadex.arg.USER_ID"));
        mPagerContainer = (PagerContainer) view.findViewById(R.id.pager_container);
        mPagerContainer.setViewPagerChangesListener(this);
        mPager = mPagerContainer.getViewPager();
        mPager.setAdapter(mCarouselAdapter);
        // Keeps four pages on each side of the current one alive inside the pager.
        mPager.setOffscreenPageLimit(4);
        mPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.carousel_margin));
        mTheaterMode = getView().findViewById(R.id.theater_mode);
        mNonTouchableBorder = getResources().getDimension(R.dimen.non_touchable_border);
        mVideoContainer = view.findViewById(R.id.carousel_video_container);
        mVideoActionBar = (VideoActionBar) view.findViewById(R.id.video_action_bar);
        // The layout may lack the action bar. It stays hidden until a page with a valid post is
        // selected.
        if (mVideoActionBar != null) {
            mVideoActionBar.setVisibility(View.GONE);
        }

        // The feed controller is created after the adapter exists, because getFeedResponseAdapter
        // returns mCarouselAdapter.
        onCreateFeedController();
        startLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the pending play keeps the handler from reaching views after they are gone.
        // Resetting mPlayOnShowPosition keeps a later show from replaying it.
        mVideoFragmentHandler.removeMessages(ADD_VIDEO_FRAGMENT);
        mPlayOnShowPosition = -1;

        mPager = null;
        mVideoActionBar = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding the fragment stops any playing video. A pending play waits until it shows again.
        if (hidden) {
            // Stores the pager's current item rather than the pending message's position, and only
            // when a play was actually pending.
            if (mVideoFragmentHandler.hasMessages(ADD_VIDEO_FRAGMENT) && mPager != null) {
                mPlayOnShowPosition = mPager.getCurrentItem();
            }
            mVideoFragmentHandler.removeMessages(ADD_VIDEO_FRAGMENT);
        } else if (mPlayOnShowPosition >= 0) {
            // The deferred play runs with no delay once the fragment is visible again.
            playVideo(mPlayOnShowPosition, 0);
            mPlayOnShowPosition = -1;
        }
        if (hidden && mVideoLayoutController.isShowingVideo()) {
            mVideoLayoutController.tearDown();
        }
    }

    @Subscribe
    public void onVideoEnded(final Events.PlaybackEndedEvent playbackEndedEvent) {
        // Only advances when visible, so hidden instances on the same bus do not move their
        // pagers.
        if (isUserVisible()) {
            nextItem();
        }
    }

    @Subscribe
    public void onInvalidateCurrentItem(final Events.InvalidateCurrentPage event) {
        if (isUserVisible()) {
            if (mPager != null) {
                // Re-runs the whole selection logic for the current page: action bar, beam URI,
                // theater playback or leaving fullscreen, and the load-more check.
                onPageSelected(mPager.getCurrentItem());
            }
        }
    }

    @Override
    protected void onPostUpdated(final Post updatedPost) {
        if (mVideoActionBar != null) {
            mVideoActionBar.updatePost(updatedPost);
        }
    }

    private void previousItem() {
        // The target may be -1 or one past the end; goToVideoAndPlay ignores such positions.
        final int nextItem = mPager.getCurrentItem() - 1;
        goToVideoAndPlay(nextItem);
    }

    private void nextItem() {
        final int nextItem = mPager.getCurrentItem() + 1;
        goToVideoAndPlay(nextItem);
    }

    @Override
    protected Demo onCreateDemo() {
        return new NextItemDemo(this);
    }

    @Subscribe
    public void onVideoItemClick(final Events.VideoItemClickEvent event) {
        if (isUserVisible()) {
            // For example, after pageChangeRequest at t=1000 ms, clicks up to t=1500 are ignored
            // and a click at 1501 plays.
            if (System.currentTimeMillis() > mLastScrollRequest + CAROUSEL_SCROLL_THRESHOLD) {
                // Any shown video is removed first, then the current item plays with no delay.
                if (mVideoLayoutController.isShowingVideo()) {
                    mVideoLayoutController.tearDown();
                }
                playVideo(mPager.getCurrentItem(), 0);
            }
        }
    }

    @Override
    public void onFirstLoad() {
        if (mPager != null) {
            // Selects page 0 explicitly so the action bar, beam URI and theater playback are set
            // for the first loaded page.
            onPageSelected(0);
        }
    }

    private void updateVideoActionBar(boolean haveValidPost, Post post) {
        if (mVideoActionBar != null) {
            if (haveValidPost) {
                mVideoActionBar.setPost(post);
                // With a valid post the bar is shown only while the window is not fullscreen.
                ViewUtils.setVisible(mVideoActionBar, !ViewUtils.isWindowFullscreen(getActivity()));
            } else {
                mVideoActionBar.setVisibility(View.GONE);
            }
        }
    }

    private void updateToPosition(final int currentItem) {
        Post post = mCarouselAdapter.getPost(currentItem);
        boolean haveValidPost = post != null;
        updateVideoActionBar(haveValidPost, post);

        // Without a post the beam URI is cleared by passing null.
        Uri uri = haveValidPost ? ShareHelper.buildPostUrl(post.getGuid()) : null;
        AndroidBeamHelper.setTempBeamUri(getActivity(), uri);
    }

    @Override
    public void onPageSelected(final int position) {
        updateToPosition(position);
        if (isTheaterMode()) {
            // The 600 ms delayed play is replaced by any newer request, because playVideo drops
            // pending ADD_VIDEO_FRAGMENT messages, so quick page changes play only the last page.
            playVideo(position, 600);
        } else {
            disableFullscreen();
        }

        // For example, with 12 items the threshold is 7, so selecting position 7 or later calls
        // startLoad.
        int threshold = mCarouselAdapter.getCount() - LOAD_MORE_TRIGGER;
        if (position >= threshold) {
            startLoad();
        }
    }

    @Override
    public void pageChangeRequest(final int newPosition) {
        // Records the time that onVideoItemClick compares against CAROUSEL_SCROLL_THRESHOLD.
        mLastScrollRequest = System.currentTimeMillis();
        mPager.setCurrentItem(newPosition, true);
    }

    @Override
    public void onScrollStateChange(int state) {
        // A drag in theater mode stops the shown video and cancels any scheduled play.
        if (state == ViewPager.SCROLL_STATE_DRAGGING && isTheaterMode()) {
            mVideoLayoutController.tearDown();
            mVideoFragmentHandler.removeMessages(ADD_VIDEO_FRAGMENT);
        }
    }

    private void playVideo(int videoToPlay, long delay) {
        // Guarantees at most one pending play; the newest request wins.
        mVideoFragmentHandler.removeMessages(ADD_VIDEO_FRAGMENT);
        Message m = Message.obtain(mVideoFragmentHandler, ADD_VIDEO_FRAGMENT, videoToPlay, 0);
        mVideoFragmentHandler.sendMessageDelayed(m, delay);
    }

    @Override
    public boolean onBackPressed() {
        return mVideoLayoutController.handleBackPressed();
    }

    private void startPlayingVideo(final Post post) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String mediaSource = post.getMediaSource();
            String mediaId = post.getMediaId();
            String guid = post.getGuid();

            // Premium posts go to the playback helper. Sources playable in the app, or any
            // non-YouTube source, load into the video container. Other YouTube sources open the
            // external YouTube activity, with a toast if that fails.
            if (post.isPremium()) {
                getPlaybackHelper().startPlayback(post, null);
            }
            else if (PlaybackItem.canPlayVideoInsideApp(activity, mediaSource) || !PlaybackItem.isYouTube(mediaSource))
                    mVideoLayoutController.addVideoFragment(mediaSource, mediaId, guid);
            else {
                boolean displayed = new PlaybackItem().fillFrom(post).displayYouTubeActivity(activity);
                if (!displayed) {
                    Toaster.showLong(activity, R.string.error_unable_to_display_youtube);
                }
            }
        }
    }

    private void goToVideoAndPlay(final int targetItem) {
        // The current video is torn down unless the window is fullscreen; in fullscreen it is left
        // in place.
        boolean refreshVideoActivity = !ViewUtils.isWindowFullscreen(getActivity());
        if (refreshVideoActivity) {
            mVideoLayoutController.tearDown();
        }
        // For example, with 10 pages, targets 0 to 9 are valid, while -1, 10 and the current item
        // do nothing.
        boolean requestedPageExists = targetItem >= 0 && targetItem < mPager.getAdapter().getCount();
        boolean currentPageChanged = targetItem != mPager.getCurrentItem();
        if (requestedPageExists && currentPageChanged) {
            Message message = Message.obtain();
            message.what = GO_TO_VIDEO_AND_PLAY;
            message.arg1 = targetItem;
            // Sent through the handler rather than called directly, so the scroll happens after
            // the current event has been handled.
            mVideoFragmentHandler.sendMessage(message);
        }
    }

    public static CarouselFragment newInstance(int loaderId, boolean isDemoMode) {
        Bundle args = FeedController.args(loaderId);
        if (isDemoMode) {
            // Demo mode adds signed-out demo arguments on top of the loader arguments.
            args = FeedController.withSignedOutDemo(args);
        }
        return newInstanceArgs(args);
    }

    public static CarouselFragment newInstance(String userId) {
        return newInstanceArgs(FeedController.argsUserId(userId));
    }

    public static CarouselFragment newInstanceWithGuid(String guid) {
        return newInstanceArgs(FeedController.argsGuid(guid));
    }

    /**
     * Every factory goes through here, which guarantees the arguments that onViewCreated reads.
     */
    private static CarouselFragment newInstanceArgs(Bundle args) {
        CarouselFragment carouselFragment = new CarouselFragment();
        carouselFragment.setArguments(args);
        return carouselFragment;
    }

    private boolean isTheaterMode() {
        // Theater mode is defined only by whether the theater_mode view is visible.
        return ViewUtils.isVisible(mTheaterMode);
    }

    private float getVideoControllerBarHeight() {
        float barHeight = 0;
        // The bar height is measured from the video_fragment_root layout when it exists; a
        // measured 0 leads to the fallback below.
        View view = getActivity().findViewById(R.id.video_fragment_root);
        if (view instanceof ViewGroup) {
            ViewGroup videoLayout = (ViewGroup) view;
            barHeight = YouTubeVideoController.getYouTubeBarHeight(videoLayout);
        }
        if (barHeight == 0) {
            // fall back to the default controller bar height when it can't be measured from the video layout
            barHeight = getActivity().getResources().getDimension(R.dimen.default_controller_bar_height);
        }
        return barHeight;
    }

    /** gets called at certain points when activity has to get in non-fullscreen mode **/
    private void disableFullscreen() {
        // Acts only when the window is fullscreen. It leaves fullscreen through the controller and
        // shows the action bar again.
        if (ViewUtils.isWindowFullscreen(getActivity())) {
            mVideoLayoutController.disableFullScreen();
            if (mVideoActionBar != null) {
                ViewUtils.setVisible(mVideoActionBar, true);
            }
        }
    }

    /**
     * Classifies each gesture on the video layer. A DOWN records the start. Later events are
     * ignored after a controller-bar touch, a cancel or a fast swipe. Otherwise they become item
     * changes on a quick UP, or are forwarded to the pager container once horizontal travel passes
     * the carousel slop.
     */
    private class GestureForwarder implements NoHitFrameLayout.TouchEventForwarder, SingleTapDetector.OnSingleTapListenerListener {
        /**
         * Copy of the latest DOWN. mIgnoreNonDownEvents silences the rest of a gesture until the
         * next DOWN. mDownTouchForwarded makes sure the synthetic DOWN is sent once per gesture.
         * mFirstId is the pointer id of that DOWN.
         */
        private MotionEvent mLastDownTouch;
        private boolean mIgnoreNonDownEvents;
        private float mControlBarHeight;
        private final SingleTapDetector mSingleTapDetector;
        /**
         * A duration, not a speed: an UP within 200 ms of the down time counts as fast.
         */
        public static final int FAST_SWIPE_SPEED = 200; // milllis
        private boolean mDownTouchForwarded;
        private boolean mDownInsideVideo;
        private int mFirstId;

        public GestureForwarder() {
            mSingleTapDetector = new SingleTapDetector(getActivity(), this);
        }

        @Override
        public void onForwardTouchEvent(final MotionEvent event) {
            final int index = event.getActionIndex();
            final int pointerId = event.getPointerId(index);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Secondary pointer downs are dropped entirely, without reaching the tap
                    // detector.
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // the first pointer went up: cancel the pager's gesture and ignore the rest of it
                    if (pointerId == mFirstId) {
                        mIgnoreNonDownEvents = true;
                        // The synthetic cancel reuses the meta state of the recorded DOWN, so that
                        // DOWN must have been seen first.
                        MotionEvent cancelEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL, event.getX(),
                                event.getY(), mLastDownTouch.getMetaState());
                        mPager.dispatchTouchEvent(cancelEvent);
                        disableFullscreen();
                        break;
                    }
                // An UP of any pointer other than the first falls through from the case above and
                // is handled like any other event.
                default:
                    // Taps are consumed by the detector, which calls onSingleTapUp.
                    if (mSingleTapDetector.onTouchEvent(event)) {
                        break;
                    }
                    boolean isDownEvent = event.getAction() == MotionEvent.ACTION_DOWN;
                    if (isDownEvent) {
                        mLastDownTouch = MotionEvent.obtain(event);
                        // A DOWN on the controller bar marks the whole gesture as ignored, so none
                        // of it is forwarded.
                        mIgnoreNonDownEvents = touchedControllerBar(event);
                        mDownTouchForwarded = false;
                        mDownInsideVideo = insideVideoBounds(mLastDownTouch);
                        mFirstId = pointerId;
                    } else if (!mIgnoreNonDownEvents && !swipingToLimit(event)) {
                        float delta = getSwipeDelta(event);
                        if (delta >= mCarouselPagingTouchSlop) {
                            // we've reached a certain threshold so can tell for sure we are swiping
                            if (swipeIfFastEnough(event)) {
                                mIgnoreNonDownEvents = true;
                                break;
                            }
                            doForwardEvent(event);
                        }
                        // Outside the video a smaller threshold applies. Only an UP can trigger
                        // the swipe, and a fast one has already broken out above.
                        if (!mDownInsideVideo && delta > mOutsideVideoTouchMoveSensibility) {
                            swipeIfFastEnough(event);
                        }
                    }
                    break;
            }
        }

        /**
         * @param event - should really be the first UP event after it has been DOWN
         * @return true, if the event has been consumed as fast swipe
         */
        private boolean swipeIfFastEnough(final MotionEvent event) {
            // For example, a down at 1000 ms and an UP at 1150 ms gives 150 ms, which is fast;
            // 1250 ms would not be.
            boolean haveFastEnoughSwipe = event.getAction() == MotionEvent.ACTION_UP && mLastDownTouch != null && event.getEventTime() - event.getDownTime() <= FAST_SWIPE_SPEED;
            if (haveFastEnoughSwipe) {
                // The finger moving left (x decreasing) goes to the next item; moving right goes
                // to the previous one.
                boolean toLeftEdge = 0 > event.getX() - mLastDownTouch.getX();
                if (toLeftEdge) {
                    nextItem();
                } else {
                    previousItem();
                }
            }
            return haveFastEnoughSwipe;
        }

        private void doForwardEvent(final MotionEvent event) {
            if (!mDownTouchForwarded) {
                // The synthetic DOWN uses the original down time but the current event's
                // coordinates, and is sent once before the first forwarded event.
                MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_DOWN, event.getX(), event.getY(), mLastDownTouch.getMetaState());
                mPagerContainer.dispatchTouchEvent(newEvent);
                mDownTouchForwarded = true;
            }
            try {
                // Events are forwarded only while pointer id 0 is present.
                if (event.findPointerIndex(0) >= 0) {
                    mPagerContainer.dispatchTouchEvent(event);
                }
            } catch (Exception e) {
                // Any failure while dispatching ends the gesture for the pager.
                mIgnoreNonDownEvents = true;
                // recover by resetting the pager to the current item
                mPager.setCurrentItem(mPager.getCurrentItem());
            }
        }

        private boolean touchedControllerBar(MotionEvent event) {
            boolean ignorePoint = false;
            // Measured on the first DOWN and cached; it is only measured again while the cached
            // value is 0.
            if (mControlBarHeight == 0) {
                mControlBarHeight = getVideoControllerBarHeight();
            }
            // Tests a band at the bottom of the video container. For example, with height 600 and
            // bar 48, y from 552 to 600 (exclusive) counts, but only if x is also within the
            // video.
            boolean youtubeBarPressed = event.getY() > mVideoContainer.getHeight() - mControlBarHeight &&
                    event.getY() < mVideoContainer.getHeight();
            if (youtubeBarPressed && insideVideoBounds(event)) {
                ignorePoint = true;
            }
            return ignorePoint;
        }

        private float getSwipeDelta(final MotionEvent event) {
            // Only horizontal travel since the recorded DOWN counts; 0 when no DOWN was seen.
            return mLastDownTouch == null ? 0 : Math.abs(event.getX() - mLastDownTouch.getX());
        }

        private boolean swipingToLimit(final MotionEvent event) {
            if (mLastDownTouch == null) {
                return false;
            }
            // toLeft is true when x grew since the DOWN (finger moving right, toward the previous
            // page). That is the limit at item 0; the opposite direction is the limit at the last
            // item.
            boolean toLeft = event.getX() - mLastDownTouch.getX() > 0;
            if (toLeft) {
                return mPager.getCurrentItem() == 0;
            } else {
                return mPager.getCurrentItem() == mPager.getAdapter().getCount() - 1;
            }
        }

        private boolean insideVideoBounds(final MotionEvent event) {
            int videoOnScreenPositions[] = new int[2];
            // Only x is checked, against the container's on-screen left edge plus its width.
            mVideoContainer.getLocationOnScreen(videoOnScreenPositions);
            int leftBorder = videoOnScreenPositions[0];
            int rightBorder = leftBorder + mVideoContainer.getWidth();
            return event.getX() >= leftBorder && event.getX() <= rightBorder;
        }

        @Override
        public boolean onSingleTapUp(float x, float y) {
            int videoOnScreenPositions[] = new int[2];
            mVideoContainer.getLocationOnScreen(videoOnScreenPositions);
            int leftBorder = videoOnScreenPositions[0];
            int rightBorder = leftBorder + mVideoContainer.getWidth();
            boolean isTouchVideo = x >= leftBorder && x <= rightBorder;
            if (!isTouchVideo) {
                // sides of the carousel are not touchable
                boolean nonTouchableBorder = x <= mNonTouchableBorder || x >= mPagerContainer.getWidth() - mNonTouchableBorder;
                if (!nonTouchableBorder) {
                    if (x < leftBorder) {
                        previousItem();
                    } else {
                        nextItem();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Simple runnable that triggers nextItem automatically
     */
    static class NextItemDemo implements Runnable, Demo {
        private static final long ANIM_TIME = 6200;
        private CarouselFragment mFragment;

        public NextItemDemo(CarouselFragment fragment) {
            mFragment = fragment;
        }

        @Override
        public void start() {
            perform(false);
        }

        @Override
        public void stop() {
            mFragment.mVideoFragmentHandler.removeCallbacks(this);
        }

        @Override
        public void run() {
            perform(true);
        }

        void perform(boolean forward) {
            // Removing earlier posts of this runnable first keeps at most one scheduled advance.
            stop();
            if (mFragment.isAdded() && mFragment.isUserVisible()) {
                if (forward) {
                    mFragment.nextItem();
                }
                mFragment.mVideoFragmentHandler.postDelayed(this, ANIM_TIME);
            }
        }
    }
}
