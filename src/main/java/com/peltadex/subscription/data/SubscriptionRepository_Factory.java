/*
 * Creates SubscriptionRepository objects from a provider for the subscription API service and a
 * provider for Gson. get() reads both providers and forwards their values to newInstance, which
 * calls the repository constructor, so each get() yields a new repository.
 */
package com.peltadex.subscription.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionApiService> mSubscriptionApiServiceProvider;

  private final Provider<Gson> mGsonProvider;

  public SubscriptionRepository_Factory(
      Provider<SubscriptionApiService> mSubscriptionApiServiceProvider,
      Provider<Gson> mGsonProvider) {
    this.mSubscriptionApiServiceProvider = mSubscriptionApiServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionApiService> mSubscriptionApiServiceProvider,
      Provider<Gson> mGsonProvider) {
    return new SubscriptionRepository_Factory(mSubscriptionApiServiceProvider, mGsonProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionApiService mSubscriptionApiService,
      Gson mGson) {
    return new SubscriptionRepository(mSubscriptionApiService, mGson);
  }

  @Override
  public SubscriptionRepository get() {
    // Both providers are queried again on every call, and no repository is kept here.
    return newInstance(mSubscriptionApiServiceProvider.get(), mGsonProvider.get());
  }
}
