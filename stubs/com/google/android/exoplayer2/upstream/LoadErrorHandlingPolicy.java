// Stand-in for ExoPlayer 2.12's LoadErrorHandlingPolicy (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.upstream;

public interface LoadErrorHandlingPolicy {
}
