/*
 * Builds ResetPasswordUseCase instances for Dagger. Each get call pulls an AccountRepository from
 * the stored Provider and hands it to newInstance. The static create and newInstance let callers
 * build the factory or the use case directly without an instance of this class.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ResetPasswordUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each get call constructs a new use case; whether the repository is shared between them
    // depends only on the Provider.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ResetPasswordUseCase_Factory(accountRepositoryProvider);
  }

  public static ResetPasswordUseCase newInstance(AccountRepository accountRepository) {
    return new ResetPasswordUseCase(accountRepository);
  }
}
