/*
 * Declares the setters for the landscape video info list model, with its Epoxy lifecycle listeners
 * typed to VideoInfoLandscapeViewModel_ and VideoInfoLandscapeView. Each method returns the
 * builder type so calls can be chained. The content is a title in four forms, a thumbnail URL
 * string, and three collections of text.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Collection;

/**
 * Builder to help with constructing a VideoInfoLandscapeViewModel_ in a fluid manner.
 */
public interface VideoInfoLandscapeViewModelBuilder {
    /**
     * The six overloads give alternative ways to supply the model's Epoxy id: numbers, a pair of
     * longs, or character sequences.
     */
    VideoInfoLandscapeViewModelBuilder id(long id);

    VideoInfoLandscapeViewModelBuilder id(Number... ids);

    VideoInfoLandscapeViewModelBuilder id(long id, long idSuffix);

    VideoInfoLandscapeViewModelBuilder id(CharSequence id);

    VideoInfoLandscapeViewModelBuilder id(CharSequence key, long idSuffix);

    VideoInfoLandscapeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VideoInfoLandscapeViewModelBuilder layout(int layoutRes);

    VideoInfoLandscapeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    VideoInfoLandscapeViewModelBuilder title(int titleRes);

    VideoInfoLandscapeViewModelBuilder title(int titleRes, Object... formatArgs);

    VideoInfoLandscapeViewModelBuilder title(CharSequence title);

    /**
     * Quantity form: the count selects the plural variant of the title resource, and formatArgs
     * fill its placeholders.
     */
    VideoInfoLandscapeViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);

    /**
     * directedBy, cast and tags accept any Collection whose elements are CharSequence or a
     * subtype, so a List<String> can be passed directly.
     */
    VideoInfoLandscapeViewModelBuilder directedBy(Collection<? extends CharSequence> directedBy);

    VideoInfoLandscapeViewModelBuilder thumbnailUrl(String thumbnailUrl);

    VideoInfoLandscapeViewModelBuilder cast(Collection<? extends CharSequence> cast);

    VideoInfoLandscapeViewModelBuilder tags(Collection<? extends CharSequence> tags);

    /**
     * The lifecycle and visibility listeners receive both the model and the VideoInfoLandscapeView
     * it is attached to.
     */
    VideoInfoLandscapeViewModelBuilder onBind(OnModelBoundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelBoundListener);

    VideoInfoLandscapeViewModelBuilder onUnbind(OnModelUnboundListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelUnboundListener);

    VideoInfoLandscapeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelVisibilityStateChangedListener);

    VideoInfoLandscapeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoInfoLandscapeViewModel_, VideoInfoLandscapeView> onModelVisibilityChangedListener);
}
