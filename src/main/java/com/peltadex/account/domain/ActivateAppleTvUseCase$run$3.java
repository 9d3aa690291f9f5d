/*
 * Success branch that ActivateAppleTvUseCase.run passes to eitherTyped. A non-null BasicResponse
 * becomes Either.Right, while a null one becomes Either.Left holding a MessageFailure with a fixed
 * activation message.
 */
package com.peltadex.account.domain;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivateAppleTvUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends BasicResponse>>
        implements Function1<BasicResponse, Either<? extends Failure, ? extends BasicResponse>> {
    public static final ActivateAppleTvUseCase$run$3 INSTANCE = new ActivateAppleTvUseCase$run$3();

    @Override
    public final Either<Failure, BasicResponse> invoke(BasicResponse r) {
        // Example: a response r goes out as Right(r); a null success value comes out as Left, not
        // as a Right that wraps null.
        if (r != null) return new Either.Right<>(r);
        return new Either.Left<>(new Failure.MessageFailure("Activation failed"));
    }

    ActivateAppleTvUseCase$run$3() {
        super(1);
    }
}
