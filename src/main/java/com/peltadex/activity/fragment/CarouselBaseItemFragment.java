/*
 * Shows one post as a carousel page. This class loads the post's thumbnail, with a fallback
 * drawable, and posts a click event on the bus when the thumbnail is tapped. Subclasses supply the
 * layout and fill in the rest of the view. setPost and setDefaultDrawable are chainable and take
 * effect only if called before onViewCreated. With no post set, the thumbnail, click handling,
 * hardware layer and setupView are all skipped.
 */
package com.peltadex.activity.fragment;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.AppUtils;
import com.peltadex.wasp.BitmapHelper;
import com.solrinex.api.bean.feed.simple.Post;

public abstract class CarouselBaseItemFragment extends BusFragment {

    protected Post mPost;

    private Drawable mDefaultDrawable;

    private final BitmapHelper mBitmapHelper = BitmapHelper.getInstance();

    public CarouselBaseItemFragment setPost(final Post video) {
        mPost = video;
        return this;
    }

    public CarouselBaseItemFragment setDefaultDrawable(final Drawable defaultDrawable) {
        mDefaultDrawable = defaultDrawable;
        return this;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View root = inflater.inflate(getLayoutResource(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Post video = mPost;
        if (video != null) {
            // The layout from getLayoutResource is expected to contain an ImageView with this id.
            final ImageView thumb = (ImageView)view.findViewById(R.id.video_thumbnail_image);
            mBitmapHelper.into(thumb, video.getThumb(), mDefaultDrawable);

            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The event carries no post data; it goes through the bus of the activity the
                    // fragment is attached to.
                    Events.postEvent(getActivity(), new Events.VideoItemClickEvent());
                }
            });

            ensureHardwareAccelerated(view);
            // Runs only when a post is set, after the thumbnail and click listener are in place.
            setupView(view);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void ensureHardwareAccelerated(final View view) {
        // setLayerType exists only from Honeycomb on, so older devices skip the hardware layer.
        if (AppUtils.isHoneycombPlus()) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    protected abstract int getLayoutResource();

    protected abstract void setupView(View view);
}
