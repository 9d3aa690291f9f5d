/*
 * Hides the system bars and dims them to low profile four seconds after the layout is attached or
 * last touched, and brings them back when the system reports the navigation bar visible again.
 * setNavVisibility records the state in mLastVisibility before asking for a new fit.
 * fitSystemWindows then pads the content by the system insets while the bars show, and by zero
 * while they are hidden.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.peltadex.utils.AppUtils;

public class LowProfileFrameLayout extends FrameLayout implements View.OnSystemUiVisibilityChangeListener {
    private boolean mLastVisibility;
    /**
     * Zero insets used as padding while the bars are hidden.
     */
    private static final Rect sEmptyRect = new Rect(0, 0, 0, 0);

    private Runnable mNavHider = new Runnable() {
        @Override
        public void run() {
            setNavVisibility(false);
        }
    };

    public LowProfileFrameLayout(Context context) {
        super(context);
    }

    public LowProfileFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LowProfileFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOnSystemUiVisibilityChangeListener(this);
        setNavVisibility(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        setOnSystemUiVisibilityChangeListener(null);
        removeNavHiderCallbacks();
        super.onDetachedFromWindow();
    }

    private void removeNavHiderCallbacks() {
        Handler h = getHandler();
        if (h != null) {
            h.removeCallbacks(mNavHider);
        }
    }

    /**
     * Removing any pending hider first leaves at most one countdown, so each call restarts the
     * full 4000 ms.
     */
    private void hideDelayed() {
        removeNavHiderCallbacks();
        Handler h = getHandler();
        if (h != null) {
            h.postDelayed(mNavHider, 4000L);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any touch passing through the layout postpones hiding; the super result keeps normal
        // delivery to children.
        hideDelayed();
        return super.onInterceptTouchEvent(ev);
    }

    protected void setNavVisibility(boolean makeVisible) {
        // Layout flags are always set, so content keeps its full-screen layout whether or not the
        // bars show.
        int newVis = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!makeVisible) {
            newVis |= View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // Must be set before requestFitSystemWindows, since updateBounds reads it to choose the
        // padding.
        mLastVisibility = makeVisible;
        setSystemUiVisibility(newVis);
        if (makeVisible) {
            hideDelayed();
        }
        if (AppUtils.isJellyBeanPlus()) {
            requestFitSystemWindows();
        }
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        updateBounds(insets);
        return super.fitSystemWindows(insets);
    }

    private void updateBounds(Rect insets) {
        if (!mLastVisibility) {
            insets = sEmptyRect;
        }
        if (insets != null) {
            setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Acts only when the hide-navigation flag has been cleared, e.g. after the user brings the
        // bars back; showing them also restarts the hide timer.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            setNavVisibility(true);
        }
    }
}
