// Stand-in for ExoPlayer 2.12's Format (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2;

public final class Format {
    public String language;
    public int width = -1;
    public int height = -1;
}
