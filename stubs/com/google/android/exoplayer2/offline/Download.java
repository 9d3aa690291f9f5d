// Stand-in for ExoPlayer 2.12's Download (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.offline;

public final class Download {
}
