package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Chainable setters for a ThumbnailWithTitleViewMatchWidthLargerModel_. Every setter returns the
 * builder, so a model can be built in one expression.
 */
public interface ThumbnailWithTitleViewMatchWidthLargerModelBuilder {

    /** Sets the clicked listener that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setClickedListener(Function2
     * clickedListener) */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder clickedListener(Function2<? super String, ? super String, Unit> clickedListener);

    /** Sets the image that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setImage(String image) */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder image(String image);

    /**
     * Epoxy diffs models by id. An id must be stable for the same item and unique among the models
     * in one controller. The overloads below fold several values into one id.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(long id);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(long id1,
            long id2);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(CharSequence key);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(CharSequence key1,
            long id2);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(CharSequence key,
            java.lang.CharSequence... keys);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder id(java.lang.Number... ids);

    /**
     * Replaces the default layout resource used to inflate the view.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder layout(int layoutRes);

    /**
     * The bound listener is called with the model, the view and its adapter position after each
     * bind.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder onBind(
            OnModelBoundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelBoundListener);

    /**
     * Called when the view is unbound from this model, before the view is recycled.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder onUnbind(
            OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelUnboundListener);

    /**
     * Receives visible percentages and pixel sizes of the view as it scrolls.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityChangedListener);

    ThumbnailWithTitleViewMatchWidthLargerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthLargerModel_, ThumbnailWithTitleViewMatchWidthLarger> onModelVisibilityStateChangedListener);

    /**
     * Takes precedence over the model's own span size.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Pushed to the view on bind. A different id makes the model unequal and rebinds the view.
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder thumbnailId(String thumbnailId);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder title(int stringRes);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder title(int stringRes,
            Object... formatArgs);
    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder title(
            CharSequence title);

    /**
     * Sets the title that will be delegated to ThumbnailWithTitleViewMatchWidthLarger setTitle(CharSequence
     * title)
     */
    ThumbnailWithTitleViewMatchWidthLargerModelBuilder titleQuantityRes(int stringRes,
            int quantity, Object... formatArgs);
}
