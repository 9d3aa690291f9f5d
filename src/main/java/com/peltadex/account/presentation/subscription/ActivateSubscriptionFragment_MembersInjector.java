/*
 * Fills the injectable fields of an ActivateSubscriptionFragment through Dagger's MembersInjector
 * contract. The constructor keeps one Provider per dependency, and injectMembers asks each one for
 * a value only when a fragment is injected. The four values that the fragment inherits go through
 * BaseFragment_MembersInjector first; the fragment's own subscription manager is set last. The
 * static create method and injectMSubscriptionManager let other injection code build this injector
 * or set that one field without it.
 */
package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.navigation.Navigator;
import com.peltadex.commoncore.platform.BaseFragment_MembersInjector;
import com.peltadex.subscription.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateSubscriptionFragment_MembersInjector implements MembersInjector<ActivateSubscriptionFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  public ActivateSubscriptionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
  }

  /**
   * Same result as calling the constructor; this is the factory form that other injection code
   * calls.
   */
  public static MembersInjector<ActivateSubscriptionFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<Navigator> mNavigatorProvider,
      Provider<AuthManager> mAuthManagerProvider, Provider<TellyConstants> mConstantsProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    return new ActivateSubscriptionFragment_MembersInjector(mViewModelFactoryProvider,
        mNavigatorProvider, mAuthManagerProvider, mConstantsProvider, mSubscriptionManagerProvider);
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible within this
   * package.
   */
  public static void injectMSubscriptionManager(ActivateSubscriptionFragment instance,
      SubscriptionManager mSubscriptionManager) {
    instance.mSubscriptionManager = mSubscriptionManager;
  }

  @Override
  public void injectMembers(ActivateSubscriptionFragment instance) {
    // Each provider's get() runs once per injectMembers call. Whether two fragments share a value
    // depends on how that provider is scoped, not on this class.
    BaseFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    BaseFragment_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    // Runs after the base-class fields are set, so inherited members are already filled when the
    // subclass member is written.
    injectMSubscriptionManager(instance, mSubscriptionManagerProvider.get());
  }
}
