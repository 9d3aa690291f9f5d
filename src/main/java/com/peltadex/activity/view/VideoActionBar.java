/*
 * A bar of like, dislike, comment, share and overflow controls for a single Post, with all its
 * logic in a nested controller. The constructor reads an icon-only flag from XML. onFinishInflate
 * then looks up the child buttons and wires their listeners, and setPost fills in counts, checked
 * states and the overflow menu. Taps change the Post's like and dislike fields in place and post
 * an event through Events; if posting fails, the buttons are redrawn from the Post. Overflow
 * selections go to an ItemOptionsController with arguments built from the current Post.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.peltadex.R;
import com.peltadex.activity.controller.ItemOptionsController;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.api.helper.UsersHelper;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.simple.Post;

/**
 * Grouped post action buttons.
 */
public class VideoActionBar extends LinearLayout {
    private final ActionController mController;

    public VideoActionBar(Context context) {
        this(context, null);
    }

    public VideoActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The controller must exist before the attributes are read, because the icon-only flag is
        // stored in it.
        mController = new ActionController(this);

        if (attrs != null) {
            // Index 0 is read as the icon-only flag and defaults to false. Bars created without
            // attrs keep false.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoActionBar, defStyle, 0);
            mController.setIconOnly(a.getBoolean(0, false));
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child buttons exist only after inflation. setPost must not run before this, or the
        // controller's button fields are still null.
        mController.setupViews();
    }

    public void setPost(Post post) {
        mController.setPost(post);
    }

    public void setPremium(boolean premium) {
        mController.setPremium(premium);
    }

    /**
     * Refreshes only when the incoming Post has the same id as the one shown. A null post, or no
     * current post, is ignored.
     */
    public void updatePost(Post post) {
        if (mController.isSamePost(post)) {
            setPost(post);
        }
    }

    /**
     * Holds the buttons and the shown Post. It serves as the click listener for the action buttons
     * and as the item listener for the overflow list.
     */
    private static class ActionController implements OnClickListener, AdapterView.OnItemClickListener {
        private VideoActionBar mVideoActionBar;
        private TextCheckBox mLikeBtn;
        private ButtonCompat mCommentBtn;
        private ActionOverflow mActionOverflow;
        private ItemOptionsController mPopupController = new ItemOptionsController();
        private CharSequence mCommentText;
        private Post mPost;
        private boolean mIconOnly;
        private boolean mPremium;
        private TextCheckBox mDisLikeBtn;

        public ActionController(VideoActionBar videoActionBar) {
            mVideoActionBar = videoActionBar;
            final Context context = videoActionBar.getContext();
            mCommentText = context.getString(R.string.comment);
        }

        public void onActionButtonClicked(int actionId, View actionBtn) {
            // Taps before a Post is set do nothing.
            if (mPost == null) {
                return;
            }

            Context context = mVideoActionBar.getContext();

            String guid = mPost.getGuid();
            String postId = mPost.getId();
            Events.PostEvent event = null;
            switch (actionId) {
                case R.id.like_button:
                    // The opposite button is cleared silently so that like and dislike are never
                    // both shown checked.
                    mDisLikeBtn.setCheckedSilently(false);
                    boolean checked = ((Checkable) actionBtn).isChecked();

                    // Emulate widget click behaviour.
                    if (mPost.isLiked()) {
                        // Example: a liked post with 5 likes becomes unliked with 4, and an
                        // unliked post with 5 becomes liked with 6.
                        mPost.setLikeCount(mPost.getLikeCount() - 1);
                        mPost.setLiked(false);
                    } else {
                        mPost.setLikeCount(mPost.getLikeCount() + 1);
                        mPost.setLiked(true);
                    }
                    // Liking also removes a standing dislike and lowers the dislike count by one.
                    if (mPost.isDisLiked()) {
                        mPost.setDislikeCount(mPost.getDislikeCount() - 1);
                        mPost.setDisliked(false);
                    }

                    event = new Events.LikeEvent(guid, 0, checked).setPostId(postId);
                    updateLikeCount();
                    break;
                case R.id.dislike_button:
                    mLikeBtn.setCheckedSilently(false);

                    checked = ((Checkable) actionBtn).isChecked();

                    // Emulate widget click behaviour.
                    if (mPost.isDisLiked()) {
                        mPost.setDislikeCount(mPost.getDislikeCount() - 1);
                        mPost.setDisliked(false);
                    } else {
                        mPost.setDisliked(true);
                        mPost.setDislikeCount(mPost.getDislikeCount() + 1);
                    }

                    if (mPost.isLiked()) {
                        mPost.setLikeCount(mPost.getLikeCount() - 1);
                        mPost.setLiked(false);
                    }

                    // Removing a dislike is sent as a LikeEvent with false, not as a dislike
                    // event.
                    if (checked) {
                        event = new Events.DislikeEvent(guid, 0, checked).setPostId(postId);
                    } else {
                        event = new Events.LikeEvent(guid, 0, false).setPostId(postId);
                    }

                    updateLikeCount();
                    break;
                case R.id.comment_button:
                    event = Events.OpenCommentsEvent.using(mPost, 0);
                    break;
                case R.id.share_button:
                    // Share always tags the event with the TELLY account type.
                    event = new Events.ShareEvent(guid, 0).setAccountType(Session.AccountType.TELLY);
                    break;
            }

            if (event != null) {
                // When postEvent returns false, updateUi redraws the buttons from the Post as
                // changed above; the field changes stay in place.
                boolean eventPosted = Events.postEvent(context, event);
                if (!eventPosted) {
                    updateUi();
                }
            }
        }

