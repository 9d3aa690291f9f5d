/*
 * Shows the author and text of one carousel post and, in portrait, embeds a comments list below
 * it. bind stores the actor, post and text before any view exists. onViewCreated looks up the
 * views and fills them, and updateOrientationViews reapplies padding, line limit and the embedded
 * comments on every orientation change. Two bus subscribers handle comment events: opening
 * comments chooses between a comment-input dialog and a comments dialog, and a comment request
 * runs only when its token matches the one issued with the last input dialog. Opening comments is
 * handled only while this fragment and every parent fragment are visible.
 */
package com.peltadex.activity.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.view.AvatarTextView;
import com.peltadex.api.bus.Events;
import com.peltadex.task.CommentTask;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.User;

public class CarouselItemInfoFragment extends OrientationFragment {

    private ViewGroup mRoot;
    private AvatarTextView mMainInfo;
    private Spannable mPostInfo;
    private User mActor;
    private Post mPost;
    private View mSubsectionTitle;
    /**
     * Set to the current time when the input dialog opens. Later CommentRequestEvents are acted on
     * only if they carry this same value, so requests from dialogs opened by other instances are
     * ignored.
     */
    private long mCommentRequestToken;

    /**
     * Must run before the view is created, because onViewCreated reads these fields. Returns this
     * so creation and binding chain in one expression, as CarouselPostItemFragment.setupView does.
     */
    public CarouselItemInfoFragment bind(User actor, Post post, Spannable postInfo) {
        mActor = actor;
        mPost = post;
        mPostInfo = postInfo;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.carousel_item_info_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold on to a destroyed view hierarchy
        // while it outlives its view.
        mRoot = null;
        mMainInfo = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRoot = (ViewGroup) view.findViewById(R.id.carousel_item_info_root);
        mMainInfo = (AvatarTextView) mRoot.findViewById(R.id.avatar_text_view);
        mSubsectionTitle = mRoot.findViewById(R.id.subsection_title);
        mMainInfo.setText(mPostInfo);
        // With no actor the avatar stays unset and tapping it does nothing.
        if (mActor != null) {
            mMainInfo.setAvatar(mActor.getAvatar());
            // Copied into a final local so the listener posts the id read here, even if mActor
            // later changes.
            final String userId = mActor.getId();
            mMainInfo.setAvatarOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Events.postEvent(getActivity(), new Events.OpenProfile(userId));
                }
            });
        }
        // Applies the layout for the starting orientation. onOrientationChanged reruns the same
        // method later.
        updateOrientationViews();
    }

    @Override
    protected void onOrientationChanged(int oldOrientation, int newOrientation) {
        super.onOrientationChanged(oldOrientation, newOrientation);
        updateOrientationViews();
    }

    private void updateOrientationViews() {
        Resources res = getResources();
        if (mRoot != null) {
            // Portrait gets side padding from a dimension resource; landscape uses 0 so the text
            // spans the full width.
            int padding = isPortrait() ?
                    res.getDimensionPixelOffset(R.dimen.carousel_item_info_padding) :
                    0;
            mRoot.setPadding(padding, 0, padding, 0);
        }
        // The line limit comes from an integer resource, which can differ per configuration.
        mMainInfo.setMaxLines(getResources().getInteger(R.integer.carousel_item_info_max_lines));
        // The child comments fragment is always removed first, so landscape ends with none and
        // portrait adds a fresh one below.
        hideComments();
        if (isPortrait()) {
            ViewUtils.setVisible(mSubsectionTitle, true);
            if (mPost != null) {
                CommentsFragment.show(
                        mPost,
                        getChildFragmentManager(),
                        R.id.carousel_item_info_root,
                        null
                );
            }
        } else {
            ViewUtils.setVisible(mSubsectionTitle, false);
        }
    }

    private void hideComments() {
        CommentsFragment.hide(getChildFragmentManager());
    }

    @Subscribe
    public void onOpenComments(Events.OpenCommentsEvent event) {
        if (event.matches(mPost) && isVisibleIncludingParents()) {
            boolean hasComments = mPost.getCommentCount() > 0;
            // Portrait always opens the input prompt. Landscape opens it only when forced or when
            // the post has 0 comments. For example, landscape with 3 comments and no force shows
            // the comments dialog instead.
            boolean openCommentPrompt = event.isForcePerformComment()
                    || (isPortrait() || !hasComments);
            if (openCommentPrompt) {
                // The current time becomes the request token handed to the dialog;
                // onCommentRequest compares incoming events against it.
                mCommentRequestToken = System.currentTimeMillis();
                CommentInputFragment.showAsDialog(mPost, mCommentRequestToken, getFragmentManager(), null);
            } else {
                hideComments();
                CommentsFragment.showAsDialog(mPost, getChildFragmentManager(), null);
            }
        }
    }

    @Subscribe
    public void onCommentRequest(Events.CommentRequestEvent event) {
        // The token and the post must both match before the comment task runs.
        if (event.getRequestToken() == mCommentRequestToken && event.matches(mPost)) {
            CommentTask.executeUsing(getActivity(), event);
        }
    }

    /**
     * Returns true only if this fragment is user-visible and no ancestor up the parent chain is
     * hidden. The walk stops at the first hidden parent or at a null parent.
     */
    private boolean isVisibleIncludingParents() {
        boolean visible = false;
        if (isUserVisible()) {
            Fragment parent = getParentFragment();
            visible = true;
            while (parent != null) {
                if (parent.isHidden()) {
                    visible = false;
                    break;
                }
                parent = parent.getParentFragment();
            }
        }
        return visible;
    }
}
