/*
 * Fills the injectable fields of a SplashScreenActivity from six providers. injectMembers first
 * sets the three fields declared on the base activity through BaseActivity_MembersInjector, then
 * sets the activity's own view model, auth manager and navigator through the static inject methods
 * here. Each field is filled by a new get() call on every injection, so whether the activity
 * shares instances depends on how each provider is scoped.
 */
package com.peltadex.splash;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.home.presentation.HomeViewModel;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  /**
   * The first three providers feed fields of the base activity, and the last three feed fields
   * declared on SplashScreenActivity itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<HomeViewModel> mViewModelProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<HomeViewModel> mViewModelProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns a new injector on every call.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider,
      Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<HomeViewModel> mViewModelProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SplashScreenActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mViewModelProvider, mAuthManagerProvider, mNavigatorProvider);
  }

  /**
   * These static setters write straight into the activity's fields, so those fields must be
   * reachable from this package. Each one can also be called alone to set a single field.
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

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Base-activity fields are set first, through that class's own injector, so this class never
    // assigns them directly.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }
}
