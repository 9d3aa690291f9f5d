/*
 * Provides ChangePasswordUseCase through constructor injection. get() takes an AccountRepository
 * from the provider and builds a new use case on each call. newInstance builds one from a
 * repository the caller passes in, and create only stores the provider in a new factory.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(accountRepositoryProvider);
  }

  @Override
  public ChangePasswordUseCase get() {
    return new ChangePasswordUseCase(accountRepositoryProvider.get());
  }

  public static ChangePasswordUseCase newInstance(AccountRepository accountRepository) {
    return new ChangePasswordUseCase(accountRepository);
  }
}
