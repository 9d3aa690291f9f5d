package com.peltadex.commoncore.types;

import kotlin.e.b.g_2;

/**
 * The private constructor leaves NONE as the only instance, reached through Companion.getNone().
 */
public final class None {
    private None() {

    }

    public static final Companion Companion = new Companion(null);
    private static final None NONE = new None();


    public static final class Companion {
        public final None getNone() {
            return None.NONE;
        }

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }

}
