/*
 * A stateless, do-nothing zero-argument Kotlin function; its shared INSTANCE is handed to
 * KotlinLogging, which takes the logger name from this class.
 */
package com.peltadex.comments.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/*
 * Logging
 */
final class CommentsDaoLogger
extends Lambda
implements Function0 {
    public static final CommentsDaoLogger INSTANCE = new CommentsDaoLogger();

    CommentsDaoLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }
}
