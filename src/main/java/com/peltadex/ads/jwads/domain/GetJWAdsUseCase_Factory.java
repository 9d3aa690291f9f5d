/*
 * Lets Dagger build GetJWAdsUseCase: get resolves the repository provider on each call and passes
 * the result to newInstance, so each call constructs a new use case.
 */
package com.peltadex.ads.jwads.domain;

import com.peltadex.ads.jwads.data.JWAdsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJWAdsUseCase_Factory implements Factory<GetJWAdsUseCase> {
  private final Provider<JWAdsRepository> adsRepositoryProvider;

  public GetJWAdsUseCase_Factory(Provider<JWAdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public GetJWAdsUseCase get() {
    return newInstance(adsRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is resolved until get runs.
   */
  public static GetJWAdsUseCase_Factory create(Provider<JWAdsRepository> adsRepositoryProvider) {
    return new GetJWAdsUseCase_Factory(adsRepositoryProvider);
  }

  public static GetJWAdsUseCase newInstance(JWAdsRepository adsRepository) {
    return new GetJWAdsUseCase(adsRepository);
  }
}
