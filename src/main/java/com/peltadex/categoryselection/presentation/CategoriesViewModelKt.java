package com.peltadex.categoryselection.presentation;

import i.a_2;
import i.c_2;

public final class CategoriesViewModelKt {

    /**
     * Static, so it is created once when the class loads. The supplied lambda does nothing.
     */
    private static final a_2 logger = c_2.a.a(CategoriesViewModelKt$logger$1.INSTANCE);

}
