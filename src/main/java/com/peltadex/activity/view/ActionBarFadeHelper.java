/*
 * Fades an action bar's background drawable from transparent to opaque as content scrolls.
 * onScroll maps a scroll offset against the alpha threshold to a fraction from 0 to 1. It sets the
 * drawable's alpha from that fraction and reports it to an optional listener. The threshold is set
 * directly or taken from a view's height after layout. bindScrollListenerToList feeds a ListView
 * header's offset into onScroll.
 */
package com.peltadex.activity.view;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.peltadex.utils.ViewUtils;

/**
 * Helper class to allow for an Action Bar to fade in and out a listview container
 */
public class ActionBarFadeHelper {
    /**
     * Scroll distance in pixels at which the bar becomes fully opaque; zero or less turns fading
     * off.
     */
    private float mAlphaThreshold;
    private ActionBar mActionBar;
    private Drawable mActionBarBackgroundDrawable;
    /**
     * Created once and reused for every later drawable.
     */
    private Drawable.Callback mCallback;

    private OnActionBarOpacityChanged mOnActionBarOpacityChanged;

    /**
     * The previous bar's background is cleared first, so the old bar does not keep showing the
     * drawable.
     */
    public void bind(ActionBar actionBar) {
        if (mActionBar != null) {
            mActionBar.setBackgroundDrawable(null);
        }

        mActionBar = actionBar;
        if (mActionBar != null && mActionBarBackgroundDrawable != null) {
            actionBar.setBackgroundDrawable(mActionBarBackgroundDrawable);
        }
    }

    public void setActionBarBackgroundDrawable(Drawable actionBarBackgroundDrawable) {
        if (mActionBarBackgroundDrawable != null) {
            mActionBarBackgroundDrawable.setCallback(null);
        }
        mActionBarBackgroundDrawable = actionBarBackgroundDrawable;
        if (mActionBarBackgroundDrawable != null) {
            // A new drawable starts fully transparent, matching scroll position zero until
            // onScroll runs.
            mActionBarBackgroundDrawable.setAlpha(0);
            if (mActionBar != null) {
                mActionBar.setBackgroundDrawable(mActionBarBackgroundDrawable);
            }
            // Below API 17, each invalidation of the drawable re-applies it as the bar's
            // background.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (mCallback == null) {
                    mCallback = new Drawable.Callback() {

                        @Override
                        public void invalidateDrawable(Drawable who) {
                            if (mActionBar != null) {
                                mActionBar.setBackgroundDrawable(who);
                            }
                        }

                        @Override
                        public void scheduleDrawable(Drawable who, Runnable what, long when) {
                            //Do nothing
                        }

                        @Override
                        public void unscheduleDrawable(Drawable who, Runnable what) {
                            //Do nothing
                        }
                    };
                }

                mActionBarBackgroundDrawable.setCallback(mCallback);
            }
        }
    }

    public void setAlphaThreshold(float alphaThreshold) {
        mAlphaThreshold = alphaThreshold;
    }

    public float onScroll(int scroll, boolean handleUnderScroll) {
        float percent = 0f;
        ActionBar actionBar = mActionBar;
        if(mAlphaThreshold > 0 && actionBar != null && mActionBarBackgroundDrawable != null) {
            // By default the fade distance is the threshold minus the bar's height;
            // handleUnderScroll uses the whole threshold.
            float length = mAlphaThreshold - actionBar.getHeight();
            if (handleUnderScroll) {
                length = mAlphaThreshold;
            }

            // Example: with threshold 600 and bar height 100, length is 500. A scroll of 250 gives
            // 0.5 and alpha (int)(255 * 0.5) = 127. A negative scroll clamps to 0, and a scroll of
            // 800 clamps to 1.0, giving alpha 255.
            percent = Math.min(Math.max(scroll, 0f), length) / (float) length;

            int alpha = (int) (0xFF * percent);
            mActionBarBackgroundDrawable.setAlpha(alpha);

            if (mOnActionBarOpacityChanged != null) {
                mOnActionBarOpacityChanged.onActionBarOpacityChanged(percent);
            }
        }

        return percent;
    }

    /**
     * Replaces any scroll listener already set on the list.
     */
    public void bindScrollListenerToList(ListView listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private View mFirstHeader;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                //Don't care
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The first visible child is cached once the list has a header, and it is reused
                // for every later scroll event.
                if (mFirstHeader == null) {
                    ListView list = (ListView) absListView;
                    int headerCount = list.getHeaderViewsCount();
                    if (headerCount > 0) {
                        mFirstHeader = list.getChildAt(0);
                    }
                }

                if (mFirstHeader != null) {
                    // The header's top goes negative as it scrolls up, so e.g. a top of -50 is
                    // passed on as a scroll of 50.
                    ActionBarFadeHelper.this.onScroll(-mFirstHeader.getTop(), false);
                }
            }
        });
    }

    /**
     * Calculates the alpha threshold off the height of the given view once layout is complete
     * @param view The view to use to calculate the re-layout
     */
    public void setAlphaThresholdFrom(final View view) {
        // A height of zero means layout has not produced a size yet, so the threshold is set on
        // the next global layout instead.
        int viewHeight = view.getHeight();
        if (viewHeight > 0) {
            setAlphaThreshold(viewHeight);
        } else {
            //XXX: Remove this layout code by lazy calculating the height as needed / requested
            ViewTreeObserver vto = view.getViewTreeObserver();
            if (vto != null) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so the threshold comes from the first
                        // layout pass only.
                        ViewUtils.removeOnGlobalLayoutListener(view.getViewTreeObserver(), this);
                        setAlphaThreshold(view.getHeight());
                    }
                });
            }
        }
    }

    public void setOnActionBarOpacityChanged(OnActionBarOpacityChanged onActionBarOpacityChanged) {
        mOnActionBarOpacityChanged = onActionBarOpacityChanged;
    }

    public static interface OnActionBarOpacityChanged {
        void onActionBarOpacityChanged(float alpha);
    }
}
