/*
 * String helpers for validation and for building request URLs. The two patterns check whole
 * strings, since both use matches(). Query building runs every key and value through the private
 * encode, which UTF-8 form-encodes and turns null into an empty string.
 */
package com.solrinex.api.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {

	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	/**
	 * Between 3 and 30 letters, digits or underscores: "ab" fails for being too short, and "a-b1"
	 * fails because of the hyphen.
	 */
	private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_]{3,30}");

	public static boolean isEmpty(CharSequence string) {
		return string == null || string.length() == 0;
	}

	public static String emptyIfNull(String string) {
		return string == null ? "" : string;
	}

	public static boolean isValidEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}

	public static boolean isValidUsername(String username) {
		return username != null && USERNAME.matcher(username).matches();
	}

	public static String urlEncodeUtf8(String s) {
		// A null input is encoded as an empty string.
		return encode(s);
	}

	/**
	 * Booleans are sent as 1 or 0, anything else as its text.
	 */
	public static String toQueryParam(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value) ? "1" : "0";
		}
		// For example, true gives "1", 5 gives "5", and null gives "".
		return value == null ? "" : String.valueOf(value);
	}

	/**
	 * Prefixes schema:// to a url that has no schema; "//host" gets only the schema.
	 */
	public static String setSchemaToUrl(String url, String schema) {
		// An empty or null url, or one that already contains "://", is returned unchanged.
		if (isEmpty(url) || url.contains("://")) {
			return url;
		}
		return url.startsWith("//") ? schema + ":" + url : schema + "://" + url;
	}

	public static String urlEncode(String url, Map<String, String> params, boolean appendQuestionMark) {
		if (params == null || params.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		// first is true only when the url has no '?'. With appendQuestionMark false, the first
		// pair follows the url directly with no separator.
		boolean first = !url.contains("?");
		if (first && appendQuestionMark) {
			sb.append('?');
		}
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (!first) {
				sb.append('&');
			}
			first = false;
			// Pairs follow the map's iteration order. For example, url "a" with {x: "1 2"} gives
			// "a?x=1+2", and a null value gives "x=".
			sb.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
		}
		return sb.toString();
	}

	private static String encode(String s) {
		try {
			// URLEncoder form-encodes, so a space becomes '+' rather than %20.
			return URLEncoder.encode(emptyIfNull(s), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return s;
		}
	}
}
