package com.peltadex.activity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.peltadex.wasp.BitmapHelper;

/**
 * An image view whose height follows its width by a ratio (height = width * ratio).
 */
public class OverlayImageView extends ImageView {

    private float mKeepRatio;
    private String mUrl;

    public OverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return whether the ratio changed
     */
    public boolean setKeepRatio(float keepRatio) {
        final boolean changed = keepRatio != mKeepRatio;
        mKeepRatio = keepRatio;
        if (changed) {
            requestLayout();
        }
        return changed;
    }

    /**
     * Loads the image unless it is the one already shown and nothing changed.
     */
    public void intoUsing(String url, Drawable placeholder, boolean force) {
        if (force || url == null || !url.equals(mUrl)) {
            mUrl = url;
            BitmapHelper.getInstance().into(this, url, placeholder);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mKeepRatio > 0) {
            final int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * mKeepRatio));
        }
    }
}
