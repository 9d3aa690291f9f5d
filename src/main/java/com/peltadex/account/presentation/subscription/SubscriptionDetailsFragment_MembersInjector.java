/*
 * Injects a SubscriptionDetailsFragment's fields through Dagger's MembersInjector contract. The
 * constructor keeps six providers. injectMembers fills four inherited fields through
 * BaseFragment_MembersInjector, then the fragment's view model and shared-preferences helper. The
 * view model comes straight from its own Provider<SubscriptionDetailsViewModel>, not from the
 * ViewModelProvider.Factory that is also injected. Whether fragments share one instance therefore
 * depends on how that provider is bound.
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

public final class SubscriptionDetailsFragment_MembersInjector implements MembersInjector<SubscriptionDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  /**
   * Supplies the fragment's view model directly. SubscriptionDetailsViewModel_Factory is one
   * provider of this type.
   */
  private final Provider<SubscriptionDetailsViewModel> mViewModelProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  public SubscriptionDetailsFragment_MembersInjector(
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
  public static MembersInjector<SubscriptionDetailsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<SubscriptionDetailsViewModel> mViewModelProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SubscriptionDetailsFragment_MembersInjector(mViewModelFactoryProvider,
        mNavigatorProvider, mAuthManagerProvider, mConstantsProvider, mViewModelProvider,
        mSharedPreferencesHelperProvider);
  }

  /**
   * A direct field write with no null check; it needs package access to the fragment's field.
   */
  public static void injectMSharedPreferencesHelper(SubscriptionDetailsFragment instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  /**
   * Sets the field without going through any ViewModelProvider. Its lifetime is whatever the
   * provider gives, not one tied to the fragment's view model store.
   */
  public static void injectMViewModel(SubscriptionDetailsFragment instance,
      SubscriptionDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @Override
  public void injectMembers(SubscriptionDetailsFragment instance) {
    // The inherited fields are written first, then the view model, then the preferences helper.
    // Each provider's get() runs once per call.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    // This is the point where the instance obtained from the provider reaches the fragment.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
  }
}
