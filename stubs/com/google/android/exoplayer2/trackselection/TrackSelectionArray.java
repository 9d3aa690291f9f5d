// Stand-in for ExoPlayer 2.12's TrackSelectionArray (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
