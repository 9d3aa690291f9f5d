/*
 * Builds an AppleTvRepository from an AppleTvApiService and a Gson, each pulled from its own
 * provider when get() runs. The values are passed to the static provideAppleTvRepository, which
 * calls ApplicationModule.provideAppleTvRepository and rejects a null result. A factory made by
 * create() or the constructor therefore either yields a repository or throws.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.account.data.appletv.AppleTvApiService;
import com.peltadex.account.data.appletv.AppleTvRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppleTvRepositoryFactory implements Factory<AppleTvRepository> {
  private final ApplicationModule module;

  private final Provider<AppleTvApiService> appleTvApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideAppleTvRepositoryFactory(ApplicationModule module,
      Provider<AppleTvApiService> appleTvApiServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appleTvApiServiceProvider = appleTvApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppleTvRepository get() {
    // The api service provider is asked before the Gson provider, following Java's left to right
    // argument order, so a failure in the first skips the second.
    return provideAppleTvRepository(module, appleTvApiServiceProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideAppleTvRepositoryFactory create(
      ApplicationModule module, Provider<AppleTvApiService> appleTvApiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideAppleTvRepositoryFactory(module, appleTvApiServiceProvider, gsonProvider);
  }

  public static AppleTvRepository provideAppleTvRepository(ApplicationModule instance,
      AppleTvApiService appleTvApiService, Gson gson) {
    return Preconditions.checkNotNull(instance.provideAppleTvRepository(appleTvApiService, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
