/*
 * Handles a completed cancel request, where the response body may still report an error. It ends
 * loading, then calls handleSuccess only when getError() is null. Otherwise it reports a
 * MessageFailure through handleFailure.
 */
package com.peltadex.account.presentation.subscription;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelSlaSuccessHandler extends Lambda implements Function1 {
    final CancelSlaResultHandler owner;

    CancelSlaSuccessHandler(CancelSlaResultHandler cancelSlaResultHandler) {
        super(1);
        this.owner = cancelSlaResultHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke((BasicResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BasicResponse basicResponse) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(basicResponse, "response");
        this.owner.viewModel.loadingDone();
        // A non-null error makes this a failure even though the call itself returned a response.
        if (basicResponse.getError() == null) {
            this.owner.viewModel.handleSuccess();
        } else {
            this.owner.viewModel.handleFailure(new Failure.MessageFailure(""));
        }
    }
}
