/*
 * Dagger factory for SignViewModel: create wraps an AuthManager provider, and each get pulls an
 * AuthManager from it and builds a new view model through newInstance.
 */
package com.peltadex.account.presentation;

import com.peltadex.account.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignViewModel_Factory implements Factory<SignViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public SignViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignViewModel get() {
    // The provider is asked on every call, so whether the AuthManager is shared depends on that
    // provider's scope.
    return newInstance(authManagerProvider.get());
  }

  public static SignViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SignViewModel_Factory(authManagerProvider);
  }

  public static SignViewModel newInstance(AuthManager authManager) {
    return new SignViewModel(authManager);
  }
}
