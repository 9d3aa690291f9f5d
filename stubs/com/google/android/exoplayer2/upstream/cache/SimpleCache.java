// Stand-in for ExoPlayer 2.12's SimpleCache (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;

public final class SimpleCache {
    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, ExoDatabaseProvider databaseProvider) {
    }
}
