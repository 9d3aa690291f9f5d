package com.peltadex.commoncore.di;

import com.peltadex.account.data.support.SupportRestService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Each get() requests an F from retrofitProvider and asks the module for a SupportRestService. No
 * instance is kept here.
 */
public final class ApplicationModule_ProvideSupportRestServiceFactory implements d_2<SupportRestService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideSupportRestServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportRestService get() {
    return provideSupportRestService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSupportRestServiceFactory create(ApplicationModule module,
      a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideSupportRestServiceFactory(module, retrofitProvider);
  }

  public static SupportRestService provideSupportRestService(ApplicationModule instance,
      F retrofit) {
    SupportRestService service = instance.provideSupportRestService(retrofit);
    // The message forbids null. The check applies to get() and to direct static callers alike.
    h_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
