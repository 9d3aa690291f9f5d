// Stand-in for ExoPlayer 2.12's HttpDataSource (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource {
    interface Factory {
    }
}
