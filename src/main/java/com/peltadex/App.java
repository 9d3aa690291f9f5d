package com.peltadex;

import android.app.Application;
import android.content.Context;

import com.peltadex.api.helper.SessionHelper;
import com.peltadex.cache.CacheService;
import com.peltadex.utils.AppUtils;
import com.peltadex.wasp.BitmapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application of the older classes: their image loader, caches and the current user's
 * database name.
 */
public class App extends Application {

    private static String sDatabaseName;
    private static boolean sImagesSetUp;
    private final Map<Class<?>, CacheService<?>> mCacheServices = new HashMap<Class<?>, CacheService<?>>();

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.enableDevelopmentPolicies(this);
        // once a process: a second image loader would shut down the first one
        if (!sImagesSetUp) {
            BitmapHelper.setup(this);
            sImagesSetUp = true;
        }
    }

    /**
     * One database per signed-in user.
     */
    public static synchronized String getDatabaseName(Context context, SessionHelper sessionHelper) {
        if (sDatabaseName == null) {
            sDatabaseName = "telly_" + sessionHelper.getSession().getSolrinexId() + ".db";
        }
        return sDatabaseName;
    }

    public static synchronized void clearDatabaseName() {
        sDatabaseName = null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> CacheService<T> getCacheService(Class<T> type) {
        CacheService<T> service = (CacheService<T>) mCacheServices.get(type);
        if (service == null) {
            service = new CacheService<T>();
            mCacheServices.put(type, service);
        }
        return service;
    }

    public synchronized void clearCacheServices() {
        mCacheServices.clear();
    }
}
