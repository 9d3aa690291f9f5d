/*
 * Returns its argument unchanged, or throws NullPointerException with the given message when the
 * argument is null.
 */
package com.solrinex.api.utils;

public class CheckUtils {

	public static <T> T checkNotNull(T object, String message) {
		if (object == null) {
			throw new NullPointerException(message);
		}
		return object;
	}
}
