/*
 * Builds DetailRepository for Dagger from four providers: the DAO, the API service, Gson and
 * SharedPreferencesHelper. create stores them, and get pulls one value from each and hands all
 * four to newInstance, which calls the repository constructor.
 */
package com.peltadex.videodetail.domain;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.videodetail.data.DetailApiService;
import com.peltadex.videodetail.data.DetailDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepository_Factory implements Factory<DetailRepository> {
  private final Provider<DetailDao> detailDaoProvider;

  private final Provider<DetailApiService> detailApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DetailRepository_Factory(Provider<DetailDao> detailDaoProvider,
      Provider<DetailApiService> detailApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.detailDaoProvider = detailDaoProvider;
    this.detailApiProvider = detailApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public DetailRepository get() {
    // Providers are read in constructor order, DAO, API, Gson, preferences; each get yields a new
    // repository, so two calls give two objects that may still share dependencies if the providers
    // return the same ones.
    return newInstance(detailDaoProvider.get(), detailApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static DetailRepository_Factory create(Provider<DetailDao> detailDaoProvider,
      Provider<DetailApiService> detailApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DetailRepository_Factory(detailDaoProvider, detailApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Argument order must match the DetailRepository constructor; the four parameters have distinct
   * types, so a swapped pair fails to compile rather than at run time.
   */
  public static DetailRepository newInstance(DetailDao detailDao, DetailApiService detailApi,
      Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
    return new DetailRepository(detailDao, detailApi, gson, sharedPreferencesHelper);
  }
}
