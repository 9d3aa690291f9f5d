package com.peltadex.activity.view.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;

/**
 * Slides a view in from the bottom of its parent and back out using a Rebound spring.
 */
public class ReboundAnimationDelegate implements AnimationDelegate, SpringListener, ViewTreeObserver.OnPreDrawListener {
    private View mView;
    /**
     * Translation at spring value 0, set to the container's bottom both on the first pre-draw and
     * again in end().
     */
    private float mRevealPx;
    /**
     * Translation at spring value 1, the view's laid-out position.
     */
    private float mStashPx;
    private Runnable mEndAction;
    private SpringSystem mSpringSystem;
    private Spring mSpring;

    public ReboundAnimationDelegate(Runnable endAction) {
        mEndAction = endAction;
    }

    /**
     * Drag a view from under the bottom of specified container view
     * up to the bottom line of visible part of screen which __never__
     * overdraws.
     * @see SpringListener
     * @see ViewTreeObserver.OnPreDrawListener
     */
    public void intro() {
        View v = mView;
        if (v != null) {
            initSpring();

            // Waiting for the next pre-draw lets the parent have its size before the start offset
            // is read. A null view makes intro() do nothing.
            final ViewTreeObserver vto = v.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(this);
            }
        }
    }

    /**
     * Default is to hide a view under bottom of the given
     * container view. Without a view or spring the end action runs at once.
     */
    public void end() {
        View v = mView;
        Spring spring = mSpring;
        if (v != null && spring != null) {
            if (spring.isAtRest() && spring.getEndValue() == 0d) {
                // The spring already rests at the hidden position, so no at-rest callback will come.
                leEnd();
                return;
            }
            // The view must still have a ViewGroup parent here. Its bottom is read again because
            // the container may have resized since intro().
            ViewGroup container = (ViewGroup)v.getParent();
            mRevealPx = container.getBottom();
            // Clamping lets the exit settle at 0 without oscillating around the hidden position.
            setSpringValue(0f, true);
        } else {
            leEnd();
        }
    }

    /**
     * Break bind to passed in view
     */
    @Override
    public void destroy() {
        View v = mView;
        if (v != null) {
            final ViewTreeObserver vto = v.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnPreDrawListener(this);
            }
        }
        mView = null;
        mEndAction = null;
        Spring spring = mSpring;
        // The field is cleared before destroy, so setSpringValue() and end() then treat the
        // delegate as torn down.
        mSpring = null;
        if (spring != null) {
            spring.destroy();
        }
        mSpringSystem = null;
    }

    /**
     * Specify a view this delegate has a relation with.
     * @param v - view to be animated
     */
    @Override
    public void animate(View v) {
        mView = v;
    }

    private void initSpring() {
        if (mSpringSystem == null) {
            mSpringSystem = SpringSystem.create();
        }

        // The listener is added only when the spring is created, so repeated intro() calls never
        // register it twice.
        if (mSpring == null) {
            mSpring = mSpringSystem.createSpring();
            mSpring.addListener(this);
        }
    }

    private void leEnd() {
        // The action is read before destroy() clears it, so it runs at most once. Afterwards the
        // delegate needs animate() again.
        Runnable endAction = mEndAction;
        if (endAction != null) {
            endAction.run();
        }
        destroy();
    }

    private void setSpringValue(float val, boolean useOvershootClamping) {
        Spring spring = mSpring;
        if (spring != null) {
            spring.setOvershootClampingEnabled(useOvershootClamping);
            spring.setEndValue(val);
        }
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        final float val = (float)spring.getCurrentValue();
        final float revealPx = mRevealPx;
        final float stashPx = mStashPx;
        // This maps the spring value linearly to a translation. With container bottom 1920 and
        // stash 0, value 0 gives 1920, 0.5 gives 960 and 1 gives 0.
        final float factor = stashPx - revealPx;
        final float y = val * factor + revealPx;

        View v = mView;
        if (v != null) {
            v.setTranslationY(y);
        }
    }

    @Override
    public void onSpringActivate(Spring spring) {

    }

    @Override
    public void onSpringAtRest(Spring spring) {
        // Only the exit target 0 finishes. Resting at 1 after intro() keeps the view shown.
        if (spring.getEndValue() == 0d) {
            leEnd();
        }
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {

    }

    @Override
    public boolean onPreDraw() {
        View v = mView;
        if (v != null) {
            //remove ViewTreeObserver
            final ViewTreeObserver vto = v.getViewTreeObserver();
            if (vto.isAlive()) {
                // Removing the listener on the first call means the offset and spring start happen
                // once per intro().
                vto.removeOnPreDrawListener(this);
            }

            ViewGroup container = (ViewGroup)v.getParent();
            mRevealPx = container.getBottom();
            mStashPx = 0f;
            // The view is placed below the container before it is drawn, so it never appears at
            // its final spot first.
            v.setTranslationY(mRevealPx);

            setSpringValue(1f, false);
        }

        //cancel the current drawing pass; the spring positions the view from here on
        return false;
    }
}
