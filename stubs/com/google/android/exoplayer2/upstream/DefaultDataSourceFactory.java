// Stand-in for ExoPlayer 2.12's DefaultDataSourceFactory (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
