package com.peltadex.categoryselection.data;

import i.a_2;
import i.c_2;

public final class CategoriesDaoKt {

    /**
     * Static, so it is created once when the class loads. The supplied lambda does nothing.
     */
    private static final a_2 logger = c_2.a.a(CategoriesDaoKt$logger$1.INSTANCE);

}
