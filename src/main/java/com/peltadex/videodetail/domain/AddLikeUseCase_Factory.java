/*
 * Builds AddLikeUseCase instances for Dagger: create wraps a DetailRepository provider, and each
 * get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLikeUseCase_Factory implements Factory<AddLikeUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public AddLikeUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public AddLikeUseCase get() {
    // A new use case is made on every call; whether the repository is shared is up to the
    // provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static AddLikeUseCase_Factory create(Provider<DetailRepository> detailRepositoryProvider) {
    return new AddLikeUseCase_Factory(detailRepositoryProvider);
  }

  public static AddLikeUseCase newInstance(DetailRepository detailRepository) {
    return new AddLikeUseCase(detailRepository);
  }
}
