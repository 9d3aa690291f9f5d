/*
 * Null-aware equality checks.
 */
package com.solrinex.api.utils;

import java.util.Map;

public class CompareUtils {

	public static boolean areEquals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * A null map and an empty map count as equal, in either order; otherwise Map.equals decides.
	 */
	public static boolean areMapsContentEquals(Map<?, ?> a, Map<?, ?> b) {
		if (a == null || a.isEmpty()) {
			return b == null || b.isEmpty();
		}
		return a.equals(b);
	}
}
