/*
 * A field marker used in two ways. AutomatedInflater checks it on long fields and passes the value
 * through UnitUtils.toMs. Through JacksonAnnotationsInside, it also applies
 * ConvertTimestampDeserializer and a long serializer that leaves out null values.
 */
package com.solrinex.api.inflate;

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.NumberSerializers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@JacksonAnnotationsInside
@JsonDeserialize(using = ConvertTimestampDeserializer.class)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL, using = NumberSerializers.LongSerializer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConvertTimestamp {
}
