/*
 * Posts COMMENT on POST_ID and succeeds only when the API returns a non-empty comment id.
 * executeUsing fills those two arguments from a CommentRequestEvent and starts the task with the
 * given context.
 */
package com.peltadex.task;

import android.content.Context;

import com.peltadex.api.bus.Events;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class CommentTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String postId = getStringArg(POST_ID);
    String comment = getStringArg(COMMENT);
    String commentId = api.addComment(postId, comment);
    return boolToResult(StringUtils.isNotEmpty(commentId));
  }

  public static void executeUsing(Context context, Events.CommentRequestEvent event) {
    Groundy.create(CommentTask.class)
        .arg(COMMENT, event.getComment())
        .arg(POST_ID, event.getPostId())
        .executeUsing(context);
  }
}
