package com.peltadex.account.presentation.subscription;

import com.peltadex.commoncore.exception.Failure;

import kotlin.e.a.l_2;
import kotlin.e.b.m;
import kotlin.u;

final class CancelSlaFailureHandler extends m implements l_2 {
    final CancelSlaResultHandler owner;

    CancelSlaFailureHandler(CancelSlaResultHandler cancelSlaResultHandler) {
        super(1);
        this.owner = cancelSlaResultHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Failure) o);
        return u.a;
    }

    /**
     * Ends loading before passing the failure on, the same order the success path uses.
     */
    public final void invoke(Failure failure) {
        kotlin.e.b.l_2.c(failure, "failure");
        this.owner.viewModel.loadingDone();
        this.owner.viewModel.handleFailure(failure);
    }
}
