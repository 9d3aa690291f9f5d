/*
 * Epoxy carousel that always lays out from left to right and gets its snapping from
 * StartSnapHelper instead of the carousel's default snap helper.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.SnapHelper;

import com.airbnb.epoxy.Carousel;
import com.peltadex.commoncore.view.StartSnapHelper;

public class ThumbnailsCarousel extends Carousel {

    @SuppressWarnings("WeakerAccess")
    public ThumbnailsCarousel(Context context) {
        this(context, null);
    }

    @SuppressWarnings("WeakerAccess")
    public ThumbnailsCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public ThumbnailsCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forces left-to-right order, so under a right-to-left locale the items still run from the
        // left.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    @Override
    protected SnapHelperFactory getSnapHelperFactory() {
        return new SnapHelperFactory() {
            @Override
            public SnapHelper buildSnapHelper(Context context) {
                // Gives a new StartSnapHelper each time the carousel asks the factory for one.
                return new StartSnapHelper();
            }
        };
    }
}
