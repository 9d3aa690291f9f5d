/*
 * A LinearLayout whose decision to intercept child touches can be handed to a pluggable listener,
 * with normal LinearLayout interception when none is set. Unlike the frame layout variant, its own
 * onTouchEvent stays with LinearLayout and no touch position is recorded.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.peltadex.activity.view.delegate.TouchInterceptable;

public class TouchInterceptableLinearLayout extends LinearLayout implements TouchInterceptable {

    private OnInterceptTouchEventListener mOnInterceptTouchEventListener;

    public TouchInterceptableLinearLayout(Context context) {
        super(context);
    }

    public TouchInterceptableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mOnInterceptTouchEventListener == null
                ? super.onInterceptTouchEvent(ev)
                : mOnInterceptTouchEventListener.onInterceptTouchEvent(ev);
    }

    @Override
    public OnInterceptTouchEventListener getOnInterceptTouchEventListener() {
        return mOnInterceptTouchEventListener;
    }

    @Override
    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener onInterceptTouchEventListener) {
        mOnInterceptTouchEventListener = onInterceptTouchEventListener;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Super is not called, so only the ancestors stop intercepting while this layout's
        // listener is still consulted for every event.
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}
