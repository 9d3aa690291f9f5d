package com.peltadex.subscription.data;

import com.google.gson.p;

import e.a.d_2;

import g.a.a_2;

/**
 * Supplies a new SubscriptionRepository per get(), wired with the API service and the p instance
 * taken from their providers.
 */
public final class SubscriptionRepository_Factory implements d_2<SubscriptionRepository> {
  private final a_2<SubscriptionApiService> mSubscriptionApiServiceProvider;

  private final a_2<p> mGsonProvider;

  public SubscriptionRepository_Factory(
      a_2<SubscriptionApiService> mSubscriptionApiServiceProvider,
      a_2<p> mGsonProvider) {
    this.mSubscriptionApiServiceProvider = mSubscriptionApiServiceProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static SubscriptionRepository_Factory create(
      a_2<SubscriptionApiService> mSubscriptionApiServiceProvider,
      a_2<p> mGsonProvider) {
    return new SubscriptionRepository_Factory(mSubscriptionApiServiceProvider, mGsonProvider);
  }

  /**
   * Builds a repository from ready values without going through the providers.
   */
  public static SubscriptionRepository newInstance(SubscriptionApiService mSubscriptionApiService,
      p mGson) {
    return new SubscriptionRepository(mSubscriptionApiService, mGson);
  }

  @Override
  public SubscriptionRepository get() {
    return newInstance(mSubscriptionApiServiceProvider.get(), mGsonProvider.get());
  }
}
