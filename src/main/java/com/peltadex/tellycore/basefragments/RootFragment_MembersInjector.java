/*
 * Dagger members injector for RootFragment. Four providers feed the fields inherited from the
 * common base fragment, written through BaseFragment_MembersInjector's static helpers.
 * RootFragment declares no fields of its own, so nothing else is set.
 */
package com.peltadex.tellycore.basefragments;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootFragment_MembersInjector implements MembersInjector<RootFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  /**
   * The providers are kept as given and only queried in injectMembers, so building the injector
   * resolves no dependencies.
   */
  public RootFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<RootFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new RootFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * Order is view model factory, navigator, auth manager, constants. Each get() runs on every
   * injection, so separate fragments receive whatever their bindings supply per call.
   */
  public void injectMembers(RootFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
