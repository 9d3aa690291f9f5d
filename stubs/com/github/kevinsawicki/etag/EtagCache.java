// Stand-in for kevinsawicki etag-cache's EtagCache (com.github.kevinsawicki:etag-cache, not served): no disk cache
// here: requests always go to the server.
package com.github.kevinsawicki.etag;

import java.io.File;

public class EtagCache {
    public static EtagCache create(File file, long size) {
        return new EtagCache();
    }
}
