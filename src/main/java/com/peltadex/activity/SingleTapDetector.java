/*
 * Wraps a GestureDetector so its owner gets single taps as plain x and y coordinates. The owner
 * must pass every touch event to onTouchEvent. The detector then calls the listener's
 * onSingleTapUp with the tap's position and returns the listener's answer.
 */
package com.peltadex.activity;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells its listener about single taps, with where they happened.
 */
public class SingleTapDetector {

    public interface OnSingleTapListenerListener {
        boolean onSingleTapUp(float x, float y);
    }

    private final GestureDetector mDetector;

    public SingleTapDetector(Context context, final OnSingleTapListenerListener listener) {
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return listener.onSingleTapUp(e.getX(), e.getY());
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }
}
