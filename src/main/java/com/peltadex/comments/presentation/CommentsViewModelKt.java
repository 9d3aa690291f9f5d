package com.peltadex.comments.presentation;

import i.a_2;
import i.c_2;

public final class CommentsViewModelKt {
    /**
     * Built once when the class loads, from the shared lambda instance below.
     */
    private static final a_2 logger = c_2.a.a(CommentsViewModelKt$logger$1.INSTANCE);
}
