/*
 * Fills a SignInFragment's inherited fields from four providers: a view-model factory, a
 * navigator, an auth manager and constants. injectMembers draws one value from each provider and
 * hands it to the matching BaseFragment injector. This injector therefore sets no field declared
 * on SignInFragment itself. Each call to injectMembers invokes every provider's get once, so
 * repeated injections may receive different objects unless a provider returns a shared one.
 */
package com.peltadex.account.presentation.signin;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public SignInFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    return new SignInFragment_MembersInjector(
        mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Each value is fetched and set one field at a time in constructor order; if a get throws, the
    // fields already set keep their new values.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
