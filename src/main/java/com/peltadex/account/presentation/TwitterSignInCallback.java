package com.peltadex.account.presentation;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.e.a.OneArgFunction;
import kotlin.e.b.ArityLambda;
import kotlin.e.b.Checks;

/**
 * Dispatches the Twitter result: the failure side goes to TwitterFailureHandler and the success
 * side to TwitterSuccessHandler. Each handler ends the loading state.
 */
final class TwitterSignInCallback extends ArityLambda implements OneArgFunction {
   final SignViewModel viewModel;

   public Object invoke(Object result) {
      this.invoke((Either)result);
      return Unit.INSTANCE;
   }

   public final void invoke(Either<? extends Failure, AccountRestEntity> it) {
      Checks.checkParameter(it, "it");
      it.either(new TwitterFailureHandler(this), new TwitterSuccessHandler(this));
   }

   TwitterSignInCallback(SignViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
