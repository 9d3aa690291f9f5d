// Stand-in for ExoPlayer 2.12's Requirements (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
}
