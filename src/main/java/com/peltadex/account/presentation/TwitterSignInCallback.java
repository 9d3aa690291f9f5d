/*
 * Receives the Either result of a Twitter sign-in and routes it to a new failure or success
 * handler. Each handler keeps this callback as its parent so it can reach the shared view model.
 */
package com.peltadex.account.presentation;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class TwitterSignInCallback extends Lambda implements Function1 {
   final SignViewModel viewModel;

   public Object invoke(Object result) {
      this.invoke((Either)result);
      return Unit.INSTANCE;
   }

   public final void invoke(Either<? extends Failure, AccountRestEntity> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Loading is ended inside each handler, not here, so both handlers must keep calling
      // loadingDone or the screen stays in its loading state.
      it.either(new TwitterFailureHandler(this), new TwitterSuccessHandler(this));
   }

   TwitterSignInCallback(SignViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }
}
