package com.peltadex.comments.presentation;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
final class CommentsViewModelKt$logger$1 extends m implements a_2 {

    final public static CommentsViewModelKt$logger$1 INSTANCE = new com.peltadex.comments.presentation.CommentsViewModelKt$logger$1();

    CommentsViewModelKt$logger$1() {
        super(0);
    }

    public Object invoke() {
        this.invokeUnit();
        // Runs the empty body, then returns u.a.
        return u.a;
    }

    public final void invokeUnit() {
    }
}
