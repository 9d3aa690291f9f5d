/*
 * Builds RemoveLikeUseCase instances for Dagger: create wraps a DetailRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveLikeUseCase_Factory implements Factory<RemoveLikeUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public RemoveLikeUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public RemoveLikeUseCase get() {
    // A new use case is made on every call; whether the repository is shared is up to the
    // provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static RemoveLikeUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new RemoveLikeUseCase_Factory(detailRepositoryProvider);
  }

  public static RemoveLikeUseCase newInstance(DetailRepository detailRepository) {
    return new RemoveLikeUseCase(detailRepository);
  }
}
