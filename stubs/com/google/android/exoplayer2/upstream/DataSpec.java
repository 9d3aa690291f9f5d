// Stand-in for ExoPlayer 2.12's DataSpec (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
