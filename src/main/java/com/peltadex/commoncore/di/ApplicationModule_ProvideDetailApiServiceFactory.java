package com.peltadex.commoncore.di;

import com.peltadex.videodetail.data.DetailApiService;

import e.a.Factory;
import e.a.Preconditions;

import g.a.Provider;

import retrofit2.F;

/**
 * Supplies DetailApiService by passing the retrofitProvider's value to the module. No instance is
 * kept, so each get() calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDetailApiServiceFactory implements Factory<DetailApiService> {
  private final ApplicationModule module;

  private final Provider<F> retrofitProvider;

  public ApplicationModule_ProvideDetailApiServiceFactory(ApplicationModule module,
      Provider<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DetailApiService get() {
    return provideDetailApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideDetailApiServiceFactory create(ApplicationModule module,
      Provider<F> retrofitProvider) {
    return new ApplicationModule_ProvideDetailApiServiceFactory(module, retrofitProvider);
  }

  // Callers holding their own retrofit value can use this directly. A null from the module is
  // rejected here.
  public static DetailApiService provideDetailApiService(ApplicationModule instance, F retrofit) {
    return Preconditions.checkNotNull(instance.provideDetailApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
