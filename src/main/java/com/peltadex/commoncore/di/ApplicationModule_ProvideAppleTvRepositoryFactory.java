package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.account.data.appletv.AppleTvApiService;
import com.peltadex.account.data.appletv.AppleTvRepository;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies an AppleTvRepository from the Apple TV API service and a p. Both providers are asked on
 * every get(), and nothing is cached.
 */
public final class ApplicationModule_ProvideAppleTvRepositoryFactory implements d_2<AppleTvRepository> {
  private final ApplicationModule module;

  private final a_2<AppleTvApiService> appleTvApiServiceProvider;

  private final a_2<p> gsonProvider;

  public ApplicationModule_ProvideAppleTvRepositoryFactory(ApplicationModule module,
      a_2<AppleTvApiService> appleTvApiServiceProvider, a_2<p> gsonProvider) {
    this.module = module;
    this.appleTvApiServiceProvider = appleTvApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppleTvRepository get() {
    // Left-to-right evaluation asks appleTvApiServiceProvider before gsonProvider. If the first
    // throws, the second is never called.
    return provideAppleTvRepository(module, appleTvApiServiceProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideAppleTvRepositoryFactory create(
      ApplicationModule module, a_2<AppleTvApiService> appleTvApiServiceProvider,
      a_2<p> gsonProvider) {
    return new ApplicationModule_ProvideAppleTvRepositoryFactory(module, appleTvApiServiceProvider, gsonProvider);
  }

  public static AppleTvRepository provideAppleTvRepository(ApplicationModule instance,
      AppleTvApiService appleTvApiService, p gson) {
    return h_2.a(instance.provideAppleTvRepository(appleTvApiService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
