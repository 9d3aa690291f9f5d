/*
 * Dagger members injector for WebViewFragment. It sets the four fields declared on the common base
 * fragment, using BaseFragment_MembersInjector's static helpers with values from its providers.
 */
package com.peltadex.tellycore.basefragments;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public WebViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  /**
   * Static equivalent of the constructor. The providers are stored, not queried, until
   * injectMembers runs.
   */
  public static MembersInjector<WebViewFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new WebViewFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * Makes the same four writes in the same order as RootFragment_MembersInjector: view model
   * factory, navigator, auth manager, constants. This injector sets no field declared on
   * WebViewFragment itself.
   */
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
