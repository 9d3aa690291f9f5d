/*
 * Hosts a ViewPager as its first child and routes every touch on the container to it, so drags
 * anywhere in the wider frame move the pager. A GestureDetector looks at each event first. A
 * single tap near the left or right edge does not change the page itself; it asks the registered
 * ViewPagerChangesListener to move one item. The container also registers itself as the pager's
 * page-change listener. It forwards selection and scroll-state changes, and it keeps redrawing
 * itself while a scroll is in progress.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.peltadex.utils.AppUtils;

/**
 * Both listener interfaces are optional; each callback is skipped while its listener is null.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public interface ViewPagerChangesListener {
        void onPageSelected(int position);
        void onScrollStateChange(int state);
        void pageChangeRequest(int nextItemIndex);
    }

    public interface OnWindowFocusListener {
        void onWindowFocusChanged(boolean hasWindowFocus);
    }

    /**
     * True while the pager's scroll state is anything other than idle; onPageScrolled reads it to
     * decide whether to redraw.
     */
    private boolean mNeedsRedraw = false;
    private Point mCenter = new Point();
    /**
     * Where the current gesture's ACTION_DOWN landed, kept so later events in the same gesture get
     * the same shift.
     */
    private Point mInitialTouch = new Point();
    private ViewPager mPager;
    private GestureDetector mGestureDetector;
    private ViewPagerChangesListener mViewPagerChangesListener;
    private OnWindowFocusListener mOnWindowFocusListener;

    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setClipChildren(false);
        if (AppUtils.isHoneycombPlus()) {
            // Software layer only from Honeycomb up to, but not including, Jelly Bean MR1
            if (!AppUtils.isJellyBeanMr1Plus()) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        mGestureDetector = new GestureDetector(getContext(), mGestureListener, new Handler());
    }

    @Override
    protected void onFinishInflate() {
        try {
            // A first child that is not a ViewPager fails the cast, and no child at all gives a
            // null that fails on the next call; the catch turns both into one clear error.
            mPager = (ViewPager) getChildAt(0);
            mPager.setClipChildren(false);
            // Registering this container means the pager's page events reach the overrides below,
            // which pass them on to mViewPagerChangesListener.
            mPager.setOnPageChangeListener(this);
        } catch (Exception e) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    public ViewPager getViewPager() {
        return mPager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centre of the container, recomputed on each resize; onTouchEvent moves touches here.
        mCenter.x = w / 2;
        mCenter.y = h / 2;
    }

    /**
     * Constants define a special area of touch, where we handle specific event - single tap up
     */
    private static final int LEFT_BOUND = 3;
    private static final int RIGHT_BOUND = 1;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled;
        // When the detector reports the event as consumed, for example a tap-up that onSingleTapUp
        // accepted, the pager never sees it.
        if (mGestureDetector.onTouchEvent(ev)) {
            handled = true;
        } else {
            // Force the event to be on the ViewPager's page
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mInitialTouch.x = (int) ev.getX();
                    mInitialTouch.y = (int) ev.getY();
                    break;
            }
            // Shifts the gesture so its down point lands on the centre while later moves keep
            // their distance from it. For a 400x200 frame (centre 200,100) and a down at (50,80),
            // the offset is (150,20), so a move to (70,80) reaches the pager as (220,100).
            ev.offsetLocation(mCenter.x - mInitialTouch.x, mCenter.y - mInitialTouch.y);
            handled = mPager.dispatchTouchEvent(ev);
        }
        return handled;
    }

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Always true, so the detector treats every single tap as handled.
            boolean result = true;
            final int width = getWidth();
            final int x = (int) e.getX();
            final int curItem = mPager.getCurrentItem();

            // The left zone is the first third of the width; with width 300 that means x < 100.
            final boolean mayMoveBack = x < width / LEFT_BOUND;
            if (mayMoveBack && curItem > 0) {
                if (mViewPagerChangesListener != null) mViewPagerChangesListener.pageChangeRequest(curItem - 1);
            } else {
                // The right zone is the last third, here x > 300*2/3 = 200. With width 300, a tap
                // at x=250 on item 2 of 5 requests item 3, and a tap at x=150 requests nothing.
                final boolean mayMoveForw = x > width * (LEFT_BOUND - RIGHT_BOUND) / LEFT_BOUND;
                if (mayMoveForw && curItem < mPager.getAdapter().getCount() - 1) {
                    if (mViewPagerChangesListener != null) mViewPagerChangesListener.pageChangeRequest(curItem + 1);
                }
            }

            return result;
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While dragging or settling, each scroll step invalidates this container too, so its
        // drawing follows the pager.
        if (mNeedsRedraw) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void onPageSelected(int position) {
        if (mViewPagerChangesListener != null) mViewPagerChangesListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNeedsRedraw = (state != ViewPager.SCROLL_STATE_IDLE);
        if (mViewPagerChangesListener != null) mViewPagerChangesListener.onScrollStateChange(state);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mOnWindowFocusListener != null) mOnWindowFocusListener.onWindowFocusChanged(hasWindowFocus);
    }

    public void setViewPagerChangesListener(ViewPagerChangesListener viewPagerChangesListener) {
        mViewPagerChangesListener = viewPagerChangesListener;
    }

    public void setOnWindowFocusListener(OnWindowFocusListener onWindowFocusListener) {
        mOnWindowFocusListener = onWindowFocusListener;
    }
}
