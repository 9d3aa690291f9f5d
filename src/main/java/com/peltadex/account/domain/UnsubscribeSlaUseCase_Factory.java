/*
 * Creates UnsubscribeSlaUseCase objects for Dagger. Unlike the account factories around it, it
 * depends on a SubscriptionRepository. Each get call reads the repository from the stored Provider
 * and passes it to newInstance. The static create wraps a Provider in a new factory, and
 * newInstance builds the use case from an already resolved repository.
 */
package com.peltadex.account.domain;

import com.peltadex.subscription.data.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeSlaUseCase_Factory implements Factory<UnsubscribeSlaUseCase> {
  /**
   * Held rather than resolved at construction time, so the repository is looked up lazily on each
   * get call.
   */
  private final Provider<SubscriptionRepository> mSubscriptionRepositoryProvider;

  public UnsubscribeSlaUseCase_Factory(
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
  }

  @Override
  public UnsubscribeSlaUseCase get() {
    // Every call yields a new use case instance built around whatever repository the Provider
    // returns.
    return newInstance(mSubscriptionRepositoryProvider.get());
  }

  public static UnsubscribeSlaUseCase_Factory create(
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    return new UnsubscribeSlaUseCase_Factory(mSubscriptionRepositoryProvider);
  }

  public static UnsubscribeSlaUseCase newInstance(SubscriptionRepository mSubscriptionRepository) {
    return new UnsubscribeSlaUseCase(mSubscriptionRepository);
  }
}
