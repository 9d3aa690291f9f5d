// Stand-in for Groundy's GroundyManager (the task-runner library, not served; the older classes import it under
// com.peltadex.groundy).
package com.peltadex.groundy;

import android.content.Context;

public final class GroundyManager {
    public static void cancelAll(Context context) {
        for (TaskHandler handler : TaskHandler.LIVE) handler.cancel(context, 0, null);
    }

    public interface SingleCancelListener {
        /** result: 0 it had already finished, 1 it was running and is told to quit, 2 it had not started. */
        void onCancelResult(long taskId, int result);
    }
}
