/*
 * Marks a field whose JSON string is read by StringTransformDeserializer, which builds its
 * settings from these attributes, and written by the plain string serializer, omitting nulls.
 */
package com.solrinex.api.inflate;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.StringSerializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
@JacksonAnnotationsInside
@JsonDeserialize(using = StringTransformDeserializer.class)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL, using = StringSerializer.class)
public @interface StringTransform {
    /**
     * Left empty, no replacement happens.
     */
    String replace() default "";

    String replaceWith() default "";

    boolean trim() default false;

    /**
     * Applies to null or empty input only, which also skips replace and trim.
     */
    boolean avoidNull() default false;

    String fillNull() default "";
}
