/*
 * Declares the chainable setters that configure a SettingsButtonViewModel_ for an Epoxy list. They
 * cover ids, the row's display and callback attributes, lifecycle listeners, and span and layout
 * overrides, and every method returns the builder so calls can be chained.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A builder interface to generate {@link SettingsButtonViewModel_}.
 */
public interface SettingsButtonViewModelBuilder {

  /**
   * The id overloads accept one number or string, several keys, or a key paired with a secondary
   * number.
   */
  SettingsButtonViewModelBuilder id(long id);

  SettingsButtonViewModelBuilder id(CharSequence key);

  SettingsButtonViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsButtonViewModelBuilder id(Number... keys);

  SettingsButtonViewModelBuilder id(long key, long secondaryKey);

  SettingsButtonViewModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * Each attribute setter matches the SettingsButtonView setter of the same name and takes the
   * same nullable type.
   */
  SettingsButtonViewModelBuilder bottomSeparatorHidden(Boolean bottomSeparatorHidden);

  SettingsButtonViewModelBuilder icon(Integer icon);

  SettingsButtonViewModelBuilder iconHidden(Boolean iconHidden);

  SettingsButtonViewModelBuilder onClickCallback(Function0<?> onClickCallback);

  SettingsButtonViewModelBuilder onSwitchCallBack(Function1<? super String, kotlin.Unit> onSwitchCallBack);

  SettingsButtonViewModelBuilder switchHidden(Boolean switchHidden);

  SettingsButtonViewModelBuilder switchStatus(Boolean switchStatus);

  /**
   * The title can be given as text or as a string resource, optionally with format arguments.
   */
  SettingsButtonViewModelBuilder title(CharSequence title);

  SettingsButtonViewModelBuilder title(int titleRes);

  SettingsButtonViewModelBuilder title(int titleRes, Object... titleFormatArgs);

  /**
   * Chooses the string for the given quantity from a plural resource, then applies the format
   * arguments.
   */
  SettingsButtonViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  /**
   * Listeners receive the concrete model and view types rather than the generic ones.
   */
  SettingsButtonViewModelBuilder onBind(
      OnModelBoundListener<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SettingsButtonViewModelBuilder layout(int layoutRes);
}
