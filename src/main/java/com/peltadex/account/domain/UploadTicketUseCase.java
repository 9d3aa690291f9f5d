/*
 * Submits a support ticket by passing SupportTicketData to SupportRepository.uploadTicket. It is
 * the only use case here that works with the support repository. The result is mapped with
 * eitherTyped, where the run$2 singleton keeps failures and the run$3 singleton turns a null
 * response into a failure.
 */
package com.peltadex.account.domain;

import com.peltadex.account.data.support.SupportRepository;
import com.peltadex.account.data.support.SupportTicketData;
import com.peltadex.account.data.support.TicketResponse;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.interactor.UseCase;

import kotlin.coroutines.Continuation;

public final class UploadTicketUseCase extends UseCase<TicketResponse, SupportTicketData> {
    /**
     * A support repository rather than the account repository, so this use case needs a different
     * Dagger binding from its neighbours.
     */
    private final SupportRepository supportRepository;

    public UploadTicketUseCase(SupportRepository supportRepository) {
        this.supportRepository = supportRepository;
    }

    @Override
    public Object run(SupportTicketData params, Continuation continuation) {
        // The two mapping singletons are passed in failure-then-response order, matching their
        // invoke parameter types.
        return supportRepository.uploadTicket(params)
                .eitherTyped(UploadTicketUseCase$run$2.INSTANCE, UploadTicketUseCase$run$3.INSTANCE);
    }
}
