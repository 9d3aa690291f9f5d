/*
 * Injects a SubscriptionNewFragment's fields through Dagger's MembersInjector contract. The
 * constructor stores six providers. injectMembers fills four inherited fields through
 * BaseFragment_MembersInjector, then the fragment's view model and shared-preferences helper. The
 * view model is typed as SubscriptionDetailsViewModel, the same type the details fragment uses,
 * and comes straight from its provider rather than from the injected ViewModelProvider.Factory.
 */
package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionNewFragment_MembersInjector implements MembersInjector<SubscriptionNewFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  /**
   * Supplies the fragment's view model directly. Its type is SubscriptionDetailsViewModel, so the
   * fragment has access to the same cancel and success members.
   */
  private final Provider<SubscriptionDetailsViewModel> mViewModelProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  public SubscriptionNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<SubscriptionDetailsViewModel> mViewModelProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Equivalent to the constructor; this is the factory form that other injection code calls.
   */
  public static MembersInjector<SubscriptionNewFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<SubscriptionDetailsViewModel> mViewModelProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SubscriptionNewFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider,
        mAuthManagerProvider, mConstantsProvider, mViewModelProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * A direct field write with no null check; it needs package access to the fragment's field.
   */
  public static void injectMSharedPreferencesHelper(SubscriptionNewFragment instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  /**
   * Sets the field without a ViewModelProvider, so its lifetime is whatever the provider gives.
   */
  public static void injectMViewModel(SubscriptionNewFragment instance,
      SubscriptionDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @Override
  public void injectMembers(SubscriptionNewFragment instance) {
    // The inherited fields are written first, then the view model and the preferences helper. Each
    // provider's get() runs once per injection.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
  }
}
