/*
 * Wraps a failure from the support-ticket upload, unchanged, as a Left. UploadTicketUseCase.run
 * passes the shared INSTANCE to eitherTyped as the function that takes a Failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.support.TicketResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadTicketUseCase$run$2 extends Lambda<Either<? extends Failure, ? extends TicketResponse>>
        implements Function1<Failure, Either<? extends Failure, ? extends TicketResponse>> {
    public static final UploadTicketUseCase$run$2 INSTANCE = new UploadTicketUseCase$run$2();

    @Override
    public final Either<Failure, TicketResponse> invoke(Failure it) {
        // The Failure object is passed through without being changed.
        return new Either.Left<>(it);
    }

    UploadTicketUseCase$run$2() {
        super(1);
    }
}
