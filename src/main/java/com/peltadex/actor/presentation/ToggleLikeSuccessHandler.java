/*
 * After a successful like toggle, reloads the actor through the view model with the force-refresh
 * flag set. The BasicResponse is only checked for null; its content is otherwise ignored.
 */
package com.peltadex.actor.presentation;

import com.peltadex.tellycore.api.BasicResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleLikeSuccessHandler extends Lambda implements Function1 {
    final ToggleLikeCallback callback;

    public Object invoke(Object success) {
        this.invoke((BasicResponse) success);
        return Unit.INSTANCE;
    }

    public final void invoke(BasicResponse success) {
        Intrinsics.checkParameterIsNotNull(success, "success");
        // Passes true as the force-refresh flag, the same as the failure handler.
        this.callback.viewModel.loadData(this.callback.actorId, true);
    }

    ToggleLikeSuccessHandler(ToggleLikeCallback $callback) {
        super(1);
        this.callback = $callback;
    }

}
