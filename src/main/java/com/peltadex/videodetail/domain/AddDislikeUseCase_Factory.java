/*
 * Builds AddDislikeUseCase instances for Dagger: create wraps a DetailRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDislikeUseCase_Factory implements Factory<AddDislikeUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public AddDislikeUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public AddDislikeUseCase get() {
    // A new use case is made on every call; whether the repository is shared between them is up to
    // the provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static AddDislikeUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new AddDislikeUseCase_Factory(detailRepositoryProvider);
  }

  public static AddDislikeUseCase newInstance(DetailRepository detailRepository) {
    return new AddDislikeUseCase(detailRepository);
  }
}
