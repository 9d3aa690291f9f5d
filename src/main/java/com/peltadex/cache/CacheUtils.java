package com.peltadex.cache;

import android.content.Context;

import com.peltadex.App;
import com.solrinex.api.bean.feed.simple.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the App's caches. Identifiable values are kept under their id.
 */
public class CacheUtils {

    private static final String IDS_PREFIX = "ids:";

    public static <T> CacheService<T> getCache(Context context, Class<T> type) {
        return ((App) context.getApplicationContext()).getCacheService(type);
    }

    public static <T> T get(Context context, Class<T> type, String key) {
        return getCache(context, type).get(key);
    }

    /**
     * The values of the given ids, in their order; ids with no value are skipped.
     */
    public static <T> List<T> getAll(Context context, Class<T> type, List<String> ids) {
        final List<T> result = new ArrayList<T>();
        if (ids != null) {
            final CacheService<T> cache = getCache(context, type);
            for (String id : ids) {
                final T value = cache.get(id);
                if (value != null) {
                    result.add(value);
                }
            }
        }
        return result;
    }

    public static <T extends Identifiable> void save(Context context, Class<T> type, T value) {
        if (value != null) {
            getCache(context, type).save(value.getId(), value);
        }
    }

    public static <T> void save(Context context, Class<T> type, String key, T value) {
        getCache(context, type).save(key, value);
    }

    public static <T extends Identifiable> void saveAll(Context context, Class<T> type, List<T> values) {
        if (values != null) {
            for (T value : values) {
                save(context, type, value);
            }
        }
    }

    public static <T extends Identifiable> T upsave(Context context, Class<T> type, T value, boolean trusted) {
        return upsave(getCache(context, type), value, trusted);
    }

    /**
     * Saves the value if it is trusted or nothing is cached under its id yet, and returns what the
     * cache now holds for that id.
     */
    public static <T extends Identifiable> T upsave(CacheService<T> cache, T value, boolean trusted) {
        if (value == null) {
            return null;
        }
        final T cached = cache.get(value.getId());
        if (cached == null || trusted) {
            cache.save(value.getId(), value);
            return value;
        }
        return cached;
    }

    /**
     * Upsaves every value and puts the cached instance in its place in the list.
     */
    public static <T extends Identifiable> void upsaveSwaping(Context context, Class<T> type, List<T> values, boolean trusted) {
        if (values != null) {
            final CacheService<T> cache = getCache(context, type);
            for (int i = 0; i < values.size(); i++) {
                values.set(i, upsave(cache, values.get(i), trusted));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static List<String> ids(Context context, String key) {
        return (List<String>) getCache(context, Object.class).get(IDS_PREFIX + key);
    }

    public static void ids(Context context, String key, List<String> ids) {
        getCache(context, Object.class).save(IDS_PREFIX + key, ids);
    }
}
