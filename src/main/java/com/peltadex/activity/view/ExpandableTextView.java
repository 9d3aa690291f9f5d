/*
 * Draws a drawable in the bottom-right corner when the indicator is enabled, and toggles an
 * expanded flag on each tap. The constructor installs an internal click listener through super.
 * The overridden setOnClickListener keeps any other listener aside, and that listener runs after
 * the internal toggle. Each toggle animates the indicator's rotation between 0 and 180 degrees
 * with an ObjectAnimator that calls setIndicatorRotation. It also tells the OnExpandListener to
 * collapse or expand, and the owner then changes the text's line limits.
 */
package com.peltadex.activity.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.peltadex.R;

public class ExpandableTextView extends TextView {

    private final Drawable mCollapsedIndicator;
    private boolean mIndicatorEnabled = false;
    private boolean mIsExpanded = false;
    /**
     * Current rotation in degrees. The animator writes it through setIndicatorRotation and onDraw
     * reads it; 0 is the collapsed pose and 180 the expanded one.
     */
    private float mIndicatorRotation;
    private static final float FROM_COLLAPSED = 0f;
    private static final float FROM_EXPANDED = 180f;
    private static final float TO_COLLAPSED = 0f;
    private static final float TO_EXPANDED = 180f;
    private OnClickListener mOnClickListener;
    private OnExpandListener mCollapseListener;
    private static final int ROTATION_DURATION = 400;

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The internal listener field is already set here, because field initialisers run right
        // after super returns. Calling super bypasses the override below, which would otherwise
        // store it as the outer listener.
        super.setOnClickListener(mInternalOnClickListener);
        mCollapsedIndicator = getResources().getDrawable(R.drawable.expandable_indicator_collapsed);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // Only the internal listener reaches the real TextView slot. Any other listener becomes
        // the outer listener, which is called after each toggle.
        if (listener == mInternalOnClickListener) {
            super.setOnClickListener(mInternalOnClickListener);
        } else {
            mOnClickListener = listener;
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mIndicatorEnabled) {
            final int indicatorWidth = mCollapsedIndicator.getIntrinsicWidth();
            final int indicatorHeight = mCollapsedIndicator.getIntrinsicHeight();

            canvas.save();
            // Moves the origin so the indicator sits on the bottom edge, inset by the right
            // padding. For a 300px-wide canvas, a 24px indicator and 16px padding, it starts at x
            // = 260.
            canvas.translate(canvas.getWidth() - indicatorWidth - getPaddingRight(), canvas.getHeight() - indicatorHeight);
            // Rotates around the indicator's centre, so at 180 degrees it flips in place instead
            // of swinging out of its box.
            canvas.rotate(mIndicatorRotation, indicatorWidth / 2, indicatorHeight / 2);
            mCollapsedIndicator.setBounds(0, 0, indicatorWidth, indicatorHeight);
            mCollapsedIndicator.draw(canvas);
            canvas.restore();
        }
    }

    public void setIndicatorRotation(final float indicatorRotation) {
        mIndicatorRotation = indicatorRotation;
        // Posts a redraw for the next animation frame, so each animator step becomes visible.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setIndicatorEnabled(final boolean indicatorEnabled) {
        mIndicatorEnabled = indicatorEnabled;
        invalidate();
    }

    private final OnClickListener mInternalOnClickListener = new OnClickListener() {

        @Override
        public void onClick(final View v) {
            // Taps are ignored while the indicator is disabled: the flag stays the same and the
            // outer listener is not called.
            if (mIndicatorEnabled) {
                final boolean wasExpanded = mIsExpanded;
                mIsExpanded = !mIsExpanded;
                // The rotation and the expand/collapse callbacks both need a listener to be set.
                // Without one, only the flag flips and the outer listener runs.
                if (mCollapseListener != null) {
                    if (wasExpanded) {
                        rotateIndicator(FROM_EXPANDED, TO_COLLAPSED);
                        mCollapseListener.onCollapse();
                    } else {
                        rotateIndicator(FROM_COLLAPSED, TO_EXPANDED);
                        mCollapseListener.onExpanded();
                    }
                }

                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }

                invalidate();
            }
        }

    };

    public void setCollapseListener(final OnExpandListener collapseListener) {
        mCollapseListener = collapseListener;
    }

    private void rotateIndicator(final float from, final float to) {
        // The property name resolves to setIndicatorRotation by reflection. The
        // DecelerateInterpolator eases the 400 ms turn to a stop.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "IndicatorRotation", from, to);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ROTATION_DURATION);
        animator.start();
        mIndicatorEnabled = true;
    }

    public interface OnExpandListener {
        void onCollapse();

        void onExpanded();
    }
}
