package com.solrinex.api.utils;

/**
 * Debug output of the API client, on when the system property com.solrinex.api.debug is true.
 */
public class Logger {

	public static boolean isDebugEnabled() {
		return Boolean.getBoolean("com.solrinex.api.debug");
	}

	public static void d(String tag, String message) {
		if (isDebugEnabled()) {
			System.out.println(tag + ": " + message);
		}
	}

	public static void e(String tag, String message, Throwable e) {
		System.err.println(tag + ": " + message + ": " + e);
	}
}
