package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

/**
 * Chainable setters for the page indicator model. Every method returns the builder so calls can be
 * joined.
 */
public interface PageIndicatorViewModelBuilder {
  PageIndicatorViewModelBuilder id(long id);

  PageIndicatorViewModelBuilder id(long id1, long id2);

  PageIndicatorViewModelBuilder id(CharSequence key);

  PageIndicatorViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  PageIndicatorViewModelBuilder id(CharSequence key1, long key2);

  PageIndicatorViewModelBuilder id(Number... ids);

  PageIndicatorViewModelBuilder onBind(
      U<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onUnbind(
      W<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onVisibilityChanged(
      X<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder onVisibilityStateChanged(
      Y<PageIndicatorViewModel_, PageIndicatorView> listener);

  PageIndicatorViewModelBuilder layout(int layoutRes);

  PageIndicatorViewModelBuilder spanSizeOverride(
      C.b_2 spanSizeOverride);

  /**
   * Both setters take Integer, so null is allowed. PageIndicatorView ignores a null index or
   * count.
   */
  PageIndicatorViewModelBuilder highlightedIndex(Integer highlighted);

  PageIndicatorViewModelBuilder numberOfDots(Integer numberOfDots);
}
