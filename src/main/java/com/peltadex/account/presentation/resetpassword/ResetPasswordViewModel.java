/*
 * Starts a password-reset request for an email and publishes the outcome for observers.
 * resetPassword marks loading as started and hands the email to the use case with a callback. That
 * callback splits the returned Either. On a Failure it ends loading and passes the failure to the
 * base class's handleFailure. On a response it ends loading and posts a success event.
 */
package com.peltadex.account.presentation.resetpassword;

import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.account.domain.ResetPasswordUseCase;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordViewModel extends BaseViewModel {
  private final ResetPasswordUseCase resetPasswordUseCase;

  /**
   * Only true is ever posted here, each time wrapped in a new LiveEvent; failures are reported
   * through handleFailure instead.
   */
  private final MutableLiveData<LiveEvent<Boolean>> success = new MutableLiveData();

  final void handleSuccess(ResetPasswordResponse response) {
    // postValue lets this run on whatever thread the use case calls back on; the response's
    // contents are not read.
    success.postValue(new LiveEvent<>(true));
  }

  public final MutableLiveData<LiveEvent<Boolean>> getSuccess() {
    return this.success;
  }

  public final void resetPassword(final String email) {
    Intrinsics.checkParameterIsNotNull(email, "email");
    // Loading starts before the call, and both branches call loadingDone before their handler, so
    // the loading state ends whichever way the result goes.
    loadingStarted();
    this.resetPasswordUseCase.invoke(email, new Function1<Either<? extends Failure, ? extends ResetPasswordResponse>, Unit>() {
          @Override
          public Unit invoke(Either<? extends Failure, ? extends ResetPasswordResponse> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            it.either(new Function1<Failure, Unit>() {
              @Override
              public Unit invoke(Failure failure) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(failure, "failure");
                ResetPasswordViewModel.this.loadingDone();
                ResetPasswordViewModel.this.handleFailure(failure);
                return Unit.INSTANCE;
              }
            }, new Function1<ResetPasswordResponse, Unit>() {
              @Override
              public Unit invoke(ResetPasswordResponse response) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(response, "response");
                ResetPasswordViewModel.this.loadingDone();
                ResetPasswordViewModel.this.handleSuccess(response);
                return Unit.INSTANCE;
              }
            });
            return Unit.INSTANCE;
          }
        });
  }

  public ResetPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase) {
    super();
    // A null use case is rejected here, before it is stored.
    Intrinsics.checkParameterIsNotNull(resetPasswordUseCase, "resetPasswordUseCase");
    this.resetPasswordUseCase = resetPasswordUseCase;
  }
}
