/*
 * A method reference that forwards the failure side of an email sign-in to handleFailure on the
 * bound view model. Unlike the social handlers, it leaves loadingDone to its caller.
 */
package com.peltadex.account.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignInFailureHandler extends FunctionReferenceImpl implements Function1 {
   public Object invoke(Object failure) {
      this.invoke((Failure)failure);
      return Unit.INSTANCE;
   }

   public final void invoke(Failure p1) {
      // Throws on a null failure before the view model sees it.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((SignViewModel)this.receiver).handleFailure(p1);
   }

   SignInFailureHandler(SignViewModel viewModel) {
      super(1, viewModel, SignViewModel.class, "handleFailure", "handleFailure(Lcom/peltadex/commoncore/exception/Failure;)V", 0);
   }
}
