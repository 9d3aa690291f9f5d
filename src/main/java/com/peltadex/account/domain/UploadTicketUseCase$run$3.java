/*
 * Maps a support-ticket response to the Right side of an Either. A null response becomes a Left
 * with a MessageFailure reading "Change failed", so a missing response reaches callers as a
 * failure rather than a null success.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.support.TicketResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UploadTicketUseCase$run$3 extends Lambda<Either<? extends Failure, ? extends TicketResponse>>
        implements Function1<TicketResponse, Either<? extends Failure, ? extends TicketResponse>> {
    public static final UploadTicketUseCase$run$3 INSTANCE = new UploadTicketUseCase$run$3();

    @Override
    public final Either<Failure, TicketResponse> invoke(TicketResponse response) {
        // Any non-null TicketResponse counts as success; its fields are not examined here.
        return response != null ? new Either.Right<>(response)
                : new Either.Left<>(new Failure.MessageFailure("Change failed"));
    }

    UploadTicketUseCase$run$3() {
        super(1);
    }
}
