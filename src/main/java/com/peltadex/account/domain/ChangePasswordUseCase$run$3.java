/*
 * Success branch that ChangePasswordUseCase.run passes to eitherTyped. A non-null BasicResponse is
 * wrapped in Either.Right, and a null one is replaced by Either.Left carrying a MessageFailure
 * with a fixed change-failed message.
 */
package com.peltadex.account.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends BasicResponse>>
        implements Function1<BasicResponse, Either<? extends Failure, ? extends BasicResponse>> {
    public static final ChangePasswordUseCase$run$3 INSTANCE = new ChangePasswordUseCase$run$3();

    @Override
    public final Either<Failure, BasicResponse> invoke(BasicResponse r) {
        // Example: a response r yields Right(r); a null response yields a Left, so callers never
        // receive a Right that holds null.
        if (r != null) return new Either.Right<>(r);
        return new Either.Left<>(new Failure.MessageFailure("Change failed"));
    }

    ChangePasswordUseCase$run$3() {
        super(1);
    }
}
