package com.peltadex.account;

import i.a_2;
import i.c_2;

public final class AuthManagerKt {
    /**
     * Created once, when this class is first loaded, from the empty block.
     */
    static final a_2 logger = c_2.a.a(AuthManagerLogger.INSTANCE);
}
