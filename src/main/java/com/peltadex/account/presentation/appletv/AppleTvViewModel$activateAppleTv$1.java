/*
 * Callback that activateAppleTv hands to the use case; it receives the outcome as an Either and
 * routes it to one of two nested handlers, which reach the view model through viewModel.
 */
package com.peltadex.account.presentation.appletv;

import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.tellycore.api.BasicResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppleTvViewModel$activateAppleTv$1 extends Lambda implements Function1 {
    final AppleTvViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Either) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Either<? extends Failure, BasicResponse> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The failure handler goes first and the response handler second; Either picks which runs,
        // and both clear loading.
        it.either(new AppleTvViewModel$activateAppleTv$1$1(this), new AppleTvViewModel$activateAppleTv$1$2(this));
    }

    AppleTvViewModel$activateAppleTv$1(AppleTvViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
