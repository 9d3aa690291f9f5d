/*
 * Failure branch that ChangePasswordUseCase.run passes to eitherTyped. It returns the given
 * Failure unchanged inside Either.Left, so repository errors pass straight through. The stateless
 * INSTANCE is shared by every call.
 */
package com.peltadex.account.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChangePasswordUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends BasicResponse>>
        implements Function1<Failure, Either<? extends Failure, ? extends BasicResponse>> {
    public static final ChangePasswordUseCase$run$2 INSTANCE = new ChangePasswordUseCase$run$2();

    @Override
    public final Either<Failure, BasicResponse> invoke(Failure it) {
        return new Either.Left<>(it);
    }

    ChangePasswordUseCase$run$2() {
        // An arity of 1 matches the single Failure parameter taken by invoke.
        super(1);
    }
}
