/*
 * Holds either a value or an error message, built through the Companion's value and error
 * factories, which leave the other field null. isError looks only at whether the message is
 * non-null. So value(null) reads as success with a null value, and error(null) also reads as
 * success.
 */
package com.peltadex.commoncore.types;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueOrErrorMessage<T> {

    private final T value;
    private final String error;

    public final T getValue() {
        return this.value;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean isError() {
        // A message of any content, including an empty string, counts as an error.
        return this.error != null;
    }

    public static final class Companion {

        public final <T> ValueOrErrorMessage<T> value(T v) {
            return new ValueOrErrorMessage<>(v, (String)null);
        }

        public final <T> ValueOrErrorMessage<T> error(String error) {
            return new ValueOrErrorMessage<>(null, error);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    private ValueOrErrorMessage(T value, String error) {
        this.value = value;
        this.error = error;
    }

    /**
     * The cast to T is unchecked, so a value of another type is stored without complaint.
     */
    public ValueOrErrorMessage(Object value, String error, DefaultConstructorMarker marker) {
        this((T) value, error);
    }

    public static final Companion Companion = new Companion(null);

}
