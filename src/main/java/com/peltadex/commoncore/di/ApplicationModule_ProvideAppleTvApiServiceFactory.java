package com.peltadex.commoncore.di;

import com.peltadex.account.data.appletv.AppleTvApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Supplies an AppleTvApiService that the module builds from the F taken from retrofitProvider. F
 * is asked for on every get().
 */
public final class ApplicationModule_ProvideAppleTvApiServiceFactory implements d_2<AppleTvApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideAppleTvApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppleTvApiService get() {
    return provideAppleTvApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAppleTvApiServiceFactory create(ApplicationModule module,
      a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideAppleTvApiServiceFactory(module, retrofitProvider);
  }

  public static AppleTvApiService provideAppleTvApiService(ApplicationModule instance, F retrofit) {
    return h_2.a(instance.provideAppleTvApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
