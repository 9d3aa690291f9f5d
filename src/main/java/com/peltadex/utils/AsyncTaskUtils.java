/*
 * Null-tolerant cancellation helpers for AsyncTask instances and task handlers.
 */
package com.peltadex.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.peltadex.groundy.TaskHandler;

public final class AsyncTaskUtils {

    private AsyncTaskUtils() {
    }

    public static void cancelTask(AsyncTask task, boolean cancelIfRunning) {
        // Only tasks that are not already cancelled or finished are cancelled; null is ignored.
        if (task != null && !task.isCancelled() && !AsyncTask.Status.FINISHED.equals(task
                .getStatus())) {
            task.cancel(cancelIfRunning);
        }
    }

    public static void cancelTask(Context context, TaskHandler handler, boolean clearCallbacks) {
        if (context != null && handler != null) {
            // Callbacks are cleared before cancelling when requested, so the handler delivers no
            // results for the cancelled work.
            if (clearCallbacks) {
                handler.clearCallbacks();
            }
            handler.cancel(context, -666, null);
        }
    }
}
