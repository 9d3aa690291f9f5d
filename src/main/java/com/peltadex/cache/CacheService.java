package com.peltadex.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory store of one type of values, by key; the App holds one per type.
 */
public class CacheService<T> {

    private final ConcurrentHashMap<String, T> mValues = new ConcurrentHashMap<String, T>();

    public T get(String key) {
        return key == null ? null : mValues.get(key);
    }

    public Collection<T> getAll() {
        return new ArrayList<T>(mValues.values());
    }

    public void save(String key, T value) {
        if (key != null && value != null) {
            mValues.put(key, value);
        }
    }

    public void clear() {
        mValues.clear();
    }
}
