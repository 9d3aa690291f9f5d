package com.peltadex.group.presentation;

import i.a_2;
import i.c_2;

public final class GroupFragmentKt {
    /**
     * Package-visible logger, built once per class load from a lambda whose body does nothing.
     */
    static final a_2 logger = c_2.a.a(GroupFragmentKt$logger$1.INSTANCE);
}
