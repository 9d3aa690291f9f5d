/*
 * Lets Dagger build CategoriesRepository from four providers: the DAO, the categories API service,
 * Gson and the shared preferences helper. The constructor and create only store the providers, so
 * no dependency is resolved until get runs. get resolves all four in that order on each call and
 * hands them to newInstance, which calls the repository constructor.
 */
package com.peltadex.categoryselection.domain;

import com.google.gson.Gson;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<CategoriesApiService> categoriesApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public CategoriesRepository_Factory(Provider<CategoriesDao> categoriesDaoProvider,
      Provider<CategoriesApiService> categoriesApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.categoriesApiProvider = categoriesApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Each call resolves the providers again and builds a new CategoriesRepository; reusing one
    // instance is left to whoever holds the result.
    return newInstance(categoriesDaoProvider.get(), categoriesApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<CategoriesDao> categoriesDaoProvider, Provider<CategoriesApiService> categoriesApiProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CategoriesRepository_Factory(categoriesDaoProvider, categoriesApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Arguments are forwarded by position, so their order here must match the CategoriesRepository
   * constructor.
   */
  public static CategoriesRepository newInstance(CategoriesDao categoriesDao,
      CategoriesApiService categoriesApi, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new CategoriesRepository(categoriesDao, categoriesApi, gson, sharedPreferencesHelper);
  }
}
