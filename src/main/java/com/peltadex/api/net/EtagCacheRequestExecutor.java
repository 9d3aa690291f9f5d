/*
 * Replaces the parent's plain request with a CacheRequest backed by the given EtagCache, so
 * execute keeps the parent's timeout, header and body handling while responses go through ETag
 * disk caching.
 */
package com.peltadex.api.net;

import com.github.kevinsawicki.etag.CacheRequest;
import com.github.kevinsawicki.etag.EtagCache;
import com.github.kevinsawicki.http.HttpRequest;

/**
 * Execute request and relay on {@link EtagCache} to manage disk cache.
 */
public class EtagCacheRequestExecutor extends HttpRequestExecutor {

    private EtagCache mCache;

    public EtagCacheRequestExecutor(EtagCache cache) {
        mCache = cache;
    }

    @Override
    protected HttpRequest onCreateHttpRequest(String url, String method) {
        return new CacheRequest(url, method, mCache).setFlushToDisk(true);
    }
}
