package com.peltadex.ads.jwads.domain;

import com.peltadex.ads.jwads.data.JWAdsRepository;

import e.a.d_2;

import g.a.a_2;

public final class GetJWAdsUseCase_Factory implements d_2<GetJWAdsUseCase> {
  private final a_2<JWAdsRepository> adsRepositoryProvider;

  public GetJWAdsUseCase_Factory(a_2<JWAdsRepository> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so each get() builds a new use case.
   */
  @Override
  public GetJWAdsUseCase get() {
    return newInstance(adsRepositoryProvider.get());
  }

  public static GetJWAdsUseCase_Factory create(a_2<JWAdsRepository> adsRepositoryProvider) {
    return new GetJWAdsUseCase_Factory(adsRepositoryProvider);
  }

  public static GetJWAdsUseCase newInstance(JWAdsRepository adsRepository) {
    return new GetJWAdsUseCase(adsRepository);
  }
}
