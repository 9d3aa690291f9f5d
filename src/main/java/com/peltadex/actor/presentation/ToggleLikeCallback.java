/*
 * Handles the outcome of one actor's like toggle by splitting the Either between a failure handler
 * and a success handler. Both handlers read this object's view model and actor id. The untyped
 * invoke casts to Either and returns Unit.
 */
package com.peltadex.actor.presentation;

import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleLikeCallback extends Lambda implements Function1 {
    final ActorViewModel viewModel;

    final String actorId;


    @SuppressWarnings("unchecked")
    public Object invoke(Object result) {
        this.invoke((Either) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Either it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.either(new ToggleLikeFailureHandler(this), new ToggleLikeSuccessHandler(this));
    }

    ToggleLikeCallback(ActorViewModel viewModel, String $actorId) {
        super(1);
        this.viewModel = viewModel;
        this.actorId = $actorId;
    }
}
