/*
 * Reflection helpers that turn any exception into a logged null: newInstance logs it as an error,
 * tryInvoke only through L.d, so its failures show only in development.
 */
package com.peltadex.utils;

public class ReflectionUtils {

    private static final String TAG = "telly:ReflectionUtils";

    public static <T> T newInstance(Class<T> type) {
        try {
            return type.newInstance();
        } catch (Exception e) {
            L.e(TAG, "Unable to create " + type, e);
            return null;
        }
    }

    /**
     * Calls the public no-argument method if the object has it.
     */
    public static Object tryInvoke(Object target, String methodName) {
        try {
            // getMethod finds public methods, inherited ones included; a void method also yields
            // null.
            return target.getClass().getMethod(methodName).invoke(target);
        } catch (Exception e) {
            L.d(TAG, "Unable to invoke " + methodName, e);
            return null;
        }
    }
}
