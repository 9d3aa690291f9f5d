package com.peltadex.task;

import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

/**
 * Task that reports a watch of a post to the back end and updates its resume position.
 */
public class WatchTask extends ApiGroundyTask {
    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        String guid = getStringArg("com.peltadex.args.GUID");
        String postId = getStringArg("com.peltadex.param.POST_ID");
        long length = getLongArg("com.peltadex.args.LENGTH");
        // If this call throws, the local resume position below is not updated.
        api.activityWatch(guid, length);

        // The same length is used as the resume position for the post.
        PlaybackHelper.updateResume(getContext(), postId, length);
        return succeeded();
    }
}
