/*
 * Marks a field without JsonKey to be filled from the same JSON object as its owner, not from a
 * nested key.
 */
package com.solrinex.api.inflate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InflateFromCurrent {
}
