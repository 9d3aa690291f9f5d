/*
 * Fills the injected fields of a DetailActivity from five Providers. The constructor, or create,
 * only stores the providers, and injectMembers reads them. injectMembers takes one value from each
 * provider. It passes the first three to the BaseActivity_MembersInjector setters and the last two
 * to this class's own static setters. Each injectMembers call calls get() on every provider again,
 * so the binding behind each provider decides whether an activity gets a shared or a fresh object.
 */
package com.peltadex.videodetail.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  /**
   * The constructor, create and injectMembers must all use the same order of the five providers.
   * They are stored unchanged and read only in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  public DetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider) {
    // The factory returns a new injector on every call and does no checks of its own on the
    // providers.
    return new DetailActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider, mAuthManagerProvider);
  }

  /**
   * This setter and injectMNavigator write one field directly, with no provider and no null check,
   * so callers can set a single field on its own.
   */
  public static void injectMAuthManager(DetailActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMNavigator(DetailActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }


  public void injectMembers(DetailActivity instance) {
    // The three fields that come from the base activity are set first, then the two declared for
    // DetailActivity. None of the five assignments reads another field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }
}
