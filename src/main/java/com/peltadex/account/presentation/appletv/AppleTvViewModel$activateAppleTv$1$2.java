/*
 * Success branch of the Apple TV activation callback: it ends the loading state, then passes the
 * BasicResponse to the view model, which publishes a success event.
 */
package com.peltadex.account.presentation.appletv;

import com.peltadex.tellycore.api.BasicResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppleTvViewModel$activateAppleTv$1$2 extends Lambda implements Function1 {
    final AppleTvViewModel$activateAppleTv$1 parent;

    @Override
    public Object invoke(Object obj) {
        invoke((BasicResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BasicResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Same order as the failure branch: loading is cleared before the result is published.
        this.parent.viewModel.loadingDone();
        this.parent.viewModel.handleSuccess(response);
    }

    AppleTvViewModel$activateAppleTv$1$2(AppleTvViewModel$activateAppleTv$1 outer) {
        super(1);
        this.parent = outer;
    }
}
