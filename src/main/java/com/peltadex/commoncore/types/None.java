/*
 * Provides one shared instance that stands for the absence of a value. The static field none and
 * Companion.getNone return that same object, and the private constructor prevents any other.
 */
package com.peltadex.commoncore.types;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class None {
    private None() {

    }

    public static final Companion Companion = new Companion(null);
    private static final None NONE = new None();
    public static final None none = NONE;


    public static final class Companion {
        public final None getNone() {
            return None.NONE;
        }

        private Companion() {
        }

        /**
         * The marker argument is unused; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
