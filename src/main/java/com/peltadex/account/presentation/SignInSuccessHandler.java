/*
 * A method reference that forwards the account side of an email sign-in to handleSuccess on the
 * bound view model. Loading is ended by the caller.
 */
package com.peltadex.account.presentation;

import com.peltadex.account.data.account.AccountRestEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SignInSuccessHandler extends FunctionReferenceImpl implements Function1 {
   public Object invoke(Object account) {
      this.invoke((AccountRestEntity)account);
      return Unit.INSTANCE;
   }

   /**
    * There is no null check here because handleSuccess turns a null account into a failure.
    */
   public final void invoke(AccountRestEntity p1) {
      ((SignViewModel)this.receiver).handleSuccess(p1);
   }

   SignInSuccessHandler(SignViewModel viewModel) {
      super(1, viewModel, SignViewModel.class, "handleSuccess", "handleSuccess(Lcom/peltadex/account/data/account/AccountRestEntity;)V", 0);
   }
}
