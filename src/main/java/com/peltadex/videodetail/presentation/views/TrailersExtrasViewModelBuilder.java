/*
 * Fluent setup contract for a TrailersExtrasView list item, laid out like the tabs builder. Each
 * method returns the builder so calls chain. It covers identity, layout, the lifecycle listeners,
 * a poster string, a title, a trailer id string, a play-click callback and the grid span override.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link com.peltadex.videodetail.presentation.views.TrailersExtrasView}.
 */
public interface TrailersExtrasViewModelBuilder {

  /**
   * The id overloads accept a number, two numbers, a key, a key with a number, a key with further
   * keys, or any list of numbers.
   */
  TrailersExtrasViewModelBuilder id(long id);

  TrailersExtrasViewModelBuilder id(long id1, long id2);

  TrailersExtrasViewModelBuilder id(CharSequence key);

  TrailersExtrasViewModelBuilder id(CharSequence key, long id);

  TrailersExtrasViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TrailersExtrasViewModelBuilder id(Number... ids);

  TrailersExtrasViewModelBuilder layout(int layoutRes);

  /**
   * The four lifecycle listeners are typed to TrailersExtrasViewModel_ and TrailersExtrasView, so
   * each callback receives that model and view.
   */
  TrailersExtrasViewModelBuilder onBind(OnModelBoundListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelBoundListener);

  TrailersExtrasViewModelBuilder onUnbind(OnModelUnboundListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelUnboundListener);

  TrailersExtrasViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelVisibilityChangedListener);

  TrailersExtrasViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TrailersExtrasViewModel_, TrailersExtrasView> onModelVisibilityStateChangedListener);

  /**
   * The poster is passed as a plain String, not as a resource id.
   */
  TrailersExtrasViewModelBuilder poster(String poster);

  TrailersExtrasViewModelBuilder title(int titleStringRes);

  TrailersExtrasViewModelBuilder title(int titleStringRes, Object... titleFormatArgs);

  TrailersExtrasViewModelBuilder title(CharSequence title);

  /**
   * As with the tab titles, a title can be literal text, a string resource, a resource with format
   * arguments, or a quantity resource picked by count.
   */
  TrailersExtrasViewModelBuilder titleQuantityRes(int titleStringRes, int quantity,
      Object... titleFormatArgs);

  TrailersExtrasViewModelBuilder trailerId(String trailerId);

  /**
   * The play callback takes a String argument and returns Unit.
   */
  TrailersExtrasViewModelBuilder onPlayClicked(Function1<? super String, Unit> playClick);

  TrailersExtrasViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
