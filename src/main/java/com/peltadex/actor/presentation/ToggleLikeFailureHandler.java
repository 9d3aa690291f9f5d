/*
 * After a failed like toggle, reloads the actor through the view model with the force-refresh flag
 * set, so the displayed actor is fetched again instead of being left as it was.
 */
package com.peltadex.actor.presentation;

import com.peltadex.commoncore.exception.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleLikeFailureHandler extends Lambda implements Function1 {
    final ToggleLikeCallback callback;

    public Object invoke(Object failure) {
        this.invoke((Failure) failure);
        return Unit.INSTANCE;
    }

    public final void invoke(Failure failure) {
        Intrinsics.checkParameterIsNotNull(failure, "failure");
        // This call is identical to the success path, so both outcomes trigger the same forced
        // reload.
        this.callback.viewModel.loadData(this.callback.actorId, true);
    }

    ToggleLikeFailureHandler(ToggleLikeCallback $callback) {
        super(1);
        this.callback = $callback;
    }

}
