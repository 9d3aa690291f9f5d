/*
 * Holds either a value or an error object of type E, built through the Companion's value and error
 * factories, which leave the other field null. isError checks only whether the error object is
 * non-null. So error(null) reads as success with a null value.
 */
package com.peltadex.commoncore.types;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueOrErrorObject<T, E> {
    private final T value;
    private final E error;

    public final T getValue() {
        return this.value;
    }

    public final E getError() {
        return this.error;
    }

    public final boolean isError() {
        // The value plays no part: a result holding both a value and an error counts as an error.
        return this.error != null;
    }

    public static final class Companion {

        public final <T, E> ValueOrErrorObject<T, E> value(T v) {
            return new ValueOrErrorObject<>(v, (E)null);
        }

        public final <T, E> ValueOrErrorObject<T, E> error(E error) {
            return new ValueOrErrorObject<>(null, error);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    private ValueOrErrorObject(T value, E error) {
        this.value = value;
        this.error = error;
    }

    public ValueOrErrorObject(Object value, Object error, DefaultConstructorMarker marker) {
        // Both casts are unchecked, so objects of other types are stored without complaint.
        this((T) value, (E) error);
    }

    public static final Companion Companion = new Companion(null);

}
