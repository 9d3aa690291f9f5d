package com.peltadex.categoryselection.domain;

import i.a_2;
import i.c_2;

public final class CategoriesRepositoryKt {

    /**
     * Static, so it is created once when the class loads. The supplied lambda does nothing.
     */
    private static final a_2 logger = c_2.a.a(CategoriesRepositoryKt$logger$1.INSTANCE);

}
