package com.peltadex.commoncore.di;

import com.peltadex.home.data.HomeRestApiService;

import e.a.Factory;
import e.a.Preconditions;

import g.a.Provider;

import retrofit2.F;

/**
 * Supplies HomeRestApiService by passing the retrofitProvider's value to the module. No instance
 * is kept, so each get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideHomeRestApiServiceFactory implements Factory<HomeRestApiService> {
  private final ApplicationModule module;

  private final Provider<F> retrofitProvider;

  public ApplicationModule_ProvideHomeRestApiServiceFactory(ApplicationModule module,
      Provider<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeRestApiService get() {
    return provideHomeRestApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideHomeRestApiServiceFactory create(ApplicationModule module,
      Provider<F> retrofitProvider) {
    return new ApplicationModule_ProvideHomeRestApiServiceFactory(module, retrofitProvider);
  }

  // Callers holding their own retrofit value can use this directly. A null from the module is
  // rejected here.
  public static HomeRestApiService provideHomeRestApiService(ApplicationModule instance, F retrofit) {
    return Preconditions.checkNotNull(instance.provideHomeRestApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
