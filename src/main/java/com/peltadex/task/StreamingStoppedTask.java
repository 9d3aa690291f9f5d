/*
 * Notifies the server that a stream stopped and keeps the stream's ref id in private shared
 * preferences until the server accepts it. stopWithRetry makes up to three calls and clears the
 * stored id only when it matches the id just accepted. ensureNoStreamingStopPending retries the
 * stored id on the calling thread, while resolvePending queues this task with a given or stored
 * id.
 */
package com.peltadex.task;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.IOUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

/**
 * Tells server the stream has been stopped, retrying the call and keeping a persistent representation
 * of the pending value, to ensure the server does in fact know about the video ending.
 */
public class StreamingStoppedTask extends ApiGroundyTask {
    private static final String PREFS_NAME = "streaming";
    private static final String PREFS_KEY = "ref_id";

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        String refId = getStringArg("com.peltadex.param.REF_ID");
        // Returns false without calling the server when the REF_ID argument is null or empty.
        boolean success = stopWithRetry(getContext(), api, refId);
        return boolToResult(success);
    }

    /**
     * Executes the call to stop the stream, trying up to three times, and clears the stored
     * pending ref id once the server accepted it.
     */
    private static boolean stopWithRetry(Context context, SolrinexApi api, String refId) {
        boolean success = false;
        if (!StringUtils.isEmpty(refId)) {
            // An attempt counts as failed both when stopStreaming returns false and when it
            // throws; the throwable is reported and the loop moves on, so at most three calls are
            // made.
            for (int strike = 0; !success && strike < 3; strike++) {
                try {
                    success = api.stopStreaming(refId);
                } catch (Throwable t) {
                    ErrorUtils.report(t);
                }
            }
            if (success) {
                String savedRefId = read(context);
                // Clearing only on a match keeps a different ref id that was saved in the meantime
                // pending for a later retry.
                if (StringUtils.isNotEmpty(savedRefId) && savedRefId.equals(refId)) {
                    save(context, null);
                }
            }
        }
        return success;
    }

    static void ensureNoStreamingStopPending(Context context, SolrinexApi api) {
        String refId = read(context);
        stopWithRetry(context, api, refId);
    }

    static void streamingStopPending(Context context, String refId) {
        save(context, refId);
    }

    public static void resolvePending(Context context, String optionalRefId) {
        String refId = optionalRefId;
        if (StringUtils.isEmpty(optionalRefId)) {
            refId = read(context);
        }
        if (!StringUtils.isEmpty(refId)) {
            Groundy.create(StreamingStoppedTask.class)
                    .arg("com.peltadex.param.REF_ID", refId)
                    .executeUsing(context);
        }
    }

    private static void save(Context context, String refId) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // A null value makes the editor remove the key, which is how a resolved stop is cleared.
        editor.putString(PREFS_KEY, refId);
        IOUtils.commit(editor, StreamingStoppedTask.class.getSimpleName());
    }

    private static String read(Context context) {
        return getPreferences(context).getString(PREFS_KEY, null);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
