package com.peltadex.commoncore.navigation;

import i.a_2;
import i.c_2;

public final class NavigatorKt {

    /**
     * Created once during class initialization, from NavigatorLogger.INSTANCE.
     */
    static final a_2 logger = c_2.a.a(NavigatorLogger.INSTANCE);

}
