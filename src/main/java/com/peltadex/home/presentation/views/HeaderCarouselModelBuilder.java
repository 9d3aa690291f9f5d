package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on a {@link HeaderCarouselModel_}.
 * <p>
 * {@code HeaderCarouselModelBuilder} is implemented by {@link HeaderCarouselModel_} so you can use this
 * interface in a chain of calls to a model, and set other properties specific to that model type.
 */
public interface HeaderCarouselModelBuilder {

  /**
   * Sets the models shown in this carousel.
   */
  @SuppressWarnings("rawtypes")
  HeaderCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * Set a custom span size for this model.
   */
  @SuppressWarnings("rawtypes")
  HeaderCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listeners get the HeaderCarouselModel_ and the bound HeaderCarousel view.
   */
  HeaderCarouselModelBuilder onBind(OnModelBoundListener<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onUnbind(OnModelUnboundListener<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderCarouselModel_, HeaderCarousel> listener);

  /**
   * Each id overload sets the model id and returns this builder for chaining.
   */
  HeaderCarouselModelBuilder id(long id);

  HeaderCarouselModelBuilder id(long id1, long id2);

  HeaderCarouselModelBuilder id(CharSequence key);

  HeaderCarouselModelBuilder id(CharSequence key, long id);

  HeaderCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderCarouselModelBuilder id(Number... ids);

  HeaderCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * A float, so a fraction of a view can show on screen.
   */
  HeaderCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  /**
   * The same callback type that HeaderCarousel.onVisibleItemChanged accepts. The carousel passes
   * it item indexes reduced modulo the real item count.
   */
  HeaderCarouselModelBuilder onVisibleItemChanged(Function1<? super Integer, ?> onVisibleItemChanged);

  HeaderCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  HeaderCarouselModelBuilder paddingDp(int paddingDp);

  HeaderCarouselModelBuilder paddingRes(int paddingRes);

  HeaderCarouselModelBuilder padding(Carousel.Padding padding);
}
