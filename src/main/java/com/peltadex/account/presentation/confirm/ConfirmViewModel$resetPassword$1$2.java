/*
 * Handles the success side of a password-reset result by ending the owning view model's loading
 * state and forwarding the response to handleSuccess, which posts a success event.
 */
package com.peltadex.account.presentation.confirm;

import com.peltadex.account.data.account.ResetPasswordResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmViewModel$resetPassword$1$2 extends Lambda implements Function1 {
    final ConfirmViewModel$resetPassword$1 this$0;

    @Override
    public Object invoke(Object o) {
        invoke((ResetPasswordResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * The response is not inspected here; handleSuccess ignores its content too, so even a null
     * response is treated as success.
     */
    public final void invoke(ResetPasswordResponse response) {
        this.this$0.viewModel.loadingDone();
        this.this$0.viewModel.handleSuccess(response);
    }

    ConfirmViewModel$resetPassword$1$2(ConfirmViewModel$resetPassword$1 confirmViewModel$resetPassword$1) {
        super(1);
        this.this$0 = confirmViewModel$resetPassword$1;
    }
}
