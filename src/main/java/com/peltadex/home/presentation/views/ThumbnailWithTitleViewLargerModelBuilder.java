package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Chainable setters for a ThumbnailWithTitleViewLargerModel_. Every setter returns the builder, so
 * a model can be built in one expression.
 */
public interface ThumbnailWithTitleViewLargerModelBuilder {

    /** Sets the clicked listener that will be delegated to ThumbnailWithTitleViewLarger setClickedListener(Function2
     * clickedListener) */
    ThumbnailWithTitleViewLargerModelBuilder clickedListener(Function2<? super String, ? super String, Unit> clickedListener);

    /** Sets the image that will be delegated to ThumbnailWithTitleViewLarger setImage(String image) */
    ThumbnailWithTitleViewLargerModelBuilder image(String image);

    /**
     * Epoxy diffs models by id. An id must be stable for the same item and unique among the models
     * in one controller. The overloads below fold several values into one id.
     */
    ThumbnailWithTitleViewLargerModelBuilder id(long id);

    ThumbnailWithTitleViewLargerModelBuilder id(long id1,
            long id2);

    ThumbnailWithTitleViewLargerModelBuilder id(CharSequence key);

    ThumbnailWithTitleViewLargerModelBuilder id(CharSequence key1,
            long id2);

    ThumbnailWithTitleViewLargerModelBuilder id(CharSequence key,
            java.lang.CharSequence... keys);

    ThumbnailWithTitleViewLargerModelBuilder id(java.lang.Number... ids);

    /**
     * Replaces the default layout resource used to inflate the view.
     */
    ThumbnailWithTitleViewLargerModelBuilder layout(int layoutRes);

    /**
     * Listener fields take part in equals only by whether they are set, so passing a new lambda
     * each build does not count as a change.
     */
    ThumbnailWithTitleViewLargerModelBuilder onBind(
            OnModelBoundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelBoundListener);

    ThumbnailWithTitleViewLargerModelBuilder onUnbind(
            OnModelUnboundListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelUnboundListener);

    ThumbnailWithTitleViewLargerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelVisibilityChangedListener);

    ThumbnailWithTitleViewLargerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewLargerModel_, ThumbnailWithTitleViewLarger> onModelVisibilityStateChangedListener);

    /**
     * Takes precedence over the model's own span size, which otherwise is the full row.
     */
    ThumbnailWithTitleViewLargerModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Pushed to setThumbnailId on bind. It is compared by value, so a new id rebinds the view.
     */
    ThumbnailWithTitleViewLargerModelBuilder thumbnailId(String thumbnailId);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewLargerModelBuilder title(int stringRes);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewLargerModelBuilder title(int stringRes,
            Object... formatArgs);
    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewLargerModelBuilder title(
            CharSequence title);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewLargerModelBuilder titleQuantityRes(int stringRes,
            int quantity, Object... formatArgs);
}
