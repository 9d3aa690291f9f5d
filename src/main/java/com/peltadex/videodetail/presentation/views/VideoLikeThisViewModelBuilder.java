/*
 * Declares the chainable setters for a video list item that shows a poster, a title and a year.
 * Every method returns the builder, and the listener types are tied to VideoLikeThisViewModel_ and
 * VideoLikeThisView.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface VideoLikeThisViewModelBuilder {
  /**
   * The six id overloads accept a number, a pair of numbers, string keys, or a key plus a number
   * as the item's identity.
   */
  VideoLikeThisViewModelBuilder id(long id);

  VideoLikeThisViewModelBuilder id(long id1, long id2);

  VideoLikeThisViewModelBuilder id(CharSequence key);

  VideoLikeThisViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VideoLikeThisViewModelBuilder id(CharSequence key, long id);

  VideoLikeThisViewModelBuilder id(Number... otherIds);

  VideoLikeThisViewModelBuilder onBind(OnModelBoundListener<VideoLikeThisViewModel_, VideoLikeThisView> listener);

  VideoLikeThisViewModelBuilder onUnbind(OnModelUnboundListener<VideoLikeThisViewModel_, VideoLikeThisView> listener);

  VideoLikeThisViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> listener);

  VideoLikeThisViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<VideoLikeThisViewModel_, VideoLikeThisView> listener);

  VideoLikeThisViewModelBuilder layout(int layoutRes);

  /**
   * Specify a "poster" image URL.
   */
  VideoLikeThisViewModelBuilder posterUrl(String posterUrl);

  /**
   * Specify a title
   */
  VideoLikeThisViewModelBuilder title(CharSequence title);

  /**
   * Besides plain text, the title can come from a string resource, a formatted resource with
   * arguments, or a plural resource chosen by quantity.
   */
  VideoLikeThisViewModelBuilder title(int titleStringRes);

  VideoLikeThisViewModelBuilder title(int titleStringRes, Object... formatArgs);

  VideoLikeThisViewModelBuilder titleQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The year is taken as text or as a resource in the same four forms as the title, not as a
   * number.
   */
  VideoLikeThisViewModelBuilder year(CharSequence year);

  VideoLikeThisViewModelBuilder year(int yearStringRes);

  VideoLikeThisViewModelBuilder year(int yearStringRes, Object... formatArgs);

  VideoLikeThisViewModelBuilder yearQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The click callback is a Kotlin function with no arguments, and its return type is left open.
   */
  VideoLikeThisViewModelBuilder posterClickedListener(Function0<?> posterClicked);

  /**
   * Lets the caller supply the item's grid span in place of the model's default.
   */
  VideoLikeThisViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
