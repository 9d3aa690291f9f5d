package com.peltadex.account.presentation.subscription;

import androidx.lifecycle.B;

import com.peltadex.TellyConstants;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.platform.NetworkStateHandler;
import com.peltadex.tellycore.baseactivities.BaseActivity_MembersInjector;

import e.b_2;

import g.a.a_2;

/**
 * Fills SubscriptionActivity's fields. Three belong to the base activity and go through
 * BaseActivity_MembersInjector; only mAuthManager is set here.
 */
public final class SubscriptionActivity_MembersInjector implements b_2<SubscriptionActivity> {
  private final a_2<B.b_2> viewModelFactoryProvider;

  private final a_2<TellyConstants> mConstantsProvider;

  private final a_2<NetworkStateHandler> networkHandlerProvider;

  private final a_2<AuthManager> mAuthManagerProvider;

  public SubscriptionActivity_MembersInjector(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<AuthManager> mAuthManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConstantsProvider = mConstantsProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static b_2<SubscriptionActivity> create(a_2<B.b_2> viewModelFactoryProvider,
      a_2<TellyConstants> mConstantsProvider, a_2<NetworkStateHandler> networkHandlerProvider,
      a_2<AuthManager> mAuthManagerProvider) {
    return new SubscriptionActivity_MembersInjector(viewModelFactoryProvider, mConstantsProvider,
        networkHandlerProvider, mAuthManagerProvider);
  }

  /**
   * Assigns the field directly. It must be set before SubscriptionActivity.onCreate reads
   * mAuthManager, or that method throws.
   */
  public static void injectMAuthManager(SubscriptionActivity instance, AuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Each call asks every held a_2 for a value again.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMConstants(instance, mConstantsProvider.get());
    BaseActivity_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }
}
