/*
 * Provides CreateAccountUseCase through constructor injection. get() takes an AccountRepository
 * from the provider and builds a new use case on each call. newInstance does the same with a
 * repository the caller supplies, and create only wraps the provider in a new factory.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CreateAccountUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static CreateAccountUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CreateAccountUseCase_Factory(accountRepositoryProvider);
  }

  @Override
  public CreateAccountUseCase get() {
    return new CreateAccountUseCase(accountRepositoryProvider.get());
  }

  public static CreateAccountUseCase newInstance(AccountRepository accountRepository) {
    return new CreateAccountUseCase(accountRepository);
  }
}
