/*
 * Static string helpers for null-tolerant checks and defaults, URL encoding and decoding, case
 * changes in a fixed US locale, joining with a separator, trimming with an ellipsis, extracting
 * file names and putting a hex color into a resource string. Most methods accept null and return
 * null, an empty value or false instead of throwing. isEmpty is the emptiness test the other
 * helpers share, and SpannableBuilder.append uses it too.
 */
package com.peltadex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

import com.peltadex.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Utility class
 * 
 */
public abstract class StringUtils {

	private StringUtils() {
	}

	public static final String SEPARATOR = "  ·  ";

	public static final String AT_CHAR = "@";

	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	public static final String LINE_SEPARATOR_HTML = "<br />";

	public static final String ELLIPSIS_CHAR = "\u2026";
    /**
     * Every null Spannable passed to emptyIfNull gets this same instance back.
     */
    private static final Spannable EMPTY_SPANNABLE = new SpannableString("");

	/**
	 * The literal text "null" in any case also maps to "", so "NULL" becomes "".
	 */
	public static String emptyIfNull(String string) {
		return string == null || "null".equalsIgnoreCase(string) ? "" : string;
	}
	
	/**
	 * Only a String equal to "null" matches here; a StringBuilder holding "null" is returned as
	 * is.
	 */
	public static CharSequence emptyIfNull(CharSequence string) {
		return string == null || "null".equals(string) ? "" : string;
	}

    public static Spannable emptyIfNull(Spannable string) {
        return string == null ? EMPTY_SPANNABLE : string;
    }

	public static boolean isNotEmpty(CharSequence string) {
		return string != null && string.length() != 0;
	}

	public static boolean isEmpty(CharSequence string) {
		return string == null || string.length() == 0;
	}

	public static String urlEncodeUtf8(String s) {
		return  s == null ? null : com.solrinex.api.utils.StringUtils.urlEncodeUtf8(s);
	}

	/**
	 * Null gives null; if UTF-8 were unsupported it falls back to the platform default decoding.
	 * Malformed percent escapes make URLDecoder throw IllegalArgumentException, which is not
	 * caught.
	 */
	public static String urlDecodeUtf8(String string) {
		String utf8String = null;
		try {
			utf8String = string == null ? null : URLDecoder.decode(string, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			utf8String = URLDecoder.decode(string);
		}
		return utf8String;
	}

	public static String prependIfNotThere(String prepend, String orThis) {
		if (!isEmpty(prepend) && !isEmpty(orThis)) {
			if (!orThis.startsWith(prepend)) {
				return prepend + orThis;
			}
		}
		return orThis;
	}

	/**
	 * The color resource is read as text, so "#FF336699" (9 chars) becomes "#336699".
	 */
	public static String hexColor(Context context, int stringRes, int colorRes) {
		String someColor = context.getString(colorRes);
		final int colorLength = someColor.length();
		if (colorLength > 7) { // Longer than #RRGGBB: keep only the last six hex digits
			someColor = "#".concat(someColor.substring((colorLength - 6), colorLength)); // Drops the alpha part
		}
		// The hexcolor_replace text is used as a regex, and every match in the stringRes text is
		// replaced.
		return context.getString(stringRes).replaceAll(context.getString(R.string.hexcolor_replace), someColor);
	}

	/**
	 * Any exception counts as false, including null input and values outside int range such as
	 * "2147483648"; "-5" is true.
	 */
	public static boolean isInteger(String someStr) {
		boolean parsed = false;
		try {
			Integer.parseInt(someStr);
			parsed = true;
		}
		catch (Exception e) {
		}
		return parsed;
	}

	/**
	 * A null defaultString becomes the text "null" through String.valueOf.
	 */
	public static String defaultIfEmpty(String string, Object defaultString) {
		return isEmpty(string) ? String.valueOf(defaultString) : string;
	}

	/**
	 * Locale.US keeps the case mapping independent of the device language.
	 */
	public static String toUsLowerCase(String s) {
		return s == null ? null : s.toLowerCase(Locale.US);
	}

	public static String toUsUpperCase(String s) {
		return s == null ? null : s.toUpperCase(Locale.US);
	}

	public static boolean startsWithAt(String aString) {
		return aString != null && aString.startsWith(AT_CHAR);
	}
	
	public static String removeFistAt(String mention) {
		if (mention != null) {
			if (startsWithAt(mention)) {
				mention = mention.replaceFirst(AT_CHAR, "");
			}
		}
		return mention;
	}

	/**
	 * returns true if the first argument exists (not null) and matches the
	 * second argument
	 */
	public static boolean equals(String aString, String bString) {
		return aString != null ? aString.equals(bString) : false;
	}

	public static String joinWithPoints(String... items) {
		// The cast passes the array itself as the varargs list instead of wrapping it as one
		// element.
		return joinWith(SEPARATOR, (Object[]) items);
	}

	/**
	 * Nulls and items whose text is empty are skipped without doubling the separator: ("a", null,
	 * "", "b") with SEPARATOR gives "a  ·  b".
	 */
	public static String joinWith(String separator, Object... items) {
		StringBuilder b = new StringBuilder();
		boolean isFirst = true;
		for (Object i : items) {
			if (i != null) {
				String item = String.valueOf(i);
				if (!isEmpty(item)) {
					if (!isFirst) {
						b.append(separator);
					}
					b.append(item);
					isFirst = false;
				}
			}
		}
		return b.toString();
	}

	/**
	 * "a/b/c.txt" gives "c.txt", "dir/" gives "", and a path without "/" is returned whole.
	 */
	public static String fileName(String filePath) {
		if (isEmpty(filePath)) {
			return null;
		}
		int separatorIndex = filePath.lastIndexOf("/");
		if (separatorIndex >= 0) {
			filePath = filePath.substring(separatorIndex + 1, filePath.length());
		}
		return filePath;
	}

	/**
	 * Returns the number in the given locale or if not available uses the
	 * default one
	 */
	public static String valueOf(Resources resources, int number) {
		return resources == null || resources.getConfiguration() == null ? String
				.valueOf(number)
				: String.format(resources.getConfiguration().locale, "%d", number);
	}

	/**
	 * Trace "abcdef", maxLength 4: append gives "abcdef…", replacing index 3 gives "abc…ef…",
	 * deleting from 4 leaves "abc…". Null or short enough text is unchanged; maxLength of 1 or
	 * less gives just "…".
	 */
	public static String ellipsis(String string, int maxLength) {
		if (!isEmpty(string) && string.length() > maxLength) {
			if (maxLength <= 1) {
				string = ELLIPSIS_CHAR;
			}
			else {
				/*
				 * Keep maxLength - 1 of the chars plus an ellipsis.
				 */ 
				string = new StringBuilder(string)
					.append(ELLIPSIS_CHAR)
					.replace(maxLength - 1, maxLength, ELLIPSIS_CHAR)
					.delete(maxLength, string.length() + 1)
					.toString();
			}
		}
		return string;
	}
}
