/*
 * A fluent builder contract for ThumbnailWithTitleViewMatchWidthModel_: every method returns the
 * builder, so a thumbnail id, title, image, click callback, lifecycle listeners, id, layout and
 * span override can be chained in one expression.
 */
package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ThumbnailWithTitleViewMatchWidthModelBuilder {
  ThumbnailWithTitleViewMatchWidthModelBuilder thumbnailId(String thumbnailId);

  /**
   * Listener types are parameterised by the concrete model and view, so callbacks receive both
   * without casting.
   */
  ThumbnailWithTitleViewMatchWidthModelBuilder onBind(
      OnModelBoundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener) ;

  ThumbnailWithTitleViewMatchWidthModelBuilder onUnbind(
      OnModelUnboundListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener);

  ThumbnailWithTitleViewMatchWidthModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener);

  ThumbnailWithTitleViewMatchWidthModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThumbnailWithTitleViewMatchWidthModel_, ThumbnailWithTitleViewMatchWidth> listener);

  /**
   * The four title methods take plain text, a plural resource with a quantity, a string resource,
   * or a string resource with format arguments.
   */
  ThumbnailWithTitleViewMatchWidthModelBuilder title(CharSequence title);

  ThumbnailWithTitleViewMatchWidthModelBuilder titleQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  ThumbnailWithTitleViewMatchWidthModelBuilder title(int titleRes);

  ThumbnailWithTitleViewMatchWidthModelBuilder title(int titleRes, Object... formatArgs);

  /**
   * The callback receives two strings and returns Unit, which makes it callable as a Kotlin
   * lambda.
   */
  ThumbnailWithTitleViewMatchWidthModelBuilder clickedListener(
      Function2<? super String, ? super String, Unit> clickedListener);

  ThumbnailWithTitleViewMatchWidthModelBuilder image(String image);

  /**
   * The id overloads accept numbers, longs or character sequences, either alone or in combination.
   */
  ThumbnailWithTitleViewMatchWidthModelBuilder id(Number... ids);

  ThumbnailWithTitleViewMatchWidthModelBuilder id(long id);

  ThumbnailWithTitleViewMatchWidthModelBuilder id(long id1, long id2);

  ThumbnailWithTitleViewMatchWidthModelBuilder id(CharSequence key);

  ThumbnailWithTitleViewMatchWidthModelBuilder id(CharSequence key1,
      CharSequence... key2);

  ThumbnailWithTitleViewMatchWidthModelBuilder id(CharSequence key1, long key2);

  ThumbnailWithTitleViewMatchWidthModelBuilder layout(int layoutRes);

  /**
   * Lets the caller replace the model's span size with a callback.
   */
  ThumbnailWithTitleViewMatchWidthModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
