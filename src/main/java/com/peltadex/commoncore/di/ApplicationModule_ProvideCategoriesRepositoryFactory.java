/*
 * Builds a CategoriesRepository from a CategoriesDao, a CategoriesApiService, a Gson and a
 * SharedPreferencesHelper, each held as its own provider. get() resolves all four and passes them
 * to the static provideCategoriesRepository. That method calls
 * ApplicationModule.provideCategoriesRepository and turns a null result into an exception.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.categoryselection.data.CategoriesApiService;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.categoryselection.domain.CategoriesRepository;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final ApplicationModule module;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  private final Provider<CategoriesApiService> categoriesApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Keeps the four providers without calling them; values are only requested when get() runs.
   */
  public ApplicationModule_ProvideCategoriesRepositoryFactory(ApplicationModule module,
      Provider<CategoriesDao> categoriesDaoProvider,
      Provider<CategoriesApiService> categoriesApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.categoriesDaoProvider = categoriesDaoProvider;
    this.categoriesApiServiceProvider = categoriesApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Arguments are evaluated left to right: DAO, api service, Gson, then preferences. An
    // exception in one leaves the rest unrequested and the module method uncalled.
    return provideCategoriesRepository(module, categoriesDaoProvider.get(), categoriesApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesRepositoryFactory create(
      ApplicationModule module, Provider<CategoriesDao> categoriesDaoProvider,
      Provider<CategoriesApiService> categoriesApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideCategoriesRepositoryFactory(module, categoriesDaoProvider, categoriesApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Callers with ready instances can use this directly. The parameter order matches the module
   * method, to which the arguments are passed unchanged.
   */
  public static CategoriesRepository provideCategoriesRepository(ApplicationModule instance,
      CategoriesDao categoriesDao, CategoriesApiService categoriesApiService, Gson gson,
      SharedPreferencesHelper sharedPreferencesHelper) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoriesRepository(categoriesDao, categoriesApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
