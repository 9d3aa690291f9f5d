package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import java.util.List;

import kotlin.e.a.l_2;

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
  HeaderCarouselModelBuilder models(List<? extends C<?>> models);

  /**
   * Set a custom span size for this model.
   */
  @SuppressWarnings("rawtypes")
  HeaderCarouselModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

  /**
   * The listeners get the HeaderCarouselModel_ and the bound HeaderCarousel view.
   */
  HeaderCarouselModelBuilder onBind(U<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onUnbind(W<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onVisibilityStateChanged(
      Y<HeaderCarouselModel_, HeaderCarousel> listener);

  HeaderCarouselModelBuilder onVisibilityChanged(X<HeaderCarouselModel_, HeaderCarousel> listener);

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
  HeaderCarouselModelBuilder onVisibleItemChanged(l_2<? super Integer, ?> onVisibleItemChanged);

  HeaderCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  HeaderCarouselModelBuilder paddingDp(int paddingDp);

  HeaderCarouselModelBuilder paddingRes(int paddingRes);

  HeaderCarouselModelBuilder padding(Carousel.a_2 padding);
}
