package com.peltadex.account.presentation;

import i.a_2;
import i.c_2;

import kotlin.u;

public final class ProfileViewModelKt {
    /**
     * Logger for this file's top-level code, created once when the class is loaded.
     */
    private static final a_2 logger = c_2.a.a(() -> u.a);
}
