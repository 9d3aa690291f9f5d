package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * View consisting of a thumbnail image and a title with the image taking all the width
 */
public class ThumbnailWithTitleViewMatchWidth extends ThumbnailWithTitleView {

    public ThumbnailWithTitleViewMatchWidth(Context context) {
        this(context, null);
    }

    public ThumbnailWithTitleViewMatchWidth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailWithTitleViewMatchWidth(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors chain here, so every instance gets the default-aspect full-width type.
        setType(ThumbnailWithTitleView.Type.MATCH_WIDTH_WRAP_HEIGHT_DEFAULT_ASPECT);
    }
}
