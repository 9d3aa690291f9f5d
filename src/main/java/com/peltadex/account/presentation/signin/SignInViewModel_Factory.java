package com.peltadex.account.presentation.signin;

import com.peltadex.account.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignInViewModel instances from an AuthManager provider.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  public SignInViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // The provider is queried on every call, so each get() makes a new SignInViewModel.
    return newInstance(authManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static SignInViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new SignInViewModel_Factory(authManagerProvider);
  }

  public static SignInViewModel newInstance(AuthManager authManager) {
    return new SignInViewModel(authManager);
  }
}
