package com.peltadex.search.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills SearchFragment's injected fields from four providers. All four fields are set through
 * BaseFragment_MembersInjector.
 */
public final class SearchFragment_MembersInjector
        implements b_2<SearchFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  public SearchFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  /**
   * Static entry point. It returns a new injector that holds the given providers.
   */
  public static b_2<SearchFragment> create(a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
    return new SearchFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() is called once per field on every injection. Whether instances are shared depends on
    // the providers.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
