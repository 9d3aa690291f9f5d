package com.peltadex.group.domain;

import i.a_2;
import i.c_2;

public final class GroupRepositoryKt {
    /**
     * Logger built once per class load from a lambda whose body does nothing.
     */
    private static final a_2 logger = c_2.a.a(GroupRepositoryKt$logger$1.INSTANCE);
}
