/*
 * Fills the injected fields of a CommentsFragment after it has been constructed. The constructor
 * and the static create method only store four providers; nothing is fetched until injectMembers
 * runs. Each injectMembers call asks every provider for one value and sets it through the static
 * helpers of BaseFragment_MembersInjector.
 */
package com.peltadex.comments.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public CommentsFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
    return new CommentsFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // The values are fetched and set in a fixed order (view model factory, navigator, auth
    // manager, constants), so a provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
