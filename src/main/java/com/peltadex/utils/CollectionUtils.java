package com.peltadex.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static utility methods pertaining to {@link Collection} instances.
 *
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Checks whether the {@link java.util.Collection} is <code>null</code> or empty.
     * This function should be called before another function so as to avoid exceptions
     *
     * @param collection {@link java.util.Collection} to verify (can be <code>null</code>)
     * @return {@code true} if it is <code>null</code> or empty
     */
    public static boolean empty(final Collection<?> collection) {
        // Null and empty are treated alike, so callers need only one check before iterating.
        return ((collection == null) || (collection.isEmpty()));
    }

    /**
     * Checks whether the {@link android.os.Bundle} is <code>null</code> or empty.
     * This function should be called before another function so as to avoid exceptions.
     *
     * @param bundle {@link android.os.Bundle} to verify (can be <code>null</code>)
     * @return {@code true} if it is <code>null</code> or empty
     */
    public static boolean empty(final Bundle bundle) {
        return ((bundle == null) || (bundle.isEmpty()));
    }

    /**
     * Checks whether the {@link java.util.Map} is <code>null</code> or empty.
     * This function should be called before another function so as to avoid exceptions
     *
     * @param map {@link java.util.Map} to verify (can be <code>null</code>)
     * @return {@code true} if it is <code>null</code> or empty
     */
    public static boolean empty(final Map<?, ?> map) {
        return ((map == null) || (map.isEmpty()));
    }

    /**
     * @return A safe call to {@link android.os.Bundle#getBoolean(String)}.
     */
    public static boolean getBoolean(final Bundle bundle, final String key) {
        // Returns false both when bundle is null and when key is absent, so the two cases cannot
        // be told apart.
        boolean result = false;
        if (bundle != null) {
            result = bundle.getBoolean(key);
        }
        return result;
    }

    /**
     * @return A safe call to {@link android.os.Bundle#getInt(String, int)}.
     */
    public static int getInt(final Bundle bundle, final String key, final int defaultValue) {
        // defaultValue is used both for a null bundle and for a missing key.
        int result = defaultValue;
        if (bundle != null) {
            result = bundle.getInt(key, defaultValue);
        }
        return result;
    }

    /**
     * @return A safe call to {@link android.os.Bundle#getLong(String, long)}.
     */
    public static long getLong(final Bundle bundle, final String key, final long defaultValue) {
        long result = defaultValue;
        if (bundle != null) {
            result = bundle.getLong(key, defaultValue);
        }
        return result;
    }

    /**
     * Checks whether the {@link Object} array is <code>null</code> or empty.
     * This function should be called before another function so as to avoid exceptions
     *
     * @param in {@link Object} array to verify (can be <code>null</code>)
     * @return {@code true} if it is <code>null</code> or empty
     */
    public static boolean empty(final Object[] in) {
        return ((in == null) || (in.length == 0));
    }

    /**
     * Get an empty {@link android.os.Bundle} if <code>null</code> was passed, otherwise the original
     * {@link android.os.Bundle} object.
     */
    public static Bundle emptyIfNull(final Bundle bundle) {
        if (bundle == null) {
            // Bundle.EMPTY is one shared instance, so callers must not put values into the bundle
            // returned for null.
            return Bundle.EMPTY;
        } else {
            return bundle;
        }
    }

    /**
     * Up-cast all elements of a list into their superclass by adding them to
     * a new list (which is returned to avoid generics issues).
     *
     * @param subs The list of objects to cast to
     * @param <Super> The super class
     * @return A new List containing all elements of {@code subs} upcast
     *
     */
    @SuppressWarnings("unchecked")
    public static <Super> List<Super> toSuper(final List<? extends Super> subs) {
        // This is always a new list, and it is empty for null input, so callers may modify it
        // without touching subs.
        final ArrayList<Super> supers = new ArrayList<Super>();

        if (subs != null) {
            for (Super sub : subs) {
                // Super is erased at runtime, so this cast never throws; null elements are copied
                // as nulls.
                supers.add((Super) sub);
            }
        }

        return supers;
    }

    /**
     * A safe call to {@link java.util.List#contains(Object)}.
     */
    public static <T> boolean contains(final List<T> haystack, final T needle) {
        // A null haystack yields false; a null needle is passed on to List.contains.
        return haystack != null && haystack.contains(needle);
    }

    /**
     * A safe call to {@link android.os.Bundle#getString(String, String)}.
     *
     * @param defaultValue the return value in case the key is not in the bundle.
     * @return {@code defaultValue} if {@code bundle} is {@linkplain #empty(Bundle) empty},
     *         {@code key} is null or empty, or the key is not in the bundle.
     */
    public static String getString(final Bundle bundle, final String key, final String defaultValue) {
        // A null bundle, an empty bundle, or a null or empty key returns defaultValue without a
        // lookup.
        if (empty(bundle) || StringUtils.isEmpty(key)) {
            return defaultValue;
        }

        return bundle.getString(key, defaultValue);
    }

    /**
     * Removes the null elements of a list of objects.
     *
     * @param list A list with object=null entries
     */
    public static <T> void removeNull(final List<T> list) {
        // The list is changed in place, so it must support Iterator.remove.
        if (!CollectionUtils.empty(list)) {
            Iterator<T> iter = list.iterator();

            while (iter.hasNext()) {
                T ret = iter.next();
                if (ret == null) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that list.remove inside a for-each loop would throw.
                    iter.remove();
                }
            }
        }
    }

    /**
     * True if the {@code leftBundle} contains the same (key,value) tuples as {@code rightBundle}.
     */
    public static boolean equalsContent(final Bundle leftBundle, final Bundle rightBundle) {
        final boolean leftEmpty = CollectionUtils.empty(leftBundle);
        final boolean rightEmpty = CollectionUtils.empty(rightBundle);

        // A null bundle and an empty one count as equal.
        if (leftEmpty && rightEmpty) {
            return true;
        }

        // Exactly one side is empty here, so the contents cannot match.
        if ((leftEmpty) || (rightEmpty)) {
            return false;
        }

        if (leftBundle.size() != rightBundle.size()) {
            return false;
        }

        for (final String key : leftBundle.keySet()) {
            if (!rightBundle.containsKey(key)) {
                return false;
            }

            // Values are compared with equals, so array values match only when they are the same
            // instance.
            final Object leftValue = leftBundle.get(key);
            final Object rightValue = rightBundle.get(key);

            // a null value only matches another null value
            if (leftValue == null) {
                if (rightValue != null) {
                    return false;
                }
            } else if (!leftValue.equals(rightValue)) {
                return false;
            }
        }

        return true;
    }
}
