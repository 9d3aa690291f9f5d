/*
 * Wraps a failure from the password-reset repository call, unchanged, as the Left side of an
 * Either. ResetPasswordUseCase.run passes the shared INSTANCE to eitherTyped as its first
 * function, the one that takes a Failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.ResetPasswordResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends ResetPasswordResponse>>
        implements Function1<Failure, Either<? extends Failure, ? extends ResetPasswordResponse>> {
    /**
     * One stateless instance serves every call, so run never allocates a new mapper.
     */
    public static final ResetPasswordUseCase$run$2 INSTANCE = new ResetPasswordUseCase$run$2();

    @Override
    public final Either<Failure, ResetPasswordResponse> invoke(Failure it) {
        return new Either.Left<>(it);
    }

    ResetPasswordUseCase$run$2() {
        // The arity of 1 matches the single Failure argument that invoke takes.
        super(1);
    }
}
