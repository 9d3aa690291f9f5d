package com.peltadex.comments.data;

import i.a_2;
import i.c_2;

/*
 * Logging
 */
public final class CommentsDaoKt {
    /**
     * File-level logger, created once when the class is initialised.
     */
    private static final a_2 logger = c_2.a.a(CommentsDaoLogger.INSTANCE);
}
