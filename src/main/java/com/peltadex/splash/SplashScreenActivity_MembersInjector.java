package com.peltadex.splash;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.home.presentation.HomeViewModel;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills SplashScreenActivity's fields after construction. The three fields declared by its base
 * activity are set through BaseActivity_MembersInjector.
 */
public final class SplashScreenActivity_MembersInjector implements b_2<SplashScreenActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  private final a_2<HomeViewModel> mViewModelProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<Navigator> mNavigatorProvider;

  public SplashScreenActivity_MembersInjector(
      a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<HomeViewModel> mViewModelProvider,
      a_2<AuthManager> mAuthManagerProvider,
      a_2<Navigator> mNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static b_2<SplashScreenActivity> create(
      a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider,
      a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<HomeViewModel> mViewModelProvider,
      a_2<AuthManager> mAuthManagerProvider,
      a_2<Navigator> mNavigatorProvider) {
    return new SplashScreenActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mViewModelProvider, mAuthManagerProvider, mNavigatorProvider);
  }

  /**
   * Writes the field directly, so mAuthManager must stay non-private and reachable from this
   * package. The same holds for mNavigator and mViewModel.
   */
  public static void injectMAuthManager(SplashScreenActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMNavigator(SplashScreenActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMViewModel(SplashScreenActivity instance, HomeViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  /**
   * Base-class fields are set first, then this activity's own. Every provider is queried on each
   * call, and nothing is cached here.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }
}
