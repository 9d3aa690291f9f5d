/*
 * A frame layout that consumes every touch event reaching its own onTouchEvent, while handing each
 * event its intercept listener sees to an optional forwarder. The intercept listener is fixed to
 * an internal instance installed in the constructor; that listener forwards the event and returns
 * false. Any other listener passed to setOnInterceptTouchEventListener, including null, is
 * rejected with an exception.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.peltadex.activity.view.delegate.TouchInterceptable;

public class NoHitFrameLayout extends TouchInterceptableFrameLayout {
    private final InternalOnInterceptTouchEventListener mOnInterceptTouchEventListener
            = new InternalOnInterceptTouchEventListener();
    /**
     * Optional receiver of intercepted events; when it is null the events are only passed on.
     */
    private TouchEventForwarder mTouchEventForwarder;

    public interface TouchEventForwarder {
        void onForwardTouchEvent(MotionEvent event);
    }

    public NoHitFrameLayout(final Context context) {
        this(context, null);
    }

    public NoHitFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoHitFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOnInterceptTouchEventListener(mOnInterceptTouchEventListener);
    }

    @Override
    public void setOnInterceptTouchEventListener(final TouchInterceptable.OnInterceptTouchEventListener listener) {
        // Only the internal listener passes this equality check, so the constructor's own call is
        // the one that succeeds.
        if (!mOnInterceptTouchEventListener.equals(listener)) {
            throw new IllegalArgumentException("OnInterceptTouchEventListener is not allowed for NoHitFrameLayout");
        }
        super.setOnInterceptTouchEventListener(listener);
    }

    /**
     * Sets handler for forwarding touch events
     * @param touchEventForwarder Handler to send motion events
     */
    public void setTouchEventForwarder(final TouchEventForwarder touchEventForwarder) {
        mTouchEventForwarder = touchEventForwarder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handling still runs, but its result is discarded and true is returned, so
        // every event reaching this view is consumed.
        super.onTouchEvent(event);
        return true;
    }

    private class InternalOnInterceptTouchEventListener implements TouchInterceptable.OnInterceptTouchEventListener {
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (mTouchEventForwarder != null) {
                mTouchEventForwarder.onForwardTouchEvent(event);
            }
            // Always answers false after forwarding, so this listener never asks for the event to
            // be intercepted.
            return false;
        }
    }
}
