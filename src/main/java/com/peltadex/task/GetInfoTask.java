/*
 * Loads a post thread by premium content id or by guid, caches the response, and fixes the premium
 * thumbnail of each post. The content id wins when both are given. A non-empty guid picks the post
 * with that guid as the main post, defaulting to the first post, and the result then carries its
 * id and the guid; otherwise the result carries only the PREMIUM_CONTENT_ID flag.
 */
package com.peltadex.task;

import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.loader.FeedResponseLoader;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;

import java.util.List;

public class GetInfoTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    // The request enhancer is set on the task's client before either request is made.
    api.setRequestEnhancer(FeedController.EmbeddedRepliesRequestEnhancer.INSTANCE);
    String guid = getStringArg(GUID);
    String contentId = getStringArg(PREMIUM_CONTENT_ID);
    boolean isPremium = StringUtils.isNotEmpty(guid);
    boolean isPremiumContent = StringUtils.isNotEmpty(contentId);
    FeedResponse response = isPremiumContent ? api.getPremiumContent(contentId):api.getPostInfoByGuid(guid);
    FeedResponseLoader.cacheFeedResponse(getContext(), response, true);
    List<Post> posts = response.getPosts();
    Post mainPost = posts.get(0);
    for (Post post : posts) {
      // Null entries are skipped but still count for position, so get(0) above may return null.
      if (post == null) continue;
      FeedResponseController.fixPremiumPostThumb(post, FeedResponseController.findPremiumContent(getContext(), post));
      if (isPremium && guid.equals(post.getGuid())) {
        mainPost = post;
      }
    }
    TaskResult result = succeeded();
    if (isPremium) {
      result.add(ApiGroundyTask.POST_ID, mainPost.getId());
      result.add(ApiGroundyTask.GUID, guid);
    } else {
      // Stores a boolean under PREMIUM_CONTENT_ID, not the id itself.
      result.add(ApiGroundyTask.PREMIUM_CONTENT_ID, isPremiumContent);
    }

    return result;
  }
}
