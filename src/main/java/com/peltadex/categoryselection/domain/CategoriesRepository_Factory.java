package com.peltadex.categoryselection.domain;

import com.google.gson.p;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;

import g.a.a_2;

/**
 * Holds providers rather than instances, so no dependency is resolved until get() is called.
 */
public final class CategoriesRepository_Factory implements d_2<CategoriesRepository> {
  private final a_2<CategoriesDao> categoriesDaoProvider;

  private final a_2<CategoriesApiService> categoriesApiProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public CategoriesRepository_Factory(a_2<CategoriesDao> categoriesDaoProvider,
      a_2<CategoriesApiService> categoriesApiProvider, a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.categoriesApiProvider = categoriesApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Asks every provider again on each call and builds a new repository. Argument order must
    // match the constructor: dao, api, gson, then the preferences helper.
    return newInstance(categoriesDaoProvider.get(), categoriesApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static CategoriesRepository_Factory create(
      a_2<CategoriesDao> categoriesDaoProvider, a_2<CategoriesApiService> categoriesApiProvider,
      a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CategoriesRepository_Factory(categoriesDaoProvider, categoriesApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Builds the repository directly when the caller already holds all four dependencies and no
   * providers are involved.
   */
  public static CategoriesRepository newInstance(CategoriesDao categoriesDao,
      CategoriesApiService categoriesApi, p gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new CategoriesRepository(categoriesDao, categoriesApi, gson, sharedPreferencesHelper);
  }
}
