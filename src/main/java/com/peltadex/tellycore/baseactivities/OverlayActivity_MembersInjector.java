package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import e.b_2;

import g.a.a_2;

/**
 * OverlayActivity gets no injected fields of its own here, only the same three as BaseActivity.
 */
public final class OverlayActivity_MembersInjector implements b_2<OverlayActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  public OverlayActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static b_2<OverlayActivity> create(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider) {
    return new OverlayActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * Throws ClassCastException for anything that is not an OverlayActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((OverlayActivity) instance);
  }

  /**
   * Uses the BaseActivity setters because the fields are declared there; keep this in step when
   * fields are added to BaseActivity.
   */
  public void injectMembers(OverlayActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
