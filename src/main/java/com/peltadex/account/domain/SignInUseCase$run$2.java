/*
 * Wraps a failure from the sign-in repository call, unchanged, as a Left. SignInUseCase.run passes
 * the shared INSTANCE to eitherTyped as the function that takes a Failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignInUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<Failure, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final SignInUseCase$run$2 INSTANCE = new SignInUseCase$run$2();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(Failure it) {
        // The Failure is not inspected or replaced, so the original error reaches the caller as it
        // was.
        return new Either.Left<>(it);
    }

    SignInUseCase$run$2() {
        super(1);
    }
}
