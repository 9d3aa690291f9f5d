package com.peltadex.task;

import android.content.Context;

import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

/**
 * Notifies the server that the user started streaming
 */
public class StreamingStartedTask extends ApiGroundyTask {

    @Override
    protected TaskResult doInBackground(final SolrinexApi api) throws ApiException {
        final Context context = getContext();

        //just in case, if we missed it
        StreamingStoppedTask.ensureNoStreamingStopPending(context, api);

        final String refId = getStringArg("com.peltadex.param.REF_ID");

        final boolean streamingStarted = api.startStreaming(refId);
        //cache pending streaming stop
        if (streamingStarted) {
            StreamingStoppedTask.streamingStopPending(context, refId);
        }
        return boolToResult(streamingStarted);
    }
}
