/*
 * Success branch that CreateAccountUseCase.run passes to eitherTyped. A non-null AccountRestEntity
 * is wrapped in Either.Right, and a null one becomes Either.Left holding a MessageFailure with a
 * fixed no-response message.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreateAccountUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends AccountRestEntity>>
        implements Function1<AccountRestEntity, Either<? extends Failure, ? extends AccountRestEntity>> {
    public static final CreateAccountUseCase$run$3 INSTANCE = new CreateAccountUseCase$run$3();

    @Override
    public final Either<Failure, AccountRestEntity> invoke(AccountRestEntity r) {
        // Example: an entity e comes out as Right(e); a null entity becomes a Left, so callers
        // never receive a Right that holds null.
        if (r != null) return new Either.Right<>(r);
        return new Either.Left<>(new Failure.MessageFailure("No account response"));
    }

    CreateAccountUseCase$run$3() {
        super(1);
    }
}
