package com.peltadex.account.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.e.a.OneArgFunction;
import kotlin.e.b.ArityLambda;
import kotlin.e.b.Checks;

final class TwitterFailureHandler extends ArityLambda implements OneArgFunction {
   final TwitterSignInCallback parent;

   public Object invoke(Object failure) {
      this.invoke((Failure)failure);
      return Unit.INSTANCE;
   }

   /**
    * The failure is reported before loading is cleared, then its message is logged. A null failure
    * makes the parameter check throw.
    */
   public final void invoke(Failure failure) {
      Checks.checkParameter(failure, "failure");
      this.parent.viewModel.handleFailure(failure);
      this.parent.viewModel.loadingDone();
      SignViewModelKt.logger.log("Twitter loginWithEmailOrUsername error: " + failure.getMessage());
   }

   TwitterFailureHandler(TwitterSignInCallback parent) {
      super(1);
      this.parent = parent;
   }
}
