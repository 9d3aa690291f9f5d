package com.peltadex.tellycore.basefragments;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Same four BaseFragment fields as RootFragment_MembersInjector; WebViewFragment gets no extra
 * injected fields here.
 */
public final class WebViewFragment_MembersInjector implements b_2<WebViewFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  public WebViewFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static b_2<WebViewFragment> create(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    return new WebViewFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * The cast throws ClassCastException if the instance is not a WebViewFragment.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((WebViewFragment) instance);
  }

  /**
   * Fields are set in the order factory, navigator, auth manager, constants, with a fresh provider
   * lookup on every call.
   */
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
