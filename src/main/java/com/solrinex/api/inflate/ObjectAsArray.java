/*
 * A field marker that bundles JsonDeserialize with ObjectAsArrayDeserializer through
 * JacksonAnnotationsInside. As a result, either a JSON object or a JSON array under that field is
 * read as a list of strings.
 */
package com.solrinex.api.inflate;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@JacksonAnnotationsInside
@JsonDeserialize(using = ObjectAsArrayDeserializer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ObjectAsArray {
}
