/*
 * Fluent setters for an Epoxy model of SeparatorItemView; each returns the builder so calls chain,
 * and the listeners receive SeparatorItemViewModel_ with its view.
 */
package com.peltadex.commoncore.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SeparatorItemViewModelBuilder {
  /**
   * The id overloads build the model's identity from numbers, keys or both; Epoxy matches models
   * across rebuilds by it.
   */
  SeparatorItemViewModelBuilder id(long id);

  SeparatorItemViewModelBuilder id(long id1, long id2);

  SeparatorItemViewModelBuilder id(CharSequence key);

  SeparatorItemViewModelBuilder id(CharSequence key, long id);

  SeparatorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SeparatorItemViewModelBuilder id(Number... ids);

  SeparatorItemViewModelBuilder layout(int layoutRes);

  SeparatorItemViewModelBuilder onBind(OnModelBoundListener<SeparatorItemViewModel_, SeparatorItemView> listener);

  SeparatorItemViewModelBuilder onUnbind(OnModelUnboundListener<SeparatorItemViewModel_, SeparatorItemView> listener);

  SeparatorItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeparatorItemViewModel_, SeparatorItemView> listener);

  SeparatorItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeparatorItemViewModel_, SeparatorItemView> listener);

  /**
   * Lets the model span a different number of grid columns.
   */
  SeparatorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Boxed so that null can be passed, matching the nullable parameter of
   * SeparatorItemView.setColor.
   */
  SeparatorItemViewModelBuilder color(Integer color);
}
