/*
 * Supplies a SupportRestService built from a Retrofit instance. get() takes Retrofit from its
 * provider, hands it to ApplicationModule.provideSupportRestService and rejects a null result with
 * a NullPointerException. The static create and provideSupportRestService offer the same
 * construction and checked call without an instance.
 */
package com.peltadex.commoncore.di;

import com.peltadex.account.data.support.SupportRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideSupportRestServiceFactory implements Factory<SupportRestService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideSupportRestServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportRestService get() {
    // Each call fetches Retrofit and runs the module method again. This class keeps no service
    // between calls.
    return provideSupportRestService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSupportRestServiceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideSupportRestServiceFactory(module, retrofitProvider);
  }

  public static SupportRestService provideSupportRestService(ApplicationModule instance,
      Retrofit retrofit) {
    SupportRestService service = instance.provideSupportRestService(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
