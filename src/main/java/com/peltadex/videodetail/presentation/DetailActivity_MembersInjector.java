package com.peltadex.videodetail.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills the injectable fields of a DetailActivity. The first three are set through the base
 * activity's injector, and the last two are set here directly.
 */
public final class DetailActivity_MembersInjector implements b_2<DetailActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  public DetailActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static b_2<DetailActivity> create(
      a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider) {
    return new DetailActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider, mAuthManagerProvider);
  }

  /**
   * Writes the field directly, so mAuthManager must stay non-private and reachable from this
   * package.
   */
  public static void injectMAuthManager(DetailActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMNavigator(DetailActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Untyped overload that only casts; an instance that is not a DetailActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DetailActivity) instance);
  }

  /**
   * Base-class fields are set before the activity's own ones, and each source is read once per
   * call.
   */
  public void injectMembers(DetailActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }
}
