/*
 * Builds RemoveDislikeUseCase instances for Dagger: create wraps a DetailRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDislikeUseCase_Factory implements Factory<RemoveDislikeUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public RemoveDislikeUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public RemoveDislikeUseCase get() {
    // A new use case is made on every call; whether the repository is shared between them is up to
    // the provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static RemoveDislikeUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new RemoveDislikeUseCase_Factory(detailRepositoryProvider);
  }

  public static RemoveDislikeUseCase newInstance(DetailRepository detailRepository) {
    return new RemoveDislikeUseCase(detailRepository);
  }
}
