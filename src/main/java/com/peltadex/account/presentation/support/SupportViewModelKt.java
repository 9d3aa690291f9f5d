package com.peltadex.account.presentation.support;

import i.a_2;
import i.c_2;

import kotlin.u;

public final class SupportViewModelKt {
    /**
     * Created once when the class loads; the lambda passed in only returns Unit.
     */
    private static final a_2 logger = c_2.a.a(() -> u.a);
}
