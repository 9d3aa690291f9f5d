package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface to be implemented by the generated model in order to set values using a fluent interface.
 */
public interface ThumbnailsCarouselModelBuilder {
    /**
     * Add an identifier to this model
     *
     * @param id An id unique to items of this model's type.
     */
    ThumbnailsCarouselModelBuilder id(long id);

    /**
     * Add an identifier to this model
     *
     * @param id An id unique to items of this model's type.
     */
    ThumbnailsCarouselModelBuilder id(long id, long id2);

    /**
     * Add an identifier to this model
     *
     * @param key An key unique to items of this model's type.
     */
    ThumbnailsCarouselModelBuilder id(CharSequence key);

    /**
     * Add an identifier to this model
     *
     * @param key An key unique to items of this model's type.
     */
    ThumbnailsCarouselModelBuilder id(CharSequence key, long id);

    /**
     * Add an identifier to this model
     *
     * @param key  An key unique to items of this model's type.
     * @param keys Other keys that can be used to generate id internally. It's used for composite ids.
     */
    ThumbnailsCarouselModelBuilder id(CharSequence key, CharSequence... keys);

    /**
     * Add an identifier to this model
     *
     * @param keys Numbers used to generate the id.
     */
    ThumbnailsCarouselModelBuilder id(Number... keys);

    /**
     * Sets the child models for the carousel. The list may mix model types.
     */
    ThumbnailsCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    /**
     * The value is a float, so a fractional count such as 2.5 can be passed.
     */
    ThumbnailsCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * Padding can be given as an object, in dp, or as a resource. These are three setters for the
     * same setting.
     */
    ThumbnailsCarouselModelBuilder padding(Carousel.Padding padding);

    ThumbnailsCarouselModelBuilder paddingDp(int paddingDp);

    ThumbnailsCarouselModelBuilder paddingRes(int paddingRes);

    /**
     * Tells the carousel whether its size stays fixed when its contents change.
     */
    ThumbnailsCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Sets how many items the carousel prefetches initially.
     */
    ThumbnailsCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Listener types are tied to ThumbnailsCarouselModel_ and ThumbnailsCarousel. Like every
     * method here, it returns the builder so calls can be chained.
     */
    ThumbnailsCarouselModelBuilder onBind(OnModelBoundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener);

    ThumbnailsCarouselModelBuilder onUnbind(OnModelUnboundListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener);

    ThumbnailsCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener);

    ThumbnailsCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ThumbnailsCarouselModel_, ThumbnailsCarousel> listener);

    /**
     * Normally the EpoxyController will determine item spanning automatically.
     * But this can be used to override the automatic span, for each item in this model.
     */
    ThumbnailsCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
