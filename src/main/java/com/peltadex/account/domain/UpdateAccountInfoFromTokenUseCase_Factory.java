/*
 * Creates UpdateAccountInfoFromTokenUseCase objects for Dagger from a Provider of
 * AccountRepository. The get method resolves the repository on every call and passes it to
 * newInstance. The static create builds this factory around a Provider, and newInstance constructs
 * the use case from a repository the caller already holds.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountInfoFromTokenUseCase_Factory implements Factory<UpdateAccountInfoFromTokenUseCase> {
  private final Provider<AccountRepository> mAccountRepositoryProvider;

  public UpdateAccountInfoFromTokenUseCase_Factory(
      Provider<AccountRepository> mAccountRepositoryProvider) {
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
  }

  @Override
  public UpdateAccountInfoFromTokenUseCase get() {
    // A new use case is built on every call; any sharing of the repository between use cases comes
    // from the Provider.
    return newInstance(mAccountRepositoryProvider.get());
  }

  public static UpdateAccountInfoFromTokenUseCase_Factory create(
      Provider<AccountRepository> mAccountRepositoryProvider) {
    return new UpdateAccountInfoFromTokenUseCase_Factory(mAccountRepositoryProvider);
  }

  public static UpdateAccountInfoFromTokenUseCase newInstance(
      AccountRepository mAccountRepository) {
    return new UpdateAccountInfoFromTokenUseCase(mAccountRepository);
  }
}
