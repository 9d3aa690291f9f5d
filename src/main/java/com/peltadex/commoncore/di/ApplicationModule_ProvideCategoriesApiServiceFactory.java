package com.peltadex.commoncore.di;

import com.peltadex.categoryselection.data.CategoriesApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Supplies a CategoriesApiService that the module creates from the F given by retrofitProvider. F
 * is asked for again on every get().
 */
public final class ApplicationModule_ProvideCategoriesApiServiceFactory implements d_2<CategoriesApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideCategoriesApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesApiService get() {
    return provideCategoriesApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesApiServiceFactory create(
      ApplicationModule module, a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideCategoriesApiServiceFactory(module, retrofitProvider);
  }

  public static CategoriesApiService provideCategoriesApiService(ApplicationModule instance,
      F retrofit) {
    return h_2.a(instance.provideCategoriesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
