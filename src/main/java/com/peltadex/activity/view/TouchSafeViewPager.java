/*
 * A ViewPager that wraps its three touch entry points in try/catch, so any Throwable thrown by the
 * pager during dispatch, interception or touch handling goes to ErrorUtils.pokeball instead of
 * propagating up the view tree.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.peltadex.utils.ErrorUtils;

public class TouchSafeViewPager extends ViewPager {
    public TouchSafeViewPager(Context context) {
        super(context);
    }

    public TouchSafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // If the call fails, handled stays false and the event is reported as not consumed.
        boolean handled = false;
        try {
            handled = super.dispatchTouchEvent(ev);
        } catch (Throwable t) {
            ErrorUtils.pokeball(t);
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        try {
            handled = super.onTouchEvent(ev);
        } catch (Throwable t) {
            ErrorUtils.pokeball(t);
        }
        return handled;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If the call fails, the pager reports no interception, so the event continues on to the
        // child pages.
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (Throwable t) {
            ErrorUtils.pokeball(t);
        }
        return intercepted;
    }
}
