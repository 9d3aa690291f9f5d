/*
 * A frame layout that derives its height from its exact width using a fixed ratio, in portrait or
 * in carousel mode; otherwise it measures normally. The fullscreen and carousel setters call
 * requestLayout so that a change takes effect on the next measure pass.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class VideoContainerFrameLayout extends HoneycombFrameLayout {
    public static final float ASPECT_RATIO = 1.7582417f;
    private boolean mFullScreen;
    private boolean mCarouselMode;

    public VideoContainerFrameLayout(Context context) {
        super(context);
    }

    public VideoContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoContainerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fullscreen counts as not portrait even when the device is upright. Carousel mode
        // enforces the ratio in any orientation.
        boolean isPortrait = !mFullScreen && !isLandscape();
        boolean enforceAspectRatio = isPortrait || mCarouselMode;

        // The ratio applies only when the parent gives an exact width. With an AT_MOST or
        // UNSPECIFIED width, the given specs pass through unchanged.
        if (enforceAspectRatio && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            float ratio = ASPECT_RATIO;
            // Example: an exact width of 1080 px gives (int)(1080 / 1.7582417) = 614 px of height,
            // with the fraction truncated.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / ratio);
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setFullscreen(boolean isFullscreen) {
        mFullScreen = isFullscreen;
        requestLayout();
    }

    public void setCarouselMode(boolean carouselMode) {
        mCarouselMode = carouselMode;
        requestLayout();
    }

    private boolean isLandscape() {
        WindowManager windowService = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowService.getDefaultDisplay();
        int rotation = display.getRotation();
        // Landscape is inferred from a display rotation of 90 or 270 degrees from the device's
        // natural orientation.
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
