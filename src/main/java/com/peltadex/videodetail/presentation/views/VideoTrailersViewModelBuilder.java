/*
 * Declares the fluent builder for an Epoxy model that binds a VideoTrailersView. Every method
 * returns the builder, so calls chain. The id overloads set the model's identity, which Epoxy uses
 * to match models between updates. The layout, bind and visibility hooks are the standard Epoxy
 * model options. The remaining setters carry the poster url, a poster click callback and a title.
 */
package com.peltadex.videodetail.presentation.views;

import kotlin.jvm.functions.Function0;

public interface VideoTrailersViewModelBuilder {

    VideoTrailersViewModelBuilder id(CharSequence key);

    /**
     * Builds one identity from the first key plus any further keys.
     */
    VideoTrailersViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    VideoTrailersViewModelBuilder id(CharSequence key, long secondaryKey);

    VideoTrailersViewModelBuilder id(long id);

    VideoTrailersViewModelBuilder id(long id1, long id2);

    /**
     * Builds the identity from all the given numbers together.
     */
    VideoTrailersViewModelBuilder id(Number... numbers);

    VideoTrailersViewModelBuilder layout(int layoutRes);

    VideoTrailersViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<VideoTrailersViewModel_, com.peltadex.videodetail.presentation.views.VideoTrailersView> onModelBoundListener);

    VideoTrailersViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<VideoTrailersViewModel_, com.peltadex.videodetail.presentation.views.VideoTrailersView> onModelUnboundListener);

    VideoTrailersViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<VideoTrailersViewModel_, com.peltadex.videodetail.presentation.views.VideoTrailersView> onModelVisibilityChangedListener);

    VideoTrailersViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<VideoTrailersViewModel_, com.peltadex.videodetail.presentation.views.VideoTrailersView> onModelVisibilityStateChangedListener);

    VideoTrailersViewModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    VideoTrailersViewModelBuilder posterUrl(String posterUrl);

    /**
     * Takes a no-argument Kotlin function that the model stores as the poster click callback.
     */
    VideoTrailersViewModelBuilder posterClickedListener(Function0<?> posterClickedListener);

    VideoTrailersViewModelBuilder title(CharSequence title);

    /**
     * Sets the title from a string resource instead of literal text.
     */
    VideoTrailersViewModelBuilder title(int stringRes);

    VideoTrailersViewModelBuilder title(int stringRes, Object... formatArgs);

    /**
     * Sets the title from a plural resource, choosing the form by quantity and filling in the
     * format arguments.
     */
    VideoTrailersViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
