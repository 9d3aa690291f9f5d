/*
 * Null-tolerant path-segment lookups on a Uri, returning null rather than throwing when the uri,
 * segment or position is missing.
 */
package com.peltadex.utils;

import android.net.Uri;

import java.util.List;

public class UriUtils {

	/**
	 * Returns the index segment. If index is bigger than the number of
	 * segments. It returns null. Index starts from zero.
	 */
	public static String getPathSegment(Uri uri, int index) {
		if (uri != null && index > -1) {
			List<String> segments = uri.getPathSegments();
			return segments != null && index < segments.size() ? segments.get(index) : null;
		}
		return null;
	}

	/**
	 * Uses the first occurrence: "/user/42/posts" with "user" gives "42", with "posts" gives null.
	 */
	public static String getPathSegmentAfter(final Uri uri, final String segment) {
		if (uri != null && StringUtils.isNotEmpty(segment)) {
			List<String> segments = uri.getPathSegments();
			if (segments != null && segments.size() > 0) {
				final int index = segments.indexOf(segment);
				if (index != -1 && (index + 1) < segments.size()) {
					return segments.get(index + 1);
				}
			}
		}
		return null;
	}

	public static String getLastPathSegmentSafely(final Uri uri) {
		return uri == null ? null : uri.getLastPathSegment();
	}

	/**
	 * "/feed/edit" with butThis "edit" gives null.
	 */
	public static String getLastPathBut(final Uri uri, final String butThis) {
		String lastSegment = getLastPathSegmentSafely(uri);
		if (lastSegment != null && lastSegment.equals(butThis)) {
			lastSegment = null;
		}
		return lastSegment;
	}
}
