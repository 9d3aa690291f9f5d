/*
 * Provides LoadAccountInfoUseCase through constructor injection. get() takes an AccountRepository
 * from mAccountRepositoryProvider and passes it to the constructor, so each call yields a new use
 * case. newInstance builds one from a repository the caller already holds, and create only stores
 * the provider in a new factory.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAccountInfoUseCase_Factory implements Factory<LoadAccountInfoUseCase> {
  private final Provider<AccountRepository> mAccountRepositoryProvider;

  public LoadAccountInfoUseCase_Factory(
      Provider<AccountRepository> mAccountRepositoryProvider) {
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
  }

  public static LoadAccountInfoUseCase_Factory create(
      Provider<AccountRepository> mAccountRepositoryProvider) {
    return new LoadAccountInfoUseCase_Factory(mAccountRepositoryProvider);
  }

  @Override
  public LoadAccountInfoUseCase get() {
    return new LoadAccountInfoUseCase(mAccountRepositoryProvider.get());
  }

  public static LoadAccountInfoUseCase newInstance(AccountRepository mAccountRepository) {
    return new LoadAccountInfoUseCase(mAccountRepository);
  }
}
