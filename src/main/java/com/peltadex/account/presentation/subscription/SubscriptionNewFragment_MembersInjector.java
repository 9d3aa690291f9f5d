package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.b_2;

import g.a.a_2;

/**
 * Fills a SubscriptionNewFragment. Like the details fragment it receives a
 * SubscriptionDetailsViewModel, so both fragments depend on that type's wiring.
 */
public final class SubscriptionNewFragment_MembersInjector implements b_2<SubscriptionNewFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  /**
   * Typed as SubscriptionDetailsViewModel; changing how that type is provided affects this
   * fragment too.
   */
  private final a_2<SubscriptionDetailsViewModel> mViewModelProvider;

  private final a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  public SubscriptionNewFragment_MembersInjector(
      a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider,
      a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider,
      a_2<SubscriptionDetailsViewModel> mViewModelProvider,
      a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static b_2<SubscriptionNewFragment> create(
      a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider,
      a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider,
      a_2<SubscriptionDetailsViewModel> mViewModelProvider,
      a_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SubscriptionNewFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider,
        mAuthManagerProvider, mConstantsProvider, mViewModelProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Direct field writes, so mSharedPreferencesHelper and mViewModel must stay visible to this
   * package.
   */
  public static void injectMSharedPreferencesHelper(SubscriptionNewFragment instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }

  public static void injectMViewModel(SubscriptionNewFragment instance,
      SubscriptionDetailsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  @Override
  public void injectMembers(SubscriptionNewFragment instance) {
    // Base members are set first, then the fragment's own, and each a_2 is asked once per call.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSharedPreferencesHelper(instance, mSharedPreferencesHelperProvider.get());
  }
}
