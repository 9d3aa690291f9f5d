/*
 * Supplies AppleTvRepository.RestAppleTvRepository objects through constructor injection. get()
 * reads the API service and Gson providers and passes both values to the constructor, so each
 * returned instance is complete at once. create builds the factory from its providers, while
 * newInstance skips providers and takes values the caller has already resolved.
 */
package com.peltadex.account.data.appletv;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleTvRepository_RestAppleTvRepository_Factory
    implements Factory<AppleTvRepository.RestAppleTvRepository> {
  private final Provider<AppleTvApiService> appleTvApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public AppleTvRepository_RestAppleTvRepository_Factory(
      Provider<AppleTvApiService> appleTvApiServiceProvider, Provider<Gson> gsonProvider) {
    this.appleTvApiServiceProvider = appleTvApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AppleTvRepository_RestAppleTvRepository_Factory create(
      Provider<AppleTvApiService> appleTvApiServiceProvider, Provider<Gson> gsonProvider) {
    return new AppleTvRepository_RestAppleTvRepository_Factory(appleTvApiServiceProvider, gsonProvider);
  }

  @Override
  public AppleTvRepository.RestAppleTvRepository get() {
    // Java evaluates arguments from left to right, so the API service provider is queried before
    // the Gson provider.
    return new AppleTvRepository.RestAppleTvRepository(appleTvApiServiceProvider.get(), gsonProvider.get());
  }

  public static AppleTvRepository.RestAppleTvRepository newInstance(
      AppleTvApiService appleTvApiService, Gson gson) {
    return new AppleTvRepository.RestAppleTvRepository(appleTvApiService, gson);
  }
}
