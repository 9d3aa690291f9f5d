package com.peltadex.tellycore.baseactivities;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;

import e.b_2;

import g.a.a_2;

/**
 * Injects the three BaseActivity fields plus the navigator, which is declared on WebViewActivity
 * itself.
 */
public final class WebViewActivity_MembersInjector implements b_2<WebViewActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  private final a_2<Navigator> mNavigatorProvider;

  public WebViewActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<Navigator> mNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static b_2<WebViewActivity> create(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<Navigator> mNavigatorProvider) {
    return new WebViewActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider);
  }

  /**
   * Direct field write, so mNavigator must remain visible to this package.
   */
  public static void injectMNavigator(WebViewActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Anything that is not a WebViewActivity fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((WebViewActivity) instance);
  }

  /**
   * The base fields are set first, then the navigator, each fetched from its provider on every
   * call.
   */
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }
}
