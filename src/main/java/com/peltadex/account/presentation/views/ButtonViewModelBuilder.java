/*
 * Declares the chainable setters a caller uses to configure a ButtonViewModel_ row: the button
 * title given as a string resource id or as text, and a no-argument click callback. It also
 * declares bind, unbind and visibility listeners, a span override, ids and a layout. Every method
 * returns the builder, so the settings can be chained in one expression.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

/**
 * Builder for {@link com.peltadex.account.presentation.views.ButtonViewModel_}
 */
public interface ButtonViewModelBuilder {

  /**
   * Takes a string resource id; the overload below takes the text itself.
   */
  ButtonViewModelBuilder title(int title);

  ButtonViewModelBuilder title(CharSequence title);

  /**
   * Function0 takes no arguments, so the callback is not given which row was clicked.
   */
  ButtonViewModelBuilder onClicked(Function0<?> clickListener);

  ButtonViewModelBuilder onBind(OnModelBoundListener<ButtonViewModel_, ButtonView> onModelBoundListener);

  ButtonViewModelBuilder onUnbind(OnModelUnboundListener<ButtonViewModel_, ButtonView> onModelUnboundListener);

  ButtonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ButtonViewModel_, ButtonView> onModelVisibilityStateChangedListener);

  ButtonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ButtonViewModel_, ButtonView> onModelVisibilityChangedListener);

  ButtonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These id overloads combine a key with numbers or further keys into the row's id.
   */
  ButtonViewModelBuilder id(CharSequence key, long id);

  ButtonViewModelBuilder id(CharSequence key);

  ButtonViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ButtonViewModelBuilder id(long id);

  ButtonViewModelBuilder id(long id1, long id2);

  ButtonViewModelBuilder id(Number... ids);

  ButtonViewModelBuilder layout(int layoutRes);
}