        public void setupViews() {
            // The four action buttons use this controller as their click listener. The overflow
            // button uses the item callback below instead.
            ViewUtils.clickListener(mVideoActionBar, this,
                    R.id.like_button,
                    R.id.comment_button,
                    R.id.share_button,
                    R.id.dislike_button);

            mLikeBtn = (TextCheckBox) mVideoActionBar.findViewById(R.id.like_button);
            mCommentBtn = (ButtonCompat) mVideoActionBar.findViewById(R.id.comment_button);
            mDisLikeBtn = (TextCheckBox) mVideoActionBar.findViewById(R.id.dislike_button);
            mActionOverflow = (ActionOverflow) mVideoActionBar.findViewById(R.id.overflow_button);

            mActionOverflow.setItemCallback(this);
        }

        /**
         * Premium bars get the premium option list. Others get the normal list, which varies with
         * whether the current user owns the Post.
         */
        private void updateOverflowAdapter() {
            Context context = mVideoActionBar.getContext();
            ListAdapter listAdapter;
            if (mPremium) {
                listAdapter = mPopupController.getPremiumAdapter(context);
            } else {
                listAdapter = mPopupController.getNormalVideoAdapter(context, UsersHelper.isOwn(context, mPost));
            }

            mActionOverflow.setAdapter(listAdapter);
        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                onActionButtonClicked(v.getId(), v);
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position becomes args.mWhich, so the option order from updateOverflowAdapter must
            // match what the options controller expects. mPremium must still hold the value it had
            // when the adapter was set.
            ItemOptionsController.OptionArgs args = buildOptionArgs(position);
            Context context = mVideoActionBar.getContext();
            if (mPremium) {
                mPopupController.onPremiumOptionSelected(context, args);
            } else {
                mPopupController.onOptionSelected(context, args);
            }
        }

        private void updateUi() {
            updateLikeCount();
            // A dislike wins: when the Post is disliked, like is shown unchecked whatever its
            // liked flag says.
            if (mPost.isDisLiked()) {
                mLikeBtn.setCheckedSilently(false);
                mDisLikeBtn.setCheckedSilently(mPost.isDisLiked());
            } else {
                mDisLikeBtn.setCheckedSilently(false);
                mLikeBtn.setCheckedSilently(mPost.isLiked());
            }

            // Icon-only bars show no comment text. Otherwise the bar shows the count, or the
            // comment label when the count is 0 or less.
            if (mIconOnly) {
                mCommentBtn.setTextCompat("");
            } else {
                int commentsCount = mPost.getCommentCount();
                mCommentBtn.setTextCompat(commentsCount > 0 ? String.valueOf(commentsCount) : mCommentText);
            }
        }

        /**
         * The two branches are overridden by the block at the end. That block always sets the
         * normal, checked and current text to two spaces plus the count (for example "  0" or "
         * 12") and re-enables text behaviour.
         */
        private void updateLikeCount() {
            int likeCount = mPost.getLikeCount();
            if (likeCount > 0) {
                mLikeBtn.setTextCompat(String.valueOf(likeCount));
                mLikeBtn.setTextBehaviourEnabled(false);
            } else {
                mLikeBtn.setTextBehaviourEnabled(true);
                mLikeBtn.updateTextState();
            }

            int dislikeCount = mPost.getDislikeCount();

            if (dislikeCount > 0) {
                mDisLikeBtn.setTextCompat(String.valueOf(dislikeCount));
                mDisLikeBtn.setTextBehaviourEnabled(false);
            } else {
                mDisLikeBtn.setTextBehaviourEnabled(true);
                mDisLikeBtn.updateTextState();
            }
            mLikeBtn.setTextCompat("  " + String.valueOf(likeCount));
            mLikeBtn.setCheckedText("  " + String.valueOf(likeCount));
            mLikeBtn.setNormalText("  " + String.valueOf(likeCount));
            mLikeBtn.setTextBehaviourEnabled(true);
            mLikeBtn.updateTextState();

            mDisLikeBtn.setCheckedText("  " + String.valueOf(dislikeCount));
            mDisLikeBtn.setNormalText("  " + String.valueOf(dislikeCount));
            mDisLikeBtn.setTextCompat("  " + String.valueOf(dislikeCount));
            mDisLikeBtn.setTextBehaviourEnabled(true);
            mDisLikeBtn.updateTextState();
        }

        public void setPost(Post post) {
            mPost = post;
            if (post == null) {
                reset();
            } else {
                // updateUi runs before the overflow adapter is built. Both need setupViews to have
                // run first.
                updateUi();
                updateOverflowAdapter();
            }
        }

        private void reset() {
            throw new RuntimeException("Not yet implemented");
        }

        private ItemOptionsController.OptionArgs buildOptionArgs(int position) {
            ItemOptionsController.OptionArgs args = new ItemOptionsController.OptionArgs();
            args.mWhich = position;
            args.mGuid = mPost.getGuid();
            args.mPostId = mPost.getId();
            args.mTitle = mPost.getTitle();
            args.mOwnVideo = UsersHelper.isOwn(mVideoActionBar.getContext(), mPost);
            args.mUrl = getShareableUrl();
            return args;
        }

        private String getShareableUrl() {
            // The share URL comes from the Post's guid alone.
            return ShareHelper.buildPostUrl(mPost.getGuid()).toString();
        }

        public boolean isSamePost(Post post) {
            // Compares by id, so an updated copy of the same post matches. The current Post's id
            // must be non-null, or equals throws.
            return mPost != null && post != null && mPost.getId().equals(post.getId());
        }

        public void setIconOnly(boolean iconOnly) {
            mIconOnly = iconOnly;
        }

        public void setPremium(boolean premium) {
            mPremium = premium;
        }
    }
}
