/*
 * Dagger Factory that builds an UpdateAccountViewModel from an AuthManager Provider. Each get()
 * call fetches an AuthManager and constructs a new view model. newInstance does the same
 * construction for callers that already hold an AuthManager.
 */
package com.peltadex.account.presentation.updateaccount;

import com.peltadex.account.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccountViewModel_Factory implements Factory<UpdateAccountViewModel> {
  private final Provider<AuthManager> mAuthManagerProvider;

  public UpdateAccountViewModel_Factory(Provider<AuthManager> mAuthManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  @Override
  public UpdateAccountViewModel get() {
    // Nothing is cached here, so two calls to get() yield two separate view-model instances.
    return newInstance(mAuthManagerProvider.get());
  }

  public static UpdateAccountViewModel_Factory create(
      Provider<AuthManager> mAuthManagerProvider) {
    return new UpdateAccountViewModel_Factory(mAuthManagerProvider);
  }

  public static UpdateAccountViewModel newInstance(AuthManager mAuthManager) {
    return new UpdateAccountViewModel(mAuthManager);
  }
}
