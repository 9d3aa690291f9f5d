package com.peltadex.account.presentation.subscription;

import com.peltadex.account.domain.UnsubscribeSlaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SubscriptionDetailsViewModel instances for Dagger from a provider of
 * UnsubscribeSlaUseCase. get() asks that provider for a use case and passes it to newInstance, so
 * every call returns a new view model.
 */
public final class SubscriptionDetailsViewModel_Factory implements Factory<SubscriptionDetailsViewModel> {
  private final Provider<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider;

  public SubscriptionDetailsViewModel_Factory(
      Provider<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider) {
    this.unsubscribeSlaUseCaseProvider = unsubscribeSlaUseCaseProvider;
  }

  public static SubscriptionDetailsViewModel_Factory create(
      Provider<UnsubscribeSlaUseCase> unsubscribeSlaUseCaseProvider) {
    return new SubscriptionDetailsViewModel_Factory(unsubscribeSlaUseCaseProvider);
  }

  /**
   * Lets other injection code build the view model directly from a ready use case.
   */
  public static SubscriptionDetailsViewModel newInstance(
      UnsubscribeSlaUseCase unsubscribeSlaUseCase) {
    return new SubscriptionDetailsViewModel(unsubscribeSlaUseCase);
  }

  @Override
  public SubscriptionDetailsViewModel get() {
    // The provider is asked again on each call; whether the use case is shared depends on its
    // scoping.
    return newInstance(unsubscribeSlaUseCaseProvider.get());
  }
}
