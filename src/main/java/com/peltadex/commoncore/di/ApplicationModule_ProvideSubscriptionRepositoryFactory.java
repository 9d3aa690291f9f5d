/*
 * Supplies a SubscriptionRepository built from a SubscriptionApiService and a Gson instance. get()
 * resolves the API service first and Gson second, then passes both to
 * ApplicationModule.provideSubscriptionRepository. The static helper throws a NullPointerException
 * if the module returns null. Because the API service comes through a provider, asking for a
 * repository also runs whatever that provider does to produce the service.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.subscription.data.SubscriptionApiService;
import com.peltadex.subscription.data.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final ApplicationModule module;

  private final Provider<SubscriptionApiService> subscriptionApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideSubscriptionRepositoryFactory(ApplicationModule module,
      Provider<SubscriptionApiService> subscriptionApiServiceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.subscriptionApiServiceProvider = subscriptionApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached, so each call resolves both dependencies and asks the module for a
    // repository again.
    return provideSubscriptionRepository(module, subscriptionApiServiceProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideSubscriptionRepositoryFactory create(
      ApplicationModule module,
      Provider<SubscriptionApiService> subscriptionApiServiceProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideSubscriptionRepositoryFactory(module, subscriptionApiServiceProvider, gsonProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(ApplicationModule instance,
      SubscriptionApiService subscriptionApiService, Gson gson) {
    SubscriptionRepository repository = instance.provideSubscriptionRepository(subscriptionApiService, gson);
    // A null repository is reported here with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
