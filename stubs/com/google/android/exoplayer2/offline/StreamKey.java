// Stand-in for ExoPlayer 2.12's StreamKey (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.offline;

public final class StreamKey {
}
