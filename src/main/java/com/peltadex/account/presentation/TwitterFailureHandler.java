/*
 * Handles the failure side of a Twitter sign-in result. It hands the Failure to the owning view
 * model, ends the loading state and logs the failure message, in that order.
 */
package com.peltadex.account.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class TwitterFailureHandler extends Lambda implements Function1 {
   final TwitterSignInCallback parent;

   public Object invoke(Object failure) {
      this.invoke((Failure)failure);
      return Unit.INSTANCE;
   }

   /**
    * A null failure throws at the check, before the view model is touched. Loading is ended here
    * because the parent callback never calls loadingDone.
    */
   public final void invoke(Failure failure) {
      Intrinsics.checkParameterIsNotNull(failure, "failure");
      this.parent.viewModel.handleFailure(failure);
      this.parent.viewModel.loadingDone();
      SignViewModelKt.logger.info("Twitter loginWithEmailOrUsername error: " + failure.getMessage());
   }

   TwitterFailureHandler(TwitterSignInCallback parent) {
      super(1);
      this.parent = parent;
   }
}
