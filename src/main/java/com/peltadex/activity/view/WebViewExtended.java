/*
 * A WebView that consumes long presses, always reports itself as clickable and long-clickable, and
 * forwards scroll changes to one optional listener. A flag can make it report that it cannot
 * scroll horizontally. Every constructor runs the same initialization, which installs the
 * long-click listener.
 */
package com.peltadex.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class WebViewExtended extends WebView {

    private OnScrollListener mOnScrollListener;
    private boolean mDisableHorizontalScroll;

    public WebViewExtended(Context context) {
        super(context);
        selfInitialize(context, null, 0, false);
    }

    public WebViewExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
        selfInitialize(context, attrs, 0, false);
    }

    public WebViewExtended(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        selfInitialize(context, attrs, defStyle, false);
    }

    /**
     * Lint's API-level check is suppressed for this superclass constructor.
     */
    @SuppressLint("NewApi")
    public WebViewExtended(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        selfInitialize(context, attrs, defStyle, privateBrowsing);
    }

    /**
     * The long-click listener returns true, so the press counts as consumed and the view's default
     * long-press handling, such as a context menu, does not run.
     */
    private void selfInitialize(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public boolean isLongClickable() {
        // Forced to true, whatever setLongClickable or setClickable were given.
        return true;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    protected void onScrollChanged(int currentHorizontalScroll, int currentVerticalScroll, int oldHorizontalScroll, int oldVerticalScroll) {
        // Super runs first so the view's scroll state is current before the listener sees it. The
        // listener receives the new offsets, then the old ones.
        super.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldVerticalScroll);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(this, currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldVerticalScroll);
        }
    }

    public OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While the flag is set, the view reports no horizontal scroll in either direction, so
        // parents such as a pager may take horizontal swipes. This is only a query and does not
        // stop the page from scrolling itself.
        return mDisableHorizontalScroll ? false : super.canScrollHorizontally(direction);
    }

    public boolean isDisableHorizontalScroll() {
        return mDisableHorizontalScroll;
    }

    public void setDisableHorizontalScroll(boolean disableHorizontalScroll) {
        this.mDisableHorizontalScroll = disableHorizontalScroll;
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops the callbacks.
     */
    public interface OnScrollListener {
        public void onScrollChanged(WebViewExtended view, int currentHorizontalScroll, int currentVerticalScroll, int oldHorizontalScroll, int oldVerticalScroll);
    }
}
