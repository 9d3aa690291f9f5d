/*
 * Dagger factory for AppleTvViewModel: it keeps providers for the application Context and the
 * activation use case, and each get pulls one of each and builds a fresh view model through
 * newInstance.
 */
package com.peltadex.account.presentation.appletv;

import android.content.Context;

import com.peltadex.account.domain.ActivateAppleTvUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleTvViewModel_Factory implements Factory<AppleTvViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ActivateAppleTvUseCase> activateAppleTvUseCaseProvider;

  public AppleTvViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ActivateAppleTvUseCase> activateAppleTvUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.activateAppleTvUseCaseProvider = activateAppleTvUseCaseProvider;
  }

  @Override
  public AppleTvViewModel get() {
    // Both providers are queried on every call; their scoping, not this class, decides whether the
    // dependencies are shared.
    return newInstance(appContextProvider.get(), activateAppleTvUseCaseProvider.get());
  }

  public static AppleTvViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ActivateAppleTvUseCase> activateAppleTvUseCaseProvider) {
    return new AppleTvViewModel_Factory(appContextProvider, activateAppleTvUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds both dependencies needs no
   * providers.
   */
  public static AppleTvViewModel newInstance(Context appContext,
      ActivateAppleTvUseCase activateAppleTvUseCase) {
    return new AppleTvViewModel(appContext, activateAppleTvUseCase);
  }
}
