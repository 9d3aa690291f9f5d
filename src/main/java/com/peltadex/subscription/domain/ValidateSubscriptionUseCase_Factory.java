package com.peltadex.subscription.domain;

import com.peltadex.subscription.data.SubscriptionRepository;

import e.a.d_2;

import g.a.a_2;

/**
 * Creates a new use case on every get(), each bound to whatever repository the provider returns at
 * that moment.
 */
public final class ValidateSubscriptionUseCase_Factory implements d_2<ValidateSubscriptionUseCase> {
  private final a_2<SubscriptionRepository> mSubscriptionRepositoryProvider;

  public ValidateSubscriptionUseCase_Factory(
      a_2<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
  }

  public static ValidateSubscriptionUseCase_Factory create(
      a_2<SubscriptionRepository> mSubscriptionRepositoryProvider) {
    return new ValidateSubscriptionUseCase_Factory(mSubscriptionRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, with no provider involved.
   */
  public static ValidateSubscriptionUseCase newInstance(
      SubscriptionRepository mSubscriptionRepository) {
    return new ValidateSubscriptionUseCase(mSubscriptionRepository);
  }

  @Override
  public ValidateSubscriptionUseCase get() {
    return newInstance(mSubscriptionRepositoryProvider.get());
  }
}
