/*
 * Dagger members injector for WebViewActivity. It fills the three BaseActivity fields through that
 * class's static helpers and then sets the activity's own navigator field. The providers are kept
 * from construction and queried on every injectMembers call.
 */
package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  /**
   * The only provider beyond the base three. It feeds the activity's own navigator field.
   */
  private final Provider<Navigator> mNavigatorProvider;

  public WebViewActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new WebViewActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider);
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the field
   * directly, so the field must be visible from this package.
   */
  public static void injectMNavigator(WebViewActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    // The navigator is written after the base fields, making it the last value set before
    // injection returns.
    injectMNavigator(instance, mNavigatorProvider.get());
  }
}
