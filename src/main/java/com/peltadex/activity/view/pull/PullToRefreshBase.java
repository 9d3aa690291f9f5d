/*
 * Layout that hosts one child view built by a subclass and turns a vertical drag into a refresh
 * request. onInterceptTouchEvent records where a press starts and takes over the gesture once a
 * move points in an allowed direction and the subclass reports the child ready. onTouchEvent then
 * decides on release whether the drag was long enough. The refreshing flag is set by a successful
 * pull or by setRefreshing and cleared by onRefreshComplete; while set, it blocks new pulls and,
 * by default, all touches to the child.
 */
package com.peltadex.activity.view.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds a refreshable view; pulling it down from its top (or up from its end) past a threshold
 * starts a refresh, which lasts until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode { PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Measured in dp and scaled by screen density on release; at density 2.0 a drag must cover 128
     * pixels.
     */
    private static final float PULL_THRESHOLD_DP = 64;

    protected T mRefreshableView;
    private final Mode mMode;
    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mPullToRefreshEnabled = true;
    private boolean mDisableScrollingWhileRefreshing = true;
    /**
     * Y of the last press seen while intercepting; -1 means no press is pending.
     */
    private float mDownY = -1;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_DOWN_TO_REFRESH);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode) {
        super(context, attrs);
        mMode = mode;
        setOrientation(VERTICAL);
        // createRefreshableView is called from this constructor before any subclass field
        // initialisers have run, so an implementation must not depend on subclass fields.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Only sets the flag; the refresh listener is not called.
     */
    public final void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    public final void setPullToRefreshEnabled(boolean enabled) {
        mPullToRefreshEnabled = enabled;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disable) {
        mDisableScrollingWhileRefreshing = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every event keeps the child from scrolling until the refresh completes, and
        // onTouchEvent consumes those events.
        if (mRefreshing && mDisableScrollingWhileRefreshing) {
            return true;
        }
        if (!mPullToRefreshEnabled || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return isPulling(event.getY() - mDownY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return mDisableScrollingWhileRefreshing;
        }
        // Requires a press recorded by onInterceptTouchEvent; resetting to -1 makes each press
        // trigger at most one refresh.
        if (event.getAction() == MotionEvent.ACTION_UP && mDownY >= 0) {
            final float delta = event.getY() - mDownY;
            mDownY = -1;
            // Both a minimum distance and an allowed direction are needed: at density 1.5 a
            // 100-pixel downward drag passes the 96-pixel threshold if the mode allows pulling
            // down and the child is ready.
            if (Math.abs(delta) >= PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density
                    && isPulling(delta)) {
                mRefreshing = true;
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
            }
        }
        return true;
    }

    /**
     * A positive delta means the finger moved down; BOTH allows either sign, and each sign is
     * still subject to its own readiness check.
     */
    private boolean isPulling(float delta) {
        final boolean down = delta > 0 && mMode != Mode.PULL_UP_TO_REFRESH && isReadyForPullDown();
        final boolean up = delta < 0 && mMode != Mode.PULL_DOWN_TO_REFRESH && isReadyForPullUp();
        return down || up;
    }
}
