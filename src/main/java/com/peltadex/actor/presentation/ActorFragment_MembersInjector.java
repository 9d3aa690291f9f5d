/*
 * Sets the injectable fields of an ActorFragment. Each of its four providers is resolved once per
 * injectMembers call. Every value is written through BaseFragment_MembersInjector helpers, and no
 * setter for an ActorFragment-only field is defined here. create is the static entry point that
 * bundles the providers into an injector.
 */
package com.peltadex.actor.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActorFragment_MembersInjector implements MembersInjector<ActorFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  public ActorFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Navigator> mNavigatorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<TellyConstants> mConstantsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
  }

  public static MembersInjector<ActorFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider) {
    return new ActorFragment_MembersInjector(mViewModelFactoryProvider, mNavigatorProvider, mAuthManagerProvider, mConstantsProvider);
  }

  /**
   * The order is view model factory, navigator, auth manager, constants. Adding a dependency needs
   * a line here as well as a constructor parameter, a field and a create parameter.
   */
  @Override
  public void injectMembers(ActorFragment instance) {
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
  }
}
