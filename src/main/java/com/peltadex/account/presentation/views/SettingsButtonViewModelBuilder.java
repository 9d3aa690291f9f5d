package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.a_2;
import kotlin.e.a.l_2;
import kotlin.u;

/**
 * A builder interface to generate {@link SettingsButtonViewModel_}.
 */
public interface SettingsButtonViewModelBuilder {

  SettingsButtonViewModelBuilder id(long id);

  SettingsButtonViewModelBuilder id(CharSequence key);

  /**
   * The key and any extra keys together form a single id.
   */
  SettingsButtonViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsButtonViewModelBuilder id(Number... keys);

  SettingsButtonViewModelBuilder id(long key, long secondaryKey);

  SettingsButtonViewModelBuilder id(CharSequence key, long secondaryKey);

  SettingsButtonViewModelBuilder bottomSeparatorHidden(Boolean bottomSeparatorHidden);

  SettingsButtonViewModelBuilder icon(Integer icon);

  SettingsButtonViewModelBuilder iconHidden(Boolean iconHidden);

  SettingsButtonViewModelBuilder onClickCallback(a_2<?> onClickCallback);

  /**
   * The view passes "ON" or "OFF" and reports nothing until a title is set.
   */
  SettingsButtonViewModelBuilder onSwitchCallBack(l_2<? super String, u> onSwitchCallBack);

  SettingsButtonViewModelBuilder switchHidden(Boolean switchHidden);

  /**
   * Null leaves the switch unchecked.
   */
  SettingsButtonViewModelBuilder switchStatus(Boolean switchStatus);

  SettingsButtonViewModelBuilder title(CharSequence title);

  /**
   * Sets the title from a string resource instead of literal text.
   */
  SettingsButtonViewModelBuilder title(int titleRes);

  SettingsButtonViewModelBuilder title(int titleRes, Object... titleFormatArgs);

  /**
   * Chooses the plural form of titleRes that matches quantity and fills it with the format args.
   */
  SettingsButtonViewModelBuilder titleQuantityRes(int titleRes, int quantity,
      Object... titleFormatArgs);

  SettingsButtonViewModelBuilder onBind(
      U<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onUnbind(
      W<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onVisibilityStateChanged(
      Y<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder onVisibilityChanged(
      X<SettingsButtonViewModel_, SettingsButtonView> listener);

  SettingsButtonViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);

  SettingsButtonViewModelBuilder layout(int layoutRes);
}
