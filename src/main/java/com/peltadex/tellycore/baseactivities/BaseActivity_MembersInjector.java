/*
 * Dagger members injector for BaseActivity. It holds one Provider per injected field, and in
 * injectMembers it asks each provider for a value and writes that value straight into the
 * activity's field. The public static inject helpers are reused by the subclass injectors to fill
 * the same three fields.
 */
package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * These helpers assign fields directly, so those fields must be visible from this package rather
   * than private.
   */
  public static void injectMConstants(BaseActivity instance, TellyConstants mConstants) {
    instance.mConstants = mConstants;
  }

  public static void injectNetworkHandler(BaseActivity instance, NetworkStateHandler networkHandler) {
    instance.networkHandler = networkHandler;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call asks every provider afresh, in this order: view model factory, constants, network
   * handler. Whether activities share values depends on the bindings behind the providers.
   */
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMConstants(instance, mConstantsProvider.get());
    injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
