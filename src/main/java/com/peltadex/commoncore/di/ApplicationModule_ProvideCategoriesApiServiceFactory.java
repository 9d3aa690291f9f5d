/*
 * Supplies a CategoriesApiService by pulling a Retrofit from its provider on each get() and
 * passing it to ApplicationModule.provideCategoriesApiService through the static
 * provideCategoriesApiService. Nothing is cached in this class, so the module method runs again on
 * every get().
 */
package com.peltadex.commoncore.di;

import com.peltadex.categoryselection.data.CategoriesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCategoriesApiServiceFactory implements Factory<CategoriesApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCategoriesApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesApiService get() {
    return provideCategoriesApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesApiServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCategoriesApiServiceFactory(module, retrofitProvider);
  }

  public static CategoriesApiService provideCategoriesApiService(ApplicationModule instance,
      Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoriesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
