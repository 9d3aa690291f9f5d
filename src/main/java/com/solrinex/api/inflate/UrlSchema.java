/*
 * Marks a URL field whose JSON string is passed through UrlSchemaDeserializer, which hands the
 * value and schema to StringUtils.setSchemaToUrl; serialization writes the plain string and omits
 * nulls.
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
@JsonDeserialize(using = UrlSchemaDeserializer.class)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL, using = StringSerializer.class)
public @interface UrlSchema {

    /**
     * Compared ignoring case with "http"; a match reuses the shared default deserializer.
     */
    String schema() default UrlSchemaDeserializer.DEFAULT_SCHEMA;
}
