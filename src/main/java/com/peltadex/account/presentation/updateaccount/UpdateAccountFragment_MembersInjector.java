package com.peltadex.account.presentation.updateaccount;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Every field it fills is declared on the base fragment, so each step goes through
 * BaseFragment_MembersInjector.
 */
public final class UpdateAccountFragment_MembersInjector implements b_2<UpdateAccountFragment> {
  private final a_2<B.b_2> mViewModelFactoryProvider;

  private final a_2<Navigator> mNavigatorProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  public UpdateAccountFragment_MembersInjector(a_2<B.b_2> mViewModelFactoryProvider,
      a_2<Navigator> mNavigatorProvider, a_2<AuthManager> mAuthManagerProvider,
      a_2<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public static b_2<UpdateAccountFragment> create(
      a_2<B.b_2> mViewModelFactoryProvider, a_2<Navigator> mNavigatorProvider,
      a_2<AuthManager> mAuthManagerProvider, a_2<TellyConstants> mConstantsProvider) {
    return new UpdateAccountFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  @Override
  public void injectMembers(UpdateAccountFragment instance) {
    // Every provider is queried again on each injection, so two fragments get whatever their
    // providers return at that moment.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
