/*
 * A no-argument function object whose body does nothing; the single shared INSTANCE is what
 * CommentsViewModelKt passes to KotlinLogging when it creates its logger.
 */
package com.peltadex.comments.presentation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommentsViewModelKt$logger$1 extends Lambda implements Function0 {

    final public static CommentsViewModelKt$logger$1 INSTANCE = new com.peltadex.comments.presentation.CommentsViewModelKt$logger$1();

    CommentsViewModelKt$logger$1() {
        super(0);
    }

    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }
}
