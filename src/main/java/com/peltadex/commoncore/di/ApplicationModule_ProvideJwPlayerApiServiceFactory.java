package com.peltadex.commoncore.di;

import com.peltadex.videodetail.data.jwplayer.JWApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Each get() requests an F from retrofitProvider and builds the JWApiService through the module.
 * Whether either is reused depends on the provider and the module, not on this class.
 */
public final class ApplicationModule_ProvideJwPlayerApiServiceFactory implements d_2<JWApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideJwPlayerApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JWApiService get() {
    return provideJwPlayerApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideJwPlayerApiServiceFactory create(ApplicationModule module,
      a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideJwPlayerApiServiceFactory(module, retrofitProvider);
  }

  public static JWApiService provideJwPlayerApiService(ApplicationModule instance,
      F retrofit) {
    JWApiService service = instance.provideJwPlayerApiService(retrofit);
    // The message forbids null, and no service is returned without passing this check.
    h_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
