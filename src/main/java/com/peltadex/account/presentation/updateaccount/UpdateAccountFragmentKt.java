package com.peltadex.account.presentation.updateaccount;

import i.a_2;
import i.c_2;

public final class UpdateAccountFragmentKt {
    /**
     * Built once when the class loads and shared by this whole file.
     */
    private static final a_2 logger = c_2.a.a(UpdateAccountFragmentKt$logger$1.INSTANCE);
}
