/*
 * A landscape variant of VideoInfoView that changes only which content layout is used; the shorter
 * constructors chain down to the three-argument one with null attrs and a zero default style.
 */
package com.peltadex.videodetail.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.peltadex.R;

public final class VideoInfoLandscapeView extends VideoInfoView {

    public VideoInfoLandscapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoInfoLandscapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoInfoLandscapeView(Context context) {
        this(context, null);
    }

    @Override
    public int getContentLayout() {
        return R.layout.video_info_landscape_item_content;
    }
}
