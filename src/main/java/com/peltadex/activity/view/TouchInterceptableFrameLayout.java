/*
 * A FrameLayout that can hand both its decision to intercept child touches and its own touch
 * handling to a pluggable listener, and that remembers where the last finger lift happened. With
 * no listener set, both methods fall back to FrameLayout behaviour. With a listener set, the
 * listener's onInterceptTouchEvent result decides both. Disallow-intercept requests go straight to
 * the parent.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.peltadex.activity.view.delegate.TouchInterceptable;

public class TouchInterceptableFrameLayout extends FrameLayout implements TouchInterceptable {
    private float mLastTouchX;
    private float mLastTouchY;
    private OnInterceptTouchEventListener mOnInterceptTouchEventListener;

    public TouchInterceptableFrameLayout(final Context context) {
        super(context);
    }

    public TouchInterceptableFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    public TouchInterceptableFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Only ACTION_UP updates the stored point, so getLastTouchX/Y report where the latest
        // gesture ended, in this view's coordinates. The point is recorded only when the up event
        // passes through interception.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mLastTouchX = ev.getX();
            mLastTouchY = ev.getY();
        }

        return mOnInterceptTouchEventListener == null
                ? super.onInterceptTouchEvent(ev)
                : mOnInterceptTouchEventListener.onInterceptTouchEvent(ev);
    }

    @Override
    public OnInterceptTouchEventListener getOnInterceptTouchEventListener() {
        return mOnInterceptTouchEventListener;
    }

    @Override
    public void setOnInterceptTouchEventListener(final OnInterceptTouchEventListener onInterceptTouchEventListener) {
        mOnInterceptTouchEventListener = onInterceptTouchEventListener;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The listener's intercept callback also serves as this view's own touch handler, so its
        // return value decides whether the event is consumed here.
        return mOnInterceptTouchEventListener == null
                ? super.onTouchEvent(event)
                : mOnInterceptTouchEventListener.onInterceptTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Super is not called, so the request reaches only the ancestors and this layout keeps
        // consulting its own onInterceptTouchEvent.
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public float getLastTouchX() {
        return mLastTouchX;
    }

    public float getLastTouchY() {
        return mLastTouchY;
    }
}
