package com.peltadex.comments.presentation;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills CommentsFragment's injected fields from four providers.
 */
public final class CommentsFragment_MembersInjector implements b_2<CommentsFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  /**
   * Stores the providers only. Nothing is fetched until injectMembers runs.
   */
  public CommentsFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static b_2<CommentsFragment> create(
      a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider,
      a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
    return new CommentsFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // Each provider is queried on every injection, in this order: view model factory, navigator,
    // auth manager, constants. The values are set through BaseFragment_MembersInjector's static
    // helpers.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
