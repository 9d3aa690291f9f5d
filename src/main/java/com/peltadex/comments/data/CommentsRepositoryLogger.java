/*
 * A stateless, do-nothing zero-argument Kotlin function; its single shared INSTANCE is handed to
 * KotlinLogging, which derives the logger name from this class.
 */
package com.peltadex.comments.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/*
 * Logging
 */
final class CommentsRepositoryLogger
extends Lambda
implements Function0 {
    public static final CommentsRepositoryLogger INSTANCE = new CommentsRepositoryLogger();

    CommentsRepositoryLogger() {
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
