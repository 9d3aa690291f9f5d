// Stand-in for codeslap Persistence's SqlAdapter (com.codeslap:persistence 0.9, not served): rows are kept in
// memory for the life of the process, one store per database name; a stored bean replaces the one with the same
// @PrimaryKey value.
package com.codeslap.persistence;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SqlAdapter {
    private final Map<Class<?>, Map<Object, Object>> tables = new LinkedHashMap<>();

    public synchronized <T> void storeCollection(List<T> collection, ProgressListener listener) {
        for (T bean : collection) table(bean.getClass()).put(key(bean), bean);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Class<T> type) {
        return new ArrayList<>((java.util.Collection<T>) table(type).values());
    }

    private Map<Object, Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private static Object key(Object bean) {
        for (Field f : bean.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                try {
                    f.setAccessible(true);
                    return f.get(bean);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return new Object();
    }

    public interface ProgressListener {
        void onProgressChange(int percentage);
    }
}
