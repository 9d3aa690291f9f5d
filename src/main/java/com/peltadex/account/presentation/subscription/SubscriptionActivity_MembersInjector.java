/*
 * Injects a SubscriptionActivity's fields through Dagger's MembersInjector contract. The
 * constructor stores one Provider per dependency. injectMembers fills the three fields inherited
 * from the base activity through BaseActivity_MembersInjector, then sets mAuthManager.
 * SubscriptionActivity.onCreate relies on this: it calls inject right after super.onCreate and
 * reads mAuthManager immediately afterwards.
 */
package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.ViewModelProvider;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TellyConstants> mConstantsProvider;

  private final Provider<NetworkStateHandler> networkHandlerProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  public SubscriptionActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  /**
   * Equivalent to the constructor; this is the factory form that other injection code calls.
   */
  public static MembersInjector<SubscriptionActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TellyConstants> mConstantsProvider, Provider<NetworkStateHandler> networkHandlerProvider,
      Provider<AuthManager> mAuthManagerProvider) {
    return new SubscriptionActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider,
        networkHandlerProvider, mAuthManagerProvider);
  }

  /**
   * A direct field write with no null check; it needs package access to
   * SubscriptionActivity.mAuthManager.
   */
  public static void injectMAuthManager(SubscriptionActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Each get() runs once per injection. Base-class fields are written before the activity's own
    // field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    // This value is what onCreate observes for premium-state changes.
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }
}
