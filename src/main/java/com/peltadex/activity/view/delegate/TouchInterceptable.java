package com.peltadex.activity.view.delegate;

import android.view.MotionEvent;

/**
 * A view implementing this hands its intercepted touches to an assignable listener as well as its
 * own onInterceptTouchEvent.
 */
public interface TouchInterceptable {
    /**
      * Called when an intercepted touch event occurs.
      * @param ev MotionEvent
      * @return boolean
      */
    boolean onInterceptTouchEvent(MotionEvent ev);

    /**
     * Assign touch interceptor to the view
     * @param l - touch interceptor
     */
    void setOnInterceptTouchEventListener(
            OnInterceptTouchEventListener l);

    /**
     * Fetch touch interceptor assigned to the view
     * @return - touch interceptor
     */
    OnInterceptTouchEventListener getOnInterceptTouchEventListener();

    /**
     * Interface definition for a callback to be invoked when an intercepted touch event occurs.
     */
    public interface OnInterceptTouchEventListener {
        /**
         * Called when an intercepted touch event occurs.
         * @param ev MotionEvent
         */
        boolean onInterceptTouchEvent(MotionEvent ev);
    }
}
