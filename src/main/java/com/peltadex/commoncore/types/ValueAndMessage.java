/*
 * Generic type constructed from a value and a message; it exposes no members.
 */
package com.peltadex.commoncore.types;

public final class ValueAndMessage<T> {
    public ValueAndMessage(T value, String message) {
    }
}
