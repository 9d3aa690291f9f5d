/*
 * Creates SignInUseCase objects for Dagger from a Provider of AccountRepository. Calling get
 * resolves the repository and calls newInstance. The static create and newInstance give generated
 * components a way to build either the factory or the use case directly.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignInUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SignInUseCase get() {
    // The repository is fetched from the Provider at the time of each get call, not when the
    // factory is constructed.
    return newInstance(accountRepositoryProvider.get());
  }

  public static SignInUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignInUseCase_Factory(accountRepositoryProvider);
  }

  public static SignInUseCase newInstance(AccountRepository accountRepository) {
    return new SignInUseCase(accountRepository);
  }
}
