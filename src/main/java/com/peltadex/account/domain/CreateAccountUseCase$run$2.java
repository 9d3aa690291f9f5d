/*
 * Failure branch that CreateAccountUseCase.run passes to eitherTyped. It wraps the given Failure
 * unchanged in Either.Left typed for AccountRestEntity, so errors from account creation pass
 * through as they are. The stateless INSTANCE is reused by every call.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreateAccountUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<Failure, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final CreateAccountUseCase$run$2 INSTANCE = new CreateAccountUseCase$run$2();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(Failure it) {
        return new Either.Left<>(it);
    }

    CreateAccountUseCase$run$2() {
        // An arity of 1 matches the single Failure parameter of invoke.
        super(1);
    }
}
