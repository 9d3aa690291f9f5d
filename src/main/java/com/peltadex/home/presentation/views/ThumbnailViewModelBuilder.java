/*
 * A fluent setter contract for a thumbnail Epoxy model, where every method returns the builder so
 * calls can be chained. It offers the usual id overloads, layout and span overrides, and lifecycle
 * listeners typed to ThumbnailViewModel_ and ThumbnailView. The thumbnail's own data are an id
 * string, an image string, a watchlist flag and an aspect ratio string.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ThumbnailViewModelBuilder {
  ThumbnailViewModelBuilder id(long id);

  ThumbnailViewModelBuilder id(long id1, long id2);

  ThumbnailViewModelBuilder id(CharSequence key);

  ThumbnailViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ThumbnailViewModelBuilder id(CharSequence key, long id);

  ThumbnailViewModelBuilder id(Number... ids);

  ThumbnailViewModelBuilder layout(int layoutRes);

  ThumbnailViewModelBuilder onBind(
      OnModelBoundListener<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onUnbind(OnModelUnboundListener<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailViewModel_, ThumbnailView> listener);

  ThumbnailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ThumbnailViewModelBuilder thumbnailId(String thumbnailId);

  ThumbnailViewModelBuilder image(String image);

  ThumbnailViewModelBuilder watchlistState(boolean watchlistState);

  ThumbnailViewModelBuilder aspectRatio(String aspectRatio);

  /**
   * The play, info, watch and click callbacks each take one String argument and return Unit, so a
   * Kotlin lambda can be passed straight in.
   */
  ThumbnailViewModelBuilder playListener(Function1<? super String, Unit> playListener);

  ThumbnailViewModelBuilder infoListener(Function1<? super String, Unit> infoListener);

  ThumbnailViewModelBuilder watchListener(Function1<? super String, Unit> watchListener);

  ThumbnailViewModelBuilder clickedListener(Function1<? super String, Unit> clickedListener);
}
