package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.l_2;
import kotlin.u;

/**
 * Chainable builder for thumbnail models. Every setter returns the builder so calls can be strung
 * together.
 */
public interface ThumbnailViewModelBuilder {
  /**
   * These id overloads give the model its identity. Two-part and key-based forms combine their
   * parts into that one id.
   */
  ThumbnailViewModelBuilder id(long id);

  ThumbnailViewModelBuilder id(long id1, long id2);

  ThumbnailViewModelBuilder id(CharSequence key);

  ThumbnailViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ThumbnailViewModelBuilder id(CharSequence key, long id);

  ThumbnailViewModelBuilder id(Number... ids);

  ThumbnailViewModelBuilder layout(int layoutRes);

  ThumbnailViewModelBuilder onBind(
      U<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onUnbind(W<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onVisibilityChanged(
      X<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onVisibilityStateChanged(
      Y<ThumbnailViewModel_, ThumbnailView> listener);

  /**
   * Overrides the default span size of the model when it sits in a grid.
   */
  ThumbnailViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

  ThumbnailViewModelBuilder thumbnailId(String thumbnailId);

  ThumbnailViewModelBuilder image(String image);

  ThumbnailViewModelBuilder watchlistState(boolean watchlistState);

  ThumbnailViewModelBuilder aspectRatio(String aspectRatio);

  /**
   * Each listener receives a String as its only argument and returns Unit.
   */
  ThumbnailViewModelBuilder playListener(l_2<? super String, u> playListener);

  ThumbnailViewModelBuilder infoListener(l_2<? super String, u> infoListener);

  ThumbnailViewModelBuilder watchListener(l_2<? super String, u> watchListener);

  ThumbnailViewModelBuilder clickedListener(l_2<? super String, u> clickedListener);
}
