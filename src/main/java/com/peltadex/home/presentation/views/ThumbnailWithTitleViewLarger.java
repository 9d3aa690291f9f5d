/*
 * A ThumbnailWithTitleView whose constructors all route through the three-argument form, which
 * sets the LARGE type.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

public final class ThumbnailWithTitleViewLarger extends ThumbnailWithTitleView {
    public ThumbnailWithTitleViewLarger(Context context) {
        this(context, null);
    }

    public ThumbnailWithTitleViewLarger(Context context,
                                 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbnailWithTitleViewLarger(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the base constructor finishes, so an instance built in code or inflated from
        // XML leaves construction with Type.LARGE.
        setType(Type.LARGE);
    }
}
