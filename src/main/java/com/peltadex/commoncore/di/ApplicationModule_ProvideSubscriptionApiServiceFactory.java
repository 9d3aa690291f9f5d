/*
 * Supplies a SubscriptionApiService built from a Retrofit instance. get() takes Retrofit from its
 * provider and passes it to ApplicationModule.provideSubscriptionApiService, throwing a
 * NullPointerException if the module returns null. The static create and
 * provideSubscriptionApiService let callers build the factory, or run the checked call, without an
 * instance.
 */
package com.peltadex.commoncore.di;

import com.peltadex.subscription.data.SubscriptionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideSubscriptionApiServiceFactory implements Factory<SubscriptionApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideSubscriptionApiServiceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApiService get() {
    // Retrofit is fetched and the module method runs on every call. This class holds no service
    // between calls.
    return provideSubscriptionApiService(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionApiServiceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideSubscriptionApiServiceFactory(module, retrofitProvider);
  }

  public static SubscriptionApiService provideSubscriptionApiService(ApplicationModule instance,
      Retrofit retrofit) {
    SubscriptionApiService service = instance.provideSubscriptionApiService(retrofit);
    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
