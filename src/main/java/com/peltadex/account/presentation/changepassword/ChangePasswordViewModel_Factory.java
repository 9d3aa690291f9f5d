/*
 * Dagger factory for ChangePasswordViewModel: it wraps a provider of the password-change use case,
 * and each get obtains a use case from it and builds a new view model through newInstance.
 */
package com.peltadex.account.presentation.changepassword;

import com.peltadex.account.domain.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A fresh view model is built per call; only the use case instance may be shared, depending on
    // the provider's scope.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
