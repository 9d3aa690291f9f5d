/*
 * Supplies an AppleTvApiService by taking a Retrofit from its provider and handing it to
 * ApplicationModule.provideAppleTvApiService. get() goes through the static
 * provideAppleTvApiService, which can also be called directly with a ready Retrofit. create()
 * builds the factory from the module and the provider.
 */
package com.peltadex.commoncore.di;

import com.peltadex.account.data.appletv.AppleTvApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideAppleTvApiServiceFactory implements Factory<AppleTvApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideAppleTvApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppleTvApiService get() {
    return provideAppleTvApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideAppleTvApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideAppleTvApiServiceFactory(module, retrofitProvider);
  }

  public static AppleTvApiService provideAppleTvApiService(ApplicationModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideAppleTvApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
