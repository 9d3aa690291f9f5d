/*
 * Maps a sign-in account entity to the Right side of an Either. A null entity becomes a Left with
 * a MessageFailure reading "No mAccount response", so a missing body is reported as a failure
 * instead of a successful null.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignInUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<AccountRestEntity, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final SignInUseCase$run$3 INSTANCE = new SignInUseCase$run$3();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(AccountRestEntity entity) {
        // Only null is rejected; any entity that is present passes through as success without
        // further checks.
        return entity != null ? new Either.Right<>(entity)
                : new Either.Left<>(new Failure.MessageFailure("No mAccount response"));
    }

    SignInUseCase$run$3() {
        super(1);
    }
}
