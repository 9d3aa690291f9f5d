package com.peltadex.tellycore.basefragments;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Injects only the four fields handled by BaseFragment_MembersInjector; RootFragment adds none of
 * its own here.
 */
public final class RootFragment_MembersInjector implements b_2<RootFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  public RootFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static b_2<RootFragment> create(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    return new RootFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * Throws ClassCastException for anything that is not a RootFragment.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RootFragment) instance);
  }

  /**
   * Order is view-model factory, navigator, auth manager, constants, each fetched from its
   * provider on every call.
   */
  public void injectMembers(RootFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
