package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.categoryselection.domain.CategoriesRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies a CategoriesRepository from the DAO, the API service, a p and SharedPreferencesHelper.
 * All four providers are resolved anew on each get().
 */
public final class ApplicationModule_ProvideCategoriesRepositoryFactory implements d_2<CategoriesRepository> {
  private final ApplicationModule module;

  private final a_2<CategoriesDao> categoriesDaoProvider;

  private final a_2<CategoriesApiService> categoriesApiServiceProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideCategoriesRepositoryFactory(ApplicationModule module,
      a_2<CategoriesDao> categoriesDaoProvider,
      a_2<CategoriesApiService> categoriesApiServiceProvider, a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.categoriesApiServiceProvider = categoriesApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Left-to-right evaluation asks the providers in this order. If one throws, the later ones and
    // the module method are never reached.
    return provideCategoriesRepository(module, categoriesDaoProvider.get(), categoriesApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesRepositoryFactory create(
      ApplicationModule module, a_2<CategoriesDao> categoriesDaoProvider,
      a_2<CategoriesApiService> categoriesApiServiceProvider, a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideCategoriesRepositoryFactory(module, categoriesDaoProvider, categoriesApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(ApplicationModule instance,
      CategoriesDao categoriesDao, CategoriesApiService categoriesApiService, p gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return h_2.a(instance.provideCategoriesRepository(categoriesDao, categoriesApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
