// Stand-in for kevinsawicki etag-cache's CacheRequest (com.github.kevinsawicki:etag-cache, not served): a plain
// HttpRequest, since the EtagCache stand-in keeps nothing.
package com.github.kevinsawicki.etag;

import com.github.kevinsawicki.http.HttpRequest;

public class CacheRequest extends HttpRequest {
    public CacheRequest(CharSequence url, String method, EtagCache cache) {
        super(url, method);
    }

    public CacheRequest setFlushToDisk(boolean flush) {
        return this;
    }
}
