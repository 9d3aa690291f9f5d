/*
 * Array copy, removal and replace helpers that keep the runtime element type of the input. Each
 * copyOf uses Arrays.copyOf from API 9 on and otherwise falls back to System.arraycopy and
 * reflection. swap and removeFirstMatching return new arrays and leave their input unchanged.
 */
package com.peltadex.utils;

import java.lang.reflect.Array;
import java.util.Arrays;

public class ArraysUtils {

    /**
     * Truncates or pads with zeros. For example {1,2,3} with length 5 gives {1,2,3,0,0}, and with
     * length 2 gives {1,2}.
     */
    public static int[] copyOf(int[] original, int newLength) {
        int[] copy;
        if (AppUtils.isNinePlus()) {
            copy = Arrays.copyOf(original, newLength);
        } else {
            copy = new int[newLength];
            System.arraycopy(original, 0, copy, 0, Math.min(original.length, newLength));
        }
        return copy;
    }

    public static <T> T[] copyOf(T[] original, int newLength) {
        return AppUtils.isNinePlus() ? Arrays.copyOf(original, newLength) : (T[]) copyOf(original,
                newLength, original.getClass());
    }

    public static <T, U> T[] copyOf(U[] original, int newLength, Class<? extends T[]> newType) {
        // A plain Object[] target is created directly; any other type goes through reflection on
        // its component type, so String[] stays String[]. Extra slots are null.
        @SuppressWarnings("unchecked") T[] copy = ((Object) newType == (Object) Object[].class) ?
                (T[]) new Object[newLength] : (T[]) Array.newInstance(newType.getComponentType(),
                newLength);
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, newLength));
        return copy;
    }

    /**
     * Removes the first element that is identical (==, not equals) to removeThis and returns a new
     * array one shorter. Example: [a,b,c] without b copies [a], then shifts c into index 1. If
     * there is no match, or the array is empty or null, the input array is returned as it is.
     */
    public static <T> T[] removeFirstMatching(T[] objects, T removeThis) {
        if (!CollectionUtils.empty(objects) && removeThis != null) {
            int index = -1;
            final int length = objects.length;
            for (int i = 0; i < length; i++) {
                if (objects[i] == removeThis) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                @SuppressWarnings("unchecked") T[] result = (T[]) Array.newInstance(objects
                        .getClass().getComponentType(), length - 1);
                System.arraycopy(objects, 0, result, 0, index);
                if (index < length - 1) {
                    System.arraycopy(objects, index + 1, result, index, length - index - 1);
                }
                objects = result;
            }
        }
        return objects;
    }

    public static <T> T[] swap(T[] objects, int atIndex, T useThis) {
        if (!CollectionUtils.empty(objects) && useThis != null && (atIndex >= 0 && atIndex <
                objects.length)) {
            // Copies first so the caller's array is never changed; an out-of-range index or a null
            // value returns the input unchanged.
            objects = copyOf(objects, objects.length);
            objects[atIndex] = useThis;
        }
        return objects;
    }
}
