/*
 * Measures like a FrameLayout, but turns an AT_MOST width limit into an EXACTLY limit of the same
 * size. The layout therefore takes the full width it is offered even when its content is narrower.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FullWidthFrameLayout extends FrameLayout {
    public FullWidthFrameLayout(Context context) {
        super(context);
    }

    public FullWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullWidthFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // EXACTLY and UNSPECIFIED specs pass through unchanged, while AT_MOST 720 becomes EXACTLY
        // 720.
        if (widthMode == MeasureSpec.AT_MOST) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
