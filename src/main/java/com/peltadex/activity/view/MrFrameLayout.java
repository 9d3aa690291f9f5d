/*
 * Provides a FrameLayout that is shown and hidden with fade animations from AnimUtil, or switched
 * directly between VISIBLE and GONE. One listener is told about each real visibility change, with
 * both the new and the old value. Only VISIBLE counts as visible, so show() also fades the layout
 * in from INVISIBLE.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.peltadex.utils.AnimUtil;

/**
 * FrameLayout wrapper that allows to show and hide layout with
 * animation.
 */
public class MrFrameLayout extends FrameLayout {

    /**
     * A single optional listener, called from setVisibility only when the value actually changes.
     */
    private OnVisibilityChangeListener mOnVisibilityChangeListener;

    public MrFrameLayout(Context context) {
        super(context);
    }

    public MrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Toggle visibility.
     */
    public void toggle() {
        // Routes through show() and hide(), so the toggle direction follows isVisible().
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public void show(final boolean show, final boolean animate) {
        // With animation, the call goes through show() or hide(), which do nothing if the layout
        // is already in the requested state. Without animation, the layout switches straight to
        // VISIBLE or GONE, and the listener still fires through the overridden setVisibility.
        if (animate) {
            if (show) {
                show();
            } else {
                hide();
            }
        } else {
            setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Show layout with animation.
     */
    public void show() {
        // The fade is started only when the layout is not VISIBLE, so repeated calls do not
        // restart it.
        if (!isVisible()) {
            showAnimated();
        }
    }

    /**
     * Hide layout with animation.
     */
    public void hide() {
        // The fade out is started only when the layout is currently VISIBLE.
        if (isVisible()) {
            hideAnimated();
        }
    }

    /**
     * Show layout
     */
    protected void showAnimated() {
        AnimUtil.fadeIn(this);
    }

    /**
     * Hide layout
     */
    protected void hideAnimated() {
        AnimUtil.fadeOut(this);
    }

    /**
     * Get visibility of layout.
     *
     * @return {@code true} in case of visible layout, {@code false}
     * otherwise.
     */
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVisibility(int visibility) {
        // Setting the same value again is ignored, so the listener sees only real transitions,
        // e.g. GONE to VISIBLE reports (VISIBLE, GONE).
        final int old = getVisibility();
        if (old != visibility) {
            super.setVisibility(visibility);
            if (mOnVisibilityChangeListener != null) {
                mOnVisibilityChangeListener.onVisibilityChanged(visibility, old);
            }
        }
    }

    public OnVisibilityChangeListener getOnVisibilityChangeListener() {
        return mOnVisibilityChangeListener;
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener onVisibilityChangeListener) {
        this.mOnVisibilityChangeListener = onVisibilityChangeListener;
    }

    /**
     * Receives the new visibility first and the previous one second.
     */
    public interface OnVisibilityChangeListener {
        public void onVisibilityChanged(int visibility, int oldVisibility);
    }
}
