// Stand-in for ExoPlayer 2.12's PlatformScheduler (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.scheduler;

import android.content.Context;

public final class PlatformScheduler {
    public PlatformScheduler(Context context, int jobId) {
    }
}
