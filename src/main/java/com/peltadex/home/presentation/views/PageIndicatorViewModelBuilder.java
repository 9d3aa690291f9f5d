/*
 * Lists the chainable setters of the Epoxy model for PageIndicatorView. Every method returns the
 * builder so calls can be strung together, covering ids, layout, span override, bind and
 * visibility listeners typed to PageIndicatorViewModel_, and the two indicator values.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PageIndicatorViewModelBuilder {
  /**
   * The id overloads offer several ways to form the model's identity: a long, two longs, one or
   * more strings, a string with a long, or a list of numbers.
   */
  PageIndicatorViewModelBuilder id(long id);

  PageIndicatorViewModelBuilder id(long id1, long id2);

  PageIndicatorViewModelBuilder id(CharSequence key);

  PageIndicatorViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  PageIndicatorViewModelBuilder id(CharSequence key1, long key2);

  PageIndicatorViewModelBuilder id(Number... ids);

  PageIndicatorViewModelBuilder onBind(
      OnModelBoundListener<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onUnbind(
      OnModelUnboundListener<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder layout(int layoutRes);

  PageIndicatorViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both indicator values are nullable Integer, matching the parameters of the PageIndicatorView
   * methods of the same names, which ignore null.
   */
  PageIndicatorViewModelBuilder highlightedIndex(Integer highlighted);

  PageIndicatorViewModelBuilder numberOfDots(Integer numberOfDots);
}
