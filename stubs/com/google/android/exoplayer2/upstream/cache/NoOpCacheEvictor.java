// Stand-in for ExoPlayer 2.12's NoOpCacheEvictor (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {
}
