/*
 * Creates UpdateAccountUseCase objects for Dagger. The get method resolves an AccountRepository
 * from the stored Provider and passes it to newInstance. The static create and newInstance let a
 * component build the factory or the use case without going through an instance method.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAccountUseCase_Factory implements Factory<UpdateAccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    // The repository is resolved at call time, so each use case gets whatever the Provider
    // supplies at that moment.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateAccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateAccountUseCase_Factory(accountRepositoryProvider);
  }

  public static UpdateAccountUseCase newInstance(AccountRepository accountRepository) {
    return new UpdateAccountUseCase(accountRepository);
  }
}
