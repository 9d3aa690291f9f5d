/*
 * Builds ResetPasswordViewModel instances, drawing a fresh use case from the stored provider on
 * each get call.
 */
package com.peltadex.account.presentation.resetpassword;

import com.peltadex.account.domain.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(resetPasswordUseCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider);
  }

  /**
   * Builds a view model directly from a use case the caller supplies, with no provider involved.
   */
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase) {
    return new ResetPasswordViewModel(resetPasswordUseCase);
  }
}
