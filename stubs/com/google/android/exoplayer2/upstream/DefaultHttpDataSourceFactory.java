// Stand-in for ExoPlayer 2.12's DefaultHttpDataSourceFactory (com.google.android.exoplayer:exoplayer-*, not
// served).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
