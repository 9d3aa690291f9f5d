package com.peltadex.commoncore.di;

import com.google.gson.p;
import com.peltadex.subscription.data.SubscriptionApiService;
import com.peltadex.subscription.data.SubscriptionRepository;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Combines the SubscriptionApiService and a p instance into a SubscriptionRepository through the
 * module. Both are requested again on each get().
 */
public final class ApplicationModule_ProvideSubscriptionRepositoryFactory implements d_2<SubscriptionRepository> {
  private final ApplicationModule module;

  private final a_2<SubscriptionApiService> subscriptionApiServiceProvider;

  private final a_2<p> gsonProvider;

  public ApplicationModule_ProvideSubscriptionRepositoryFactory(ApplicationModule module,
      a_2<SubscriptionApiService> subscriptionApiServiceProvider, a_2<p> gsonProvider) {
    this.module = module;
    this.subscriptionApiServiceProvider = subscriptionApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The API service is fetched before gsonProvider is asked, following Java argument order.
    return provideSubscriptionRepository(module, subscriptionApiServiceProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionRepositoryFactory create(
      ApplicationModule module,
      a_2<SubscriptionApiService> subscriptionApiServiceProvider, a_2<p> gsonProvider) {
    return new ApplicationModule_ProvideSubscriptionRepositoryFactory(module, subscriptionApiServiceProvider, gsonProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(ApplicationModule instance,
      SubscriptionApiService subscriptionApiService, p gson) {
    SubscriptionRepository repository = instance.provideSubscriptionRepository(subscriptionApiService, gson);
    // The result is checked with a message forbidding null before it is handed back.
    h_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
