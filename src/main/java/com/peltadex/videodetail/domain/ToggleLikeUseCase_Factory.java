/*
 * Builds ToggleLikeUseCase instances for Dagger: create wraps a DetailRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleLikeUseCase_Factory implements Factory<ToggleLikeUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public ToggleLikeUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public ToggleLikeUseCase get() {
    // A new use case is made on every call; whether the repository is shared is up to the
    // provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static ToggleLikeUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new ToggleLikeUseCase_Factory(detailRepositoryProvider);
  }

  public static ToggleLikeUseCase newInstance(DetailRepository detailRepository) {
    return new ToggleLikeUseCase(detailRepository);
  }
}
