/*
 * Declares the chained setters a caller uses to configure a SocialButtonsView row for an Epoxy
 * controller: ids, the three social click callbacks, lifecycle and visibility listeners, and a
 * span override. Every method returns the builder itself so calls can be chained.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface SocialButtonsViewModelBuilder {

  /**
   * Each id overload sets the model's identity, which Epoxy uses to match rows across updates;
   * they differ only in how the id is given.
   */
  SocialButtonsViewModelBuilder id(long id);

  SocialButtonsViewModelBuilder id(long id1, long id2);

  SocialButtonsViewModelBuilder id(CharSequence key);

  SocialButtonsViewModelBuilder id(CharSequence key, long id);

  SocialButtonsViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SocialButtonsViewModelBuilder id(Number... ids);

  /**
   * The three callbacks correspond to the view's setFacebookCallback, setTwitterCallback and
   * setInstagramCallback, and each accepts any no-argument function.
   */
  SocialButtonsViewModelBuilder facebookCallback(Function0<?> facebookCallback);

  SocialButtonsViewModelBuilder twitterCallback(Function0<?> twitterCallback);

  SocialButtonsViewModelBuilder instagramCallback(Function0<?> instagramCallback);

  /**
   * The bound, unbound and visibility listeners are typed to SocialButtonsViewModel_ and
   * SocialButtonsView, so they receive that model and view when invoked.
   */
  SocialButtonsViewModelBuilder onBind(
      OnModelBoundListener<SocialButtonsViewModel_, SocialButtonsView> onModelBoundListener);

  SocialButtonsViewModelBuilder onUnbind(
      OnModelUnboundListener<SocialButtonsViewModel_, SocialButtonsView> onModelUnboundListener);

  SocialButtonsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SocialButtonsViewModel_, SocialButtonsView> onModelVisibilityStateChangedListener);

  SocialButtonsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SocialButtonsViewModel_, SocialButtonsView> onModelVisibilityChangedListener);

  /**
   * Supplies a callback that can decide the row's span in a grid layout instead of the model's
   * default.
   */
  SocialButtonsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
