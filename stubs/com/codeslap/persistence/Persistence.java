// Stand-in for codeslap Persistence's Persistence (com.codeslap:persistence 0.9, not served).
package com.codeslap.persistence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The context is ignored, and no database file is opened.
 */
public final class Persistence {
    private static final Map<String, SqlAdapter> ADAPTERS = new HashMap<>();

    public static synchronized SqlAdapter getAdapter(Context context, String dbName) {
        return ADAPTERS.computeIfAbsent(dbName, name -> new SqlAdapter());
    }
}
