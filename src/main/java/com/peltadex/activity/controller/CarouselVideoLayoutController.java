/*
 * Adapts the video layout controller to a carousel fragment. Fragments come from the fragment's
 * child manager, views are found in the fragment's view, and orientation is left to the user.
 * Fullscreen switches the video container between filling the screen and a carousel-item-wide
 * strip. A theater background sits behind it: black in fullscreen, a dark overlay otherwise. That
 * background is looked up lazily, fades in when a video is added and out on detach, and counts as
 * showing video while visible.
 */
package com.peltadex.activity.controller;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.fragment.CarouselFragment;
import com.peltadex.activity.view.NoHitFrameLayout;
import com.peltadex.activity.view.VideoContainerFrameLayout;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.AnimUtil;
import com.peltadex.utils.ViewUtils;

public class CarouselVideoLayoutController extends VideoLayoutController {

    private final CarouselFragment mFragment;

    // Theater mode
    private NoHitFrameLayout mTheaterBackground;
    /**
     * Given to the theater background once a video is added, so touches on it are passed on.
     */
    private NoHitFrameLayout.TouchEventForwarder mTheaterTouchForwarder;

    /**
     * Integer.MIN_VALUE means not yet captured; both are recorded on the first fullscreen change.
     */
    private int mOriginalParamsGravity = Integer.MIN_VALUE;
    private int mOriginalTheaterHeight = Integer.MIN_VALUE;


    public CarouselVideoLayoutController(CarouselFragment fragment,
            int containerId, NoHitFrameLayout.TouchEventForwarder theaterTouchForwarder) {
        // The fragment must be attached to an ActionBarActivity, or this cast throws.
        super((ActionBarActivity)fragment.getActivity(), containerId);
        mFragment = fragment;
        mTheaterTouchForwarder = theaterTouchForwarder;
    }

    @Override
    protected FragmentManager getFragmentManager() {
        return mFragment.getChildFragmentManager();
    }

    @Override
    protected View findView(int id) {
        // Valid only while the fragment has a view; a null view throws here.
        return mFragment.getView().findViewById(id);
    }

    @Override
    protected void setVideoFragmentFullscreen(VideoContainerFrameLayout videoContainer,
            boolean isFullscreen) {
        // Carousel mode is set on every call, not only the first.
        videoContainer.setCarouselMode(true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoContainer
                .getLayoutParams();

        ensureTheaterBackground();

        FrameLayout.LayoutParams theaterParams = (FrameLayout.LayoutParams) mTheaterBackground
                .getLayoutParams();

        // Captured once, before anything is overwritten, so later windowed calls restore the
        // layout's own gravity and theater height. For example, a first fullscreen call records
        // the original gravity, then sets it to CENTER.
        if (mOriginalParamsGravity == Integer.MIN_VALUE
                || mOriginalTheaterHeight == Integer.MIN_VALUE) {
            mOriginalParamsGravity = params.gravity;
            mOriginalTheaterHeight = theaterParams.height;
        }

        if (isFullscreen) {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            params.topMargin = 0;

            theaterParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            theaterParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            mTheaterBackground.setBackgroundColor(Color.BLACK);
        } else {
            final Resources res = mActivity.getResources();
            // The dimension is truncated to whole pixels.
            params.width = (int) res.getDimension(R.dimen.carousel_item_width);
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            params.gravity = mOriginalParamsGravity;
            theaterParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            theaterParams.height = mOriginalTheaterHeight;
            mTheaterBackground.setBackgroundColor(res.getColor(R.color.dark_overlay));
        }

        final View actionBar = findView(R.id.video_action_bar);
        // The video action bar is hidden in fullscreen and shown otherwise.
        ViewUtils.setVisible(actionBar, !isFullscreen);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected int preferredOrientationWhenNoFullScreen() {
        return ActivityInfo.SCREEN_ORIENTATION_USER;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected int defaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_USER;
    }

    @Override
    protected void onVideoAdded() {
        ensureTheaterBackground();
        AnimUtil.fadeIn(mTheaterBackground);
        // The forwarder is attached only after the background has faded in.
        mTheaterBackground.setTouchEventForwarder(mTheaterTouchForwarder);
    }

    @Override
    public void onVideoDetach() {
        super.onVideoDetach();
        ensureTheaterBackground();
        // The superclass detach logic runs first, then the background fades out.
        AnimUtil.fadeOut(mTheaterBackground);
    }

    @Override
    @Subscribe
    public void onVideoAttached(Events.VideoAttachedEvent e) {
        super.onVideoAttached(e);
    }

    @Override
    @Subscribe
    public void onVideoFullScreenChanged(Events.VideoFullScreenEvent e) {
        super.onVideoFullScreenChanged(e);
    }

    private void ensureTheaterBackground() {
        // Looked up on first use and cached after that; the fragment's view must exist by then.
        if (mTheaterBackground == null) {
            mTheaterBackground = (NoHitFrameLayout) mFragment.getView()
                    .findViewById(R.id.theater_mode);
        }
    }

    @Override
    public boolean isShowingVideo() {
        ensureTheaterBackground();
        // A visible theater background counts as showing video even when the superclass reports
        // none.
        return ViewUtils.isVisible(mTheaterBackground) || super.isShowingVideo();
    }
}
