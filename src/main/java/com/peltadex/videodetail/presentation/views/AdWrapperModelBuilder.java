/*
 * Declares the chainable setters for an Epoxy model whose view is AdWrapper. The id and layout
 * overloads identify the model, the ad setters mirror AdWrapper's setters of the same names, and
 * the listener setters attach callbacks typed to AdWrapperModel_ and AdWrapper. Each method
 * returns the builder so calls can be chained.
 */
package com.peltadex.videodetail.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface AdWrapperModelBuilder {
  AdWrapperModelBuilder id(long id);

  AdWrapperModelBuilder id(long id1, long id2);

  AdWrapperModelBuilder id(CharSequence key);

  AdWrapperModelBuilder id(CharSequence key, long id);

  AdWrapperModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AdWrapperModelBuilder id(Number... ids);

  AdWrapperModelBuilder layout(int layoutRes);

  AdWrapperModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AdWrapperModelBuilder adId(String adUnitId);

  AdWrapperModelBuilder genres(List<String> genres);

  /**
   * On AdWrapper, multiSize, showMinBanner and type each build an ad from the id, name and genres
   * already stored, so their effect depends on those three values.
   */
  AdWrapperModelBuilder multiSize(boolean multiSize);

  AdWrapperModelBuilder name(String name);

  AdWrapperModelBuilder showMinBanner(boolean showMinBanner);

  AdWrapperModelBuilder type(boolean type);

  AdWrapperModelBuilder onBind(OnModelBoundListener<AdWrapperModel_, AdWrapper> listener);

  AdWrapperModelBuilder onUnbind(OnModelUnboundListener<AdWrapperModel_, AdWrapper> listener);

  AdWrapperModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdWrapperModel_, AdWrapper> listener);

  AdWrapperModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AdWrapperModel_, AdWrapper> listener);
}
