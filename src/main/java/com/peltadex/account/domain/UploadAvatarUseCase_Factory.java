/*
 * Creates UploadAvatarUseCase objects for Dagger. The get method pulls an AccountRepository from
 * the stored Provider and calls newInstance. The static create wraps a Provider in a new factory,
 * and newInstance builds the use case from a repository that has already been resolved.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UploadAvatarUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    // Each call constructs a new use case; the Provider decides whether the repository instance is
    // reused.
    return newInstance(accountRepositoryProvider.get());
  }

  public static UploadAvatarUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UploadAvatarUseCase_Factory(accountRepositoryProvider);
  }

  public static UploadAvatarUseCase newInstance(AccountRepository accountRepository) {
    return new UploadAvatarUseCase(accountRepository);
  }
}
