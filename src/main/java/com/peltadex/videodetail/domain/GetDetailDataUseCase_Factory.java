/*
 * Builds GetDetailDataUseCase instances for Dagger: create wraps a DetailRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.peltadex.videodetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDetailDataUseCase_Factory implements Factory<GetDetailDataUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public GetDetailDataUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public GetDetailDataUseCase get() {
    // A new use case is made on every call; whether the repository is shared between them is up to
    // the provider.
    return newInstance(detailRepositoryProvider.get());
  }

  public static GetDetailDataUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new GetDetailDataUseCase_Factory(detailRepositoryProvider);
  }

  public static GetDetailDataUseCase newInstance(DetailRepository detailRepository) {
    return new GetDetailDataUseCase(detailRepository);
  }
}
