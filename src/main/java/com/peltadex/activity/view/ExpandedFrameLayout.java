/*
 * Makes the layout fill its parent's width once attached, by setting the width in its layout
 * params to MATCH_PARENT.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame layout that takes all the width it is offered, as an expanded action view.
 */
public class ExpandedFrameLayout extends FrameLayout {

    public ExpandedFrameLayout(Context context) {
        super(context);
    }

    public ExpandedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When there are no params, nothing changes. The new width takes effect on the next layout
        // pass, since no layout is requested here.
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
