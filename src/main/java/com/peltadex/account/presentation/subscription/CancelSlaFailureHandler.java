/*
 * Handles the failure branch of the cancel-subscription result. It ends the view model's loading
 * state and then passes the Failure on. It reaches the view model through the
 * CancelSlaResultHandler that created it.
 */
package com.peltadex.account.presentation.subscription;

import com.peltadex.commoncore.exception.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CancelSlaFailureHandler extends Lambda implements Function1 {
    final CancelSlaResultHandler owner;

    CancelSlaFailureHandler(CancelSlaResultHandler cancelSlaResultHandler) {
        super(1);
        this.owner = cancelSlaResultHandler;
    }

    /**
     * Untyped Function1 entry point. The cast means a non-Failure argument throws
     * ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Failure failure) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(failure, "failure");
        // Loading is cleared before the failure is reported, so failure handling sees a finished
        // request.
        this.owner.viewModel.loadingDone();
        this.owner.viewModel.handleFailure(failure);
    }
}
