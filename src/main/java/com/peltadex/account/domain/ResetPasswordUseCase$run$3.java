/*
 * Turns a password-reset response into the Right side of an Either. A null response becomes a Left
 * holding a MessageFailure with the text "Reset failed", so callers see a failure rather than a
 * null success.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends ResetPasswordResponse>>
        implements Function1<ResetPasswordResponse, Either<? extends Failure, ? extends ResetPasswordResponse>> {
    public static final ResetPasswordUseCase$run$3 INSTANCE = new ResetPasswordUseCase$run$3();

    @Override
    public final Either<Failure, ResetPasswordResponse> invoke(ResetPasswordResponse response) {
        // The null check is the only test, so any non-null response counts as success whatever its
        // contents.
        return response != null ? new Either.Right<>(response)
                : new Either.Left<>(new Failure.MessageFailure("Reset failed"));
    }

    ResetPasswordUseCase$run$3() {
        super(1);
    }
}
