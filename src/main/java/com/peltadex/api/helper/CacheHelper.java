/*
 * Prepares on-disk HTTP caching: ensureInitialized resolves the cache directory once and installs
 * a platform HttpResponseCache there. cacheEnabledExecutor lazily builds one shared executor
 * backed by an ETag cache in the same directory. Call ensureInitialized before
 * cacheEnabledExecutor, because the ETag cache file is placed under sCacheDirectory.
 */
package com.peltadex.api.helper;

import android.content.Context;
import android.net.http.HttpResponseCache;

import com.github.kevinsawicki.etag.EtagCache;
import com.peltadex.api.net.EtagCacheRequestExecutor;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.L;
import com.solrinex.api.net.RequestExecutor;

import java.io.File;
import java.io.IOException;

public class CacheHelper {

    private static final String URL_CACHE_FILE_NAME = "request-url";
    private static final String ETAG_CACHE_FILE_NAME = "request";

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, the size limit given to HttpResponseCache.
     */
    private static final long FIFTY_MB = 50 * 1024 * 1024L;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the size limit of the ETag cache.
     */
    private static final long TEN_MB = 10 * 1024 * 1024L;

    /**
     * volatile so the unlocked first check in the double-checked locking sees fully published
     * values.
     */
    private static volatile File sCacheDirectory;
    private static volatile EtagCacheRequestExecutor sEtagCacheRequestExecutor;
    private static volatile Object sUrlCache;

    public static void ensureInitialized(Context context) {
        if (sCacheDirectory == null) {
            synchronized (CacheHelper.class) {
                if (sCacheDirectory == null) {
                    sCacheDirectory = IOUtils.getCacheDirectory(context);
                    installUrlCache();
                }
            }
        }
    }

    private static void installUrlCache() {
        // HttpResponseCache is only installed on ICS and up
        if (AppUtils.isIcsPlus() && (sUrlCache == null)) {
            // A cache that is already installed is reused, not replaced.
            HttpResponseCache urlCache = HttpResponseCache.getInstalled();
            if (urlCache == null) {
                File cacheFile = new File(sCacheDirectory, URL_CACHE_FILE_NAME);
                try {
                    urlCache =  HttpResponseCache.install(cacheFile, FIFTY_MB);
                } catch (IOException e) {
                    // On failure the error is logged and setup continues without a URL cache.
                    L.e("telly:Cache", "Unable to install HttpResponseCache", e);
                }
                sUrlCache = urlCache;
            }
        }
    }

    public static RequestExecutor cacheEnabledExecutor() {
        if(sEtagCacheRequestExecutor == null) {
            synchronized (EtagCacheRequestExecutor.class) {
                if(sEtagCacheRequestExecutor == null) {
                    EtagCache cache = EtagCache.create(new File(sCacheDirectory,
                        ETAG_CACHE_FILE_NAME), TEN_MB);
                    sEtagCacheRequestExecutor = new EtagCacheRequestExecutor(cache);
                }
            }
        }
        return sEtagCacheRequestExecutor;
    }
}
