package com.peltadex.account.presentation;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.e.a.OneArgFunction;
import kotlin.e.b.ArityLambda;
import kotlin.e.b.Checks;

/**
 * Dispatches the Google result: the failure side goes to GoogleFailureHandler and the success side
 * to GoogleSuccessHandler. Each handler ends the loading state.
 */
final class GoogleSignInCallback extends ArityLambda implements OneArgFunction {
   final SignViewModel viewModel;

   public Object invoke(Object result) {
      this.invoke((Either)result);
      return Unit.INSTANCE;
   }

   public final void invoke(Either<? extends Failure, AccountRestEntity> it) {
      Checks.checkParameter(it, "it");
      it.either(new GoogleFailureHandler(this), new GoogleSuccessHandler(this));
   }

   GoogleSignInCallback(SignViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
