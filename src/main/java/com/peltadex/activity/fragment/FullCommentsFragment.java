/*
 * Dialog showing the comments and a comment input for one post, both hosted as child fragments.
 * showAsDialog packs the post id and a time-based request token into the arguments.
 * onActivityCreated reads them back, loads the post from the cache and dismisses itself when no
 * post is returned. Comment requests reaching the subscribed handler are executed only when they
 * carry this dialog's token and match its post. The package-visible argument helpers are also used
 * by LikesFragment.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheUtils;
import com.peltadex.task.CommentTask;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.L;
import com.solrinex.api.bean.feed.simple.Post;

public class FullCommentsFragment extends BaseDialogFragment {

  private static final String TAG = "com.peltadex.tag.fragment.FullCommentsFragment";

  // args
  static final String POST_ID = "com.peltadex.key.POST_ID";
  /**
   * Key for the token that tells this dialog's comment requests apart from those of other comment
   * inputs.
   */
  static final String REQUEST_TOKEN = "com.peltadex.key.REQUEST_TOKEN";

  private Post mPost;
  private long mCommentRequestToken;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.full_comments_fragment, container, false);
  }

  @Override
  public int getTheme() {
    return R.style.Theme_TellyTheme_Dialog;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The token is read before the children are created because CommentInputFragment is handed it.
    mCommentRequestToken = getRequestToken(this);
    mPost = findPostUsing(this);
    if (mPost == null) {
      L.d(TAG, "No post found, dismissing...");
      // dismissAllowingStateLoss lets the dismissal proceed even if the host's state has already
      // been saved.
      dismissAllowingStateLoss();
    } else {
      FragmentManager cfm =  getChildFragmentManager();
      CommentsFragment.show(mPost, cfm, R.id.comments_container, null, false);
      CommentInputFragment
          .show(mPost, mCommentRequestToken, cfm, R.id.comment_input_container, null);
    }
  }

  @Subscribe
  public void onCommentRequest(Events.CommentRequestEvent event) {
    // A request from another comment input carries a different token, so it is ignored even when
    // it targets the same post.
    if (event.getRequestToken() == mCommentRequestToken && event.matches(mPost)) {
      CommentTask.executeUsing(getActivity(), event);
    }
  }

  public static FullCommentsFragment showAsDialog(
      Post post, FragmentManager fragmentManager, SavedState state) {
    // The current time in milliseconds becomes the token, so two dialogs shown within the same
    // millisecond would share one.
    long requestToken = System.currentTimeMillis();
    Bundle args = asArgs(post, requestToken);
    return Helper.show(FullCommentsFragment.class, fragmentManager,
        TAG, 0, state, args);
  }

  public static SavedState hide(FragmentManager fragmentManager) {
    return Helper.hide(fragmentManager, TAG);
  }

  // region Args helpers

  static Post findPostUsing(Fragment fragment) {
    // A null result here makes onActivityCreated dismiss the dialog.
    return CacheUtils.get(fragment.getActivity(), Post.class, getPostId(fragment));
  }

  static String getPostId(Fragment fragment) {
    return CollectionUtils.getString(fragment.getArguments(), POST_ID, null);
  }

  static long getRequestToken(Fragment fragment) {
    // -1 is the fallback passed for a missing token.
    return CollectionUtils.getLong(fragment.getArguments(), REQUEST_TOKEN, -1L);
  }

  static Bundle asArgs(Post post, long requestToken) {
    Bundle args = new Bundle();
    args.putString(POST_ID, post.getId());
    args.putLong(REQUEST_TOKEN, requestToken);
    return args;
  }

  // endregion

}
