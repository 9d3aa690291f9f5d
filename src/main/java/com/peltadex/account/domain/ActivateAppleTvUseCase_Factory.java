/*
 * Provides ActivateAppleTvUseCase through constructor injection. get() reads AppleTvRepository
 * from its provider and passes it to the constructor, so each call returns a new use case.
 * newInstance does the same with a repository the caller supplies, and create only wraps the
 * provider.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.appletv.AppleTvRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateAppleTvUseCase_Factory implements Factory<ActivateAppleTvUseCase> {
  private final Provider<AppleTvRepository> appleTvRepositoryProvider;

  public ActivateAppleTvUseCase_Factory(Provider<AppleTvRepository> appleTvRepositoryProvider) {
    this.appleTvRepositoryProvider = appleTvRepositoryProvider;
  }

  public static ActivateAppleTvUseCase_Factory create(
      Provider<AppleTvRepository> appleTvRepositoryProvider) {
    return new ActivateAppleTvUseCase_Factory(appleTvRepositoryProvider);
  }

  @Override
  public ActivateAppleTvUseCase get() {
    return new ActivateAppleTvUseCase(appleTvRepositoryProvider.get());
  }

  public static ActivateAppleTvUseCase newInstance(AppleTvRepository appleTvRepository) {
    return new ActivateAppleTvUseCase(appleTvRepository);
  }
}
