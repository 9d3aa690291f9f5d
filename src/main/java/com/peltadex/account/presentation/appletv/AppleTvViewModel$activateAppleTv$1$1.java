/*
 * Failure branch of the Apple TV activation callback: it ends the loading state, then hands the
 * failure to the view model's failure handling, reached through the enclosing callback's viewModel
 * field.
 */
package com.peltadex.account.presentation.appletv;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppleTvViewModel$activateAppleTv$1$1 extends Lambda implements Function1 {
    final AppleTvViewModel$activateAppleTv$1 parent;

    @Override
    public Object invoke(Object obj) {
        invoke((Failure) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Failure failure) {
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        // Pairs with the loadingStarted call made in activateAppleTv before the request.
        this.parent.viewModel.loadingDone();
        this.parent.viewModel.handleFailure(failure);
    }

    AppleTvViewModel$activateAppleTv$1$1(AppleTvViewModel$activateAppleTv$1 outer) {
        super(1);
        this.parent = outer;
    }
}
