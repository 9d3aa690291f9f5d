/*
 * Supplies a JWApiService built from a Retrofit instance. get() takes Retrofit from its provider,
 * hands it to ApplicationModule.provideJwPlayerApiService and throws if the module returns null.
 * The static create and provideJwPlayerApiService let callers build the factory, or run the same
 * checked call, directly.
 */
package com.peltadex.commoncore.di;

import com.peltadex.videodetail.data.jwplayer.JWApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideJwPlayerApiServiceFactory implements Factory<JWApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideJwPlayerApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWApiService get() {
    // Each call asks the provider for Retrofit and runs the module method again. This class caches
    // no service.
    return provideJwPlayerApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideJwPlayerApiServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideJwPlayerApiServiceFactory(module, retrofitProvider);
  }

  public static JWApiService provideJwPlayerApiService(ApplicationModule instance,
      Retrofit retrofit) {
    JWApiService service = instance.provideJwPlayerApiService(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
