/*
 * Fills MainActivity's injected fields. Three of the five providers feed fields declared by
 * BaseActivity, and those are written through BaseActivity_MembersInjector's static setters. The
 * other two feed MainActivity's own navigator and auth manager fields through the setters here.
 * Nothing is resolved until injectMembers runs.
 */
package com.peltadex;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field, kept unresolved until injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider, networkHandlerProvider, mNavigatorProvider, mAuthManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, then the subclass's own fields. Each provider's get() runs
    // just before its field is written, so a throwing provider leaves the earlier fields set and
    // the later ones empty.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without a provider. The value is stored as is, with
   * no null check.
   */
  public static void injectMNavigator(MainActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMAuthManager(MainActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }
}
