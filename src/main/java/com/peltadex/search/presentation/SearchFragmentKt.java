package com.peltadex.search.presentation;

import i.a_2;
import i.c_2;

public final class SearchFragmentKt {
    /**
     * This is a static field, so it is built once when the class is initialized.
     */
    private static final a_2 logger = c_2.a.a(SearchFragmentKt$logger$1.INSTANCE);
}
