package com.peltadex.account.presentation.updateaccount;

import com.peltadex.account.AuthManager;

import e.a.d_2;

import g.a.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccountViewModel_Factory implements d_2<UpdateAccountViewModel> {
  private final a_2<AuthManager> mAuthManagerProvider;

  public UpdateAccountViewModel_Factory(a_2<AuthManager> mAuthManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  @Override
  public UpdateAccountViewModel get() {
    // Builds a new view model on every call; nothing is cached here.
    return newInstance(mAuthManagerProvider.get());
  }

  public static UpdateAccountViewModel_Factory create(
      a_2<AuthManager> mAuthManagerProvider) {
    return new UpdateAccountViewModel_Factory(mAuthManagerProvider);
  }

  // Lets a caller that already holds an AuthManager build the view model without a provider.
  public static UpdateAccountViewModel newInstance(AuthManager mAuthManager) {
    return new UpdateAccountViewModel(mAuthManager);
  }
}
