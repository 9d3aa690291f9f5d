package com.peltadex.account.presentation.subscription;

import com.peltadex.account.domain.UnsubscribeSlaUseCase;

import e.a.d_2;

import g.a.a_2;

/**
 * Builds a SubscriptionDetailsViewModel from the a_2 for its use case.
 */
public final class SubscriptionDetailsViewModel_Factory implements d_2<SubscriptionDetailsViewModel> {
  private final a_2<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider;

  public SubscriptionDetailsViewModel_Factory(
      a_2<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider) {
    this.unsubscribeSlaUseCaseProvider = unsubscribeSlaUseCaseProvider;
  }

  public static SubscriptionDetailsViewModel_Factory create(
      a_2<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider) {
    return new SubscriptionDetailsViewModel_Factory(unsubscribeSlaUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the a_2.
   */
  public static SubscriptionDetailsViewModel newInstance(
      UnsubscribeSlaUseCase unsubscribeSlaUseCase) {
    return new SubscriptionDetailsViewModel(unsubscribeSlaUseCase);
  }

  @Override
  public SubscriptionDetailsViewModel get() {
    // Each get() returns a new view model and asks the a_2 for a use case again.
    return newInstance(unsubscribeSlaUseCaseProvider.get());
  }
}
