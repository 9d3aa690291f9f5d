/*
 * A FrameLayout that reports every onLayout pass to one optional listener. It also remembers the
 * last colour given to setBackgroundColor. isInvisible uses that colour to treat the view as
 * invisible when it is INVISIBLE or the colour is one of the two marker values.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HoneycombFrameLayout extends FrameLayout {

    public static final int TRANSPARENT = 0;
    public static final int FAKE_TRANSPARENT = 0xff000001;

    private OnLayoutChangeListener mOnLayoutChangeListener;
    /**
     * Only setBackgroundColor updates this field. It starts at 0, so isInvisible returns true
     * until a colour other than the two markers is set.
     */
    private int mBackground;

    public HoneycombFrameLayout(final Context context) {
        super(context);
    }

    public HoneycombFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HoneycombFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mOnLayoutChangeListener != null) {
            // Called after the children are laid out, on every pass, whether or not the bounds
            // changed.
            mOnLayoutChangeListener.onLayoutChange(this, changed, left, top, right, bottom);
        }
    }

    @Override
    public void setBackgroundColor(final int color) {
        super.setBackgroundColor(color);
        mBackground = color;
    }

    public void setOnLayoutChangeListener(final OnLayoutChangeListener onLayoutChangeListener) {
        mOnLayoutChangeListener = onLayoutChangeListener;
    }

    public boolean isInvisible() {
        // GONE does not count here; only INVISIBLE and the remembered colour are checked.
        return getVisibility() == INVISIBLE || mBackground == TRANSPARENT || mBackground == FAKE_TRANSPARENT;
    }

    public interface OnLayoutChangeListener {
        void onLayoutChange(HoneycombFrameLayout view, boolean changed, int l, int t, int r, int b);
    }
}
