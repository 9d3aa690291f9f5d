package com.peltadex.commoncore.di;

import com.peltadex.subscription.data.SubscriptionApiService;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

import retrofit2.F;

/**
 * Builds a SubscriptionApiService through the module from whatever F retrofitProvider yields on
 * each get(). Nothing is cached here.
 */
public final class ApplicationModule_ProvideSubscriptionApiServiceFactory implements d_2<SubscriptionApiService> {
  private final ApplicationModule module;

  private final a_2<F> retrofitProvider;

  public ApplicationModule_ProvideSubscriptionApiServiceFactory(ApplicationModule module,
      a_2<F> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApiService get() {
    return provideSubscriptionApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionApiServiceFactory create(
      ApplicationModule module, a_2<F> retrofitProvider) {
    return new ApplicationModule_ProvideSubscriptionApiServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionApiService provideSubscriptionApiService(ApplicationModule instance,
      F retrofit) {
    SubscriptionApiService service = instance.provideSubscriptionApiService(retrofit);
    // The message forbids null. The check covers both get() and direct calls to this static
    // method.
    h_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
