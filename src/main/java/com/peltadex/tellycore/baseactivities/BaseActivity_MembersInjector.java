package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import e.b_2;

import g.a.a_2;

/**
 * Writes the three injected fields straight onto a BaseActivity; subclass injectors reuse the
 * static setters below.
 */
public final class BaseActivity_MembersInjector implements b_2<BaseActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  public BaseActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static b_2<BaseActivity> create(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * Sets the field directly, so it must stay visible to this package.
   */
  public static void injectMConstants(BaseActivity instance, TellyConstants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectNetworkHandler(BaseActivity instance, NetworkStateHandler networkHandler) {
    instance.networkHandler = networkHandler;
  }

  public static void injectViewModelFactory(BaseActivity instance, B.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The cast throws ClassCastException if the instance is not a BaseActivity.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((BaseActivity) instance);
  }

  /**
   * Each provider is asked for a value on every call, in the order factory, constants, network
   * handler.
   */
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMConstants(instance, mConstantsProvider.get());
    injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
