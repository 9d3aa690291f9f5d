/*
 * Supplies ValidateSubscriptionUseCase objects backed by a SubscriptionRepository provider.
 * create() wraps a provider in a new factory, and newInstance() builds the use case from a
 * repository already in hand. get() combines the two: it reads the provider and calls newInstance,
 * so each call returns a new use case.
 */
package com.peltadex.subscription.domain;

import com.peltadex.subscription.data.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateSubscriptionUseCase_Factory implements Factory<ValidateSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> mSubscriptionRepositoryProvider;

  public ValidateSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
  }

  public static ValidateSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    return new ValidateSubscriptionUseCase_Factory(mSubscriptionRepositoryProvider);
  }

  public static ValidateSubscriptionUseCase newInstance(
      SubscriptionRepository mSubscriptionRepository) {
    return new ValidateSubscriptionUseCase(mSubscriptionRepository);
  }

  @Override
  public ValidateSubscriptionUseCase get() {
    return newInstance(mSubscriptionRepositoryProvider.get());
  }
}
