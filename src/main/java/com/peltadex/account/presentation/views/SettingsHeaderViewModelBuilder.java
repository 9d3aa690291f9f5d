/*
 * Fluent builder for the Epoxy model of SettingsHeaderView, where every method returns the builder
 * so calls can be chained while adding the row in a controller. Its property setters mirror the
 * view's annotated setters, and the remaining methods configure identity, layout, lifecycle
 * callbacks and grid span.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link SettingsHeaderViewModel_}, which models a {@link SettingsHeaderView}.
 */
public interface SettingsHeaderViewModelBuilder {
  /**
   * Id overloads build the model id that Epoxy uses to tell models apart when diffing, so each
   * header added in one build should get a distinct id.
   */
  SettingsHeaderViewModelBuilder id(long id);
  SettingsHeaderViewModelBuilder id(long id1, long id2);
  SettingsHeaderViewModelBuilder id(CharSequence id);
  SettingsHeaderViewModelBuilder id(CharSequence id1, long id2);
  SettingsHeaderViewModelBuilder id(CharSequence id1, CharSequence... ids);
  SettingsHeaderViewModelBuilder id(Number... ids);
  /**
   * Overrides the layout resource used to create the view for this model.
   */
  SettingsHeaderViewModelBuilder layout(int layoutRes);
  /**
   * Listeners receive both the model and the bound SettingsHeaderView, typed to this pair.
   */
  SettingsHeaderViewModelBuilder onBind(OnModelBoundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);
  SettingsHeaderViewModelBuilder onUnbind(OnModelUnboundListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);
  SettingsHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);
  SettingsHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsHeaderViewModel_, SettingsHeaderView> listener);
  /**
   * Lets a grid layout choose how many spans this row takes.
   */
  SettingsHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * Carries the value that Epoxy passes to the view's setTopSeparatorHidden on bind.
   */
  SettingsHeaderViewModelBuilder topSeparatorHidden(Boolean topSeparatorHidden);
  SettingsHeaderViewModelBuilder bottomSeparatorHidden(Boolean bottomSeparatorHidden);
  /**
   * Title overloads take literal text, a string resource, a formatted string resource or a plural
   * resource with its quantity, all ending in the view's setTitle.
   */
  SettingsHeaderViewModelBuilder title(CharSequence title);
  SettingsHeaderViewModelBuilder title(int stringRes);
  SettingsHeaderViewModelBuilder title(int stringRes, Object... formatArgs);
  SettingsHeaderViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
