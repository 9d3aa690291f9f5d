/*
 * Dagger members injector for OverlayActivity that fills only the fields inherited from
 * BaseActivity. It calls BaseActivity_MembersInjector's static helpers with values from its three
 * providers.
 */
package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlayActivity_MembersInjector implements MembersInjector<OverlayActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  public OverlayActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  /**
   * Static equivalent of the constructor. Both keep the providers as given, to be queried on later
   * injections.
   */
  public static MembersInjector<OverlayActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider) {
    return new OverlayActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider);
  }

  /**
   * Uses the same order as the base injector. OverlayActivity declares no fields of its own, so
   * nothing follows the three base writes.
   */
  public void injectMembers(OverlayActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
  }
}
