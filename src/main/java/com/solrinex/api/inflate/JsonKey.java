/*
 * Gives AutomatedInflater the JSON key for a field, together with its options.
 */
package com.solrinex.api.inflate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonKey {

	public String value();

	/**
	 * When non-empty, the field is read from value[child] inside the object under value.
	 */
	public String child() default "";

	/**
	 * The element class for List fields, used to build beans and to filter items.
	 */
	public Class type() default Object.class;

	public boolean noTypeCheck() default false;

	/**
	 * The name of a public setter to call instead of writing the field directly.
	 */
	public String setter() default "";
}
