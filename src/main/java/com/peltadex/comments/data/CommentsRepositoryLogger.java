package com.peltadex.comments.data;

import kotlin.e.a.a_2;
import kotlin.e.b.m;
import kotlin.u;

/*
 * Logging
 */
final class CommentsRepositoryLogger
extends m
implements a_2 {
    /**
     * Single shared instance; invoke runs doInvoke, which does nothing, and returns u.a.
     */
    public static final CommentsRepositoryLogger INSTANCE = new CommentsRepositoryLogger();

    CommentsRepositoryLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doInvoke();
        return u.a;
    }

    public final void doInvoke() {
    }
}
