package com.peltadex.videodetail.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Sets all four injectable fields of a DetailFragment through the base fragment's injector; no
 * field is set by this class itself.
 */
public final class DetailFragment_MembersInjector implements b_2<DetailFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  public DetailFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static b_2<DetailFragment> create(
      a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    return new DetailFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * Only casts; an argument that is not a DetailFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DetailFragment) instance);
  }

  /**
   * Each source is read once per call, in order: view-model factory, navigator, auth manager,
   * constants.
   */
  public void injectMembers(DetailFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
