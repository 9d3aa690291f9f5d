/*
 * Declares the chainable setters for the not-signed-in profile header model: two click callbacks,
 * the bind, unbind and visibility listeners, the stable id overloads, the layout and a span size
 * override. Every method returns the builder itself, so a controller can configure a whole row in
 * one expression.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ProfileNotLoggedHeaderViewModel_} instances.
 */
public interface ProfileNotLoggedHeaderViewModelBuilder {

  /**
   * @param loginClickedListener Sets a listener that will be triggered when the login button is
   * clicked.
   */
  public ProfileNotLoggedHeaderViewModelBuilder loginCallback(Function0<?> loginClickedListener);

  /**
   * Takes a callback for the account creation action, in the same no-argument Function0 form as
   * loginCallback.
   */
  public ProfileNotLoggedHeaderViewModelBuilder createAccountCallback(Function0<?> createAccountClickedListener);

  /**
   * These four hooks receive the concrete model and view types, so a listener can read model
   * values and touch the view directly.
   */
  public ProfileNotLoggedHeaderViewModelBuilder onBind(OnModelBoundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  public ProfileNotLoggedHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileNotLoggedHeaderViewModel_, ProfileNotLoggedHeaderView> listener);

  /**
   * The id overloads differ only in how the stable identity is given, as numbers, character keys
   * or a key combined with a number; rows with the same id are treated as the same item across
   * updates.
   */
  public ProfileNotLoggedHeaderViewModelBuilder id(long id);

  public ProfileNotLoggedHeaderViewModelBuilder id(long id1, long id2);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public ProfileNotLoggedHeaderViewModelBuilder id(CharSequence key, long id);

  public ProfileNotLoggedHeaderViewModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource; the chosen layout must still produce a
   * ProfileNotLoggedHeaderView.
   */
  public ProfileNotLoggedHeaderViewModelBuilder layout(int layoutRes);

  /**
   * The callback supplies the span size in place of the model's own value when the row sits in a
   * grid.
   */
  public ProfileNotLoggedHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
