/*
 * Receives the Either result of the password-reset call and gives it two handlers, one for a
 * Failure and one for a ResetPasswordResponse. Both handlers reach the view model stored in this
 * callback.
 */
package com.peltadex.account.presentation.confirm;

import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmViewModel$resetPassword$1 extends Lambda implements Function1 {
    final ConfirmViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        invoke((Either) o);
        return Unit.INSTANCE;
    }

    /**
     * The failure handler is passed first and the success handler second, matching the Failure and
     * ResetPasswordResponse sides of the Either type. Both are built fresh with this callback as
     * their outer reference.
     */
    public final void invoke(Either<? extends Failure, ResetPasswordResponse> it) {
        it.either(new ConfirmViewModel$resetPassword$1$1(this), new ConfirmViewModel$resetPassword$1$2(this));
    }

    ConfirmViewModel$resetPassword$1(ConfirmViewModel confirmViewModel) {
        super(1);
        this.viewModel = confirmViewModel;
    }
}
