package com.peltadex.account.domain;

import com.peltadex.account.data.support.SupportRepository;
import com.peltadex.account.data.support.SupportTicketData;
import com.peltadex.account.data.support.TicketResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.c.Continuation;

/**
 * Support-ticket step. It sends SupportTicketData through SupportRepository and maps the result
 * into an Either holding a Failure or a TicketResponse.
 */
public final class UploadTicketUseCase extends UseCase {
    private final SupportRepository supportRepository;

    public UploadTicketUseCase(SupportRepository supportRepository) {
        this.supportRepository = supportRepository;
    }

    // Forwards the untyped UseCase call to the typed overload.
    @Override
    public Object run(Object params, Continuation continuation) {
        // A params value that is not a SupportTicketData throws ClassCastException here. A null
        // params passes through unchanged.
        return run((SupportTicketData) params, continuation);
    }

    /**
     * The handlers go failure-first, then success, matching the Failure and TicketResponse
     * argument types.
     */
    public Object run(SupportTicketData params, Continuation<? super Either<? extends Failure, TicketResponse>> continuation) {
        return supportRepository.uploadTicket(params)
                .eitherTyped(UploadTicketUseCase$run$2.INSTANCE, UploadTicketUseCase$run$3.INSTANCE);
    }
}
