/*
 * Relays a video-loading result to another one-argument function. The use case receives one fixed
 * callback type while callers decide what to do with the result. The untyped invoke casts to
 * Either, forwards it, and returns Unit.
 */
package com.peltadex.actor.presentation;

import com.peltadex.commoncore.functional.Either;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadVideoDataCallback extends Lambda implements Function1 {
    final Function1 callback;

    public Object invoke(Object result) {
        this.invoke((Either) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Either result) {
        // A null result throws here before the wrapped callback runs.
        Intrinsics.checkParameterIsNotNull(result, "result");
        this.callback.invoke(result);
    }

    LoadVideoDataCallback(Function1 $callback) {
        super(1);
        this.callback = $callback;
    }
}
