/*
 * Handles the account side of a Google sign-in. It passes the account to the view model, ends
 * loading and logs the account's string form.
 */
package com.peltadex.account.presentation;

import com.peltadex.account.data.account.AccountRestEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GoogleSuccessHandler extends Lambda implements Function1 {
   final GoogleSignInCallback parent;

   public Object invoke(Object account) {
      this.invoke((AccountRestEntity)account);
      return Unit.INSTANCE;
   }

   public final void invoke(AccountRestEntity account) {
      // There is no null check here because handleSuccess turns a null account into a failure.
      this.parent.viewModel.handleSuccess(account);
      this.parent.viewModel.loadingDone();
      SignViewModelKt.logger.info("Google loginWithEmailOrUsername success: " + account);
   }

   GoogleSuccessHandler(GoogleSignInCallback parent) {
      super(1);
      this.parent = parent;
   }
}
