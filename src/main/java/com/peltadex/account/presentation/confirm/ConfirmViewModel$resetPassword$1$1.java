/*
 * Handles the failure side of a password-reset result by ending the owning view model's loading
 * state and then passing the failure to that view model's handleFailure.
 */
package com.peltadex.account.presentation.confirm;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmViewModel$resetPassword$1$1 extends Lambda implements Function1 {
    final ConfirmViewModel$resetPassword$1 this$0;

    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return Unit.INSTANCE;
    }

    /**
     * The view model is reached through this$0, the enclosing result callback. Loading is ended
     * before the failure is reported.
     */
    public final void invoke(Failure failure) {
        this.this$0.viewModel.loadingDone();
        this.this$0.viewModel.handleFailure(failure);
    }

    ConfirmViewModel$resetPassword$1$1(ConfirmViewModel$resetPassword$1 confirmViewModel$resetPassword$1) {
        super(1);
        this.this$0 = confirmViewModel$resetPassword$1;
    }
}
