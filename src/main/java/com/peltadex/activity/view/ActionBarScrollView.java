package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.peltadex.R;
import com.peltadex.utils.ViewUtils;

/**
 * A view that manipulates the opacity of an ActionBar given the {link #bind} method and the
 * alpha threshold read from its attributes
 */
public class ActionBarScrollView extends ScrollView {
    /**
     * Also used as the default for missing attributes. Values that are not positive count as
     * unset.
     */
    public static final int INVALID_VALUE = -1;
    private static final float DEFAULT_THRESHOLD = 0.3f;
    private final ActionBarFadeHelper mActionBarFadeHelper;
    private int mResourceId = INVALID_VALUE;

    public ActionBarScrollView(Context context) {
        this(context, null);
    }

    public ActionBarScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute 0 is tried as a float fraction of the screen, then as a direct pixel value, then
     * as a view id. The first one that succeeds wins. Attribute 1 is the background drawable.
     */
    public ActionBarScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mActionBarFadeHelper = new ActionBarFadeHelper();

        Resources res = getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActionBarScrollView);

        boolean set = false;

        if (!set) {
            set = getFloatThreshold(a);
        }

        if (!set) {
            set = getDimensionThreshold(a);
        }

        if (!set) {
            set = getViewThreshold(a);
        }

        //Get a default threshold that is 30% down the screen
        if (!set) {
            // For example, a display 1920 px tall gives a threshold of 576.
            mActionBarFadeHelper.setAlphaThreshold(calcAlphaThresholdFrom(DEFAULT_THRESHOLD));
        }

        Drawable actionBarBackgroundDrawable = a.getDrawable(1);
        mActionBarFadeHelper.setActionBarBackgroundDrawable(actionBarBackgroundDrawable);

        // Recycled only after the drawable is read; nothing may read from the array after this
        // point.
        a.recycle();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only the vertical offset drives the fade.
        mActionBarFadeHelper.onScroll(t, false);
        invalidate();
    }

    public void bind(ActionBar actionBar) {
        mActionBarFadeHelper.bind(actionBar);
    }

    private float calcAlphaThresholdFrom(float percent) {
        Resources res = getResources();
        // Without resources the threshold is 0, and onScroll then leaves the action bar alone.
        return res != null ? res.getDisplayMetrics().heightPixels * percent: 0;
    }

    /**
     * Uses the position of a referenced child view as the point where the alpha is fully set
     * @param a The TypedArray to parse the value from
     * @return Whether the array had a value or not
     */
    private boolean getViewThreshold(TypedArray a) {
        boolean ret = false;
        try {
            mResourceId = a.getResourceId(0, INVALID_VALUE);
            if (mResourceId != INVALID_VALUE) {
                //Lazy calculate the mAlphaThreshold and cache
                ViewTreeObserver vto = getViewTreeObserver();
                if (vto != null) {
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Runs once. If the id is not found among this view's descendants, the
                            // threshold stays 0.
                            ViewUtils.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
                            if (mResourceId != INVALID_VALUE) {
                                View v = findViewById(mResourceId);
                                if (v != null) {
                                    int[] posViewLoc = new int[2];
                                    v.getLocationInWindow(posViewLoc);
                                    //Adjust the scroll there
                                    int[] scrollViewLoc = new int[2];
                                    getLocationInWindow(scrollViewLoc);
                                    mActionBarFadeHelper.setAlphaThreshold(posViewLoc[1] - scrollViewLoc[1]);
                                }
                            }
                        }
                    });
                    ret = true;
                }
            }
        } catch (Exception e) {
            //Skip
        }

        return ret;
    }

    /**
     * Gets a float that can be used to grab the height of the screen where the alpha is fully set to zero
     * @param a The TypedArray to parse the value from
     * @return Whether the array had a value or not
     */
    private boolean getFloatThreshold(TypedArray a) {
        boolean ret = false;
        try {
            float percent = a.getFloat(0, INVALID_VALUE);
            if (percent > 0) {
                mActionBarFadeHelper.setAlphaThreshold(calcAlphaThresholdFrom(percent));
                ret = true;
            }
        } catch (Exception e) {
            //Skip
        }

        return ret;
    }

    /**
     * Returns a dimension value from it
     * @param a The TypedArray to parse the value from
     * @return Whether the array had a value or not
     */
    private boolean getDimensionThreshold(TypedArray a) {
        boolean ret = false;
        try {
            float dimension = a.getDimension(0, INVALID_VALUE);
            // A positive value is used directly as the threshold in pixels.
            if (dimension > 0) {
                mActionBarFadeHelper.setAlphaThreshold(dimension);
                ret = true;
            }
        } catch (Exception e) {
            //Skip
        }

        return ret;
    }

}
