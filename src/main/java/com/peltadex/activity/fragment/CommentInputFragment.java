/*
 * Collects a comment for a post and sends it as a request event, either embedded in a screen or
 * shown as a dialog. Once the activity exists, it reads the post and a request token from its
 * arguments and dismisses itself if no post is found. Otherwise it starts a mention controller
 * that feeds @-suggestions to the edit box. Sending goes through performComment, from the send
 * button or the IME send action. The fragment then waits for a CommentRequestEvent carrying its
 * own token, logs analytics, and either closes or clears the field.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.Toaster;
import com.peltadex.activity.controller.MentionController;
import com.peltadex.activity.view.AtAutoCompleteTextView;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.AnimUtil;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Post;

public class CommentInputFragment extends BaseDialogFragment implements TextView.OnEditorActionListener {

    private static final String TAG = "com.peltadex.tag.CommentInputFragment";
    
    private AtAutoCompleteTextView mCommentEdit;
    private Post mPost;
    /**
     * Read from the arguments, put into every outgoing request, and compared against incoming
     * requests so that only this fragment's own requests are acted on.
     */
    private long mRequestCode;
    private MentionController mMentionController;

    /**
     * Set when the keyboard is requested before the fragment is resumed; onResume consumes it.
     */
    private boolean mShowKeyboardOnResume;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dialog mode uses the wrapped layout; the embedded layout instead gets a dark overlay
        // background in onViewCreated.
        boolean wrapWithDialogContainer = getShowsDialog();
        int layout = wrapWithDialogContainer ? R.layout.comment_input_fragment_wrapped :
                R.layout.comment_input_fragment;
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mCommentEdit = (AtAutoCompleteTextView) view.findViewById(R.id.comment_edit);
        mCommentEdit.setOnEditorActionListener(this);

        View sendButton = view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performComment();
            }
        });

        if (!getShowsDialog()) {
            View dedicated = view.findViewById(R.id.comment_edit_container);
            dedicated.setBackgroundResource(R.color.dark_overlay);
        } else {
            // In a dialog the edit box starts three lines tall.
            mCommentEdit.setMinLines(3);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRequestCode = FullCommentsFragment.getRequestToken(this);
        mPost = FullCommentsFragment.findPostUsing(this);
        // Without a post there is nothing to comment on, so the fragment closes; the state-loss
        // variant does not throw if state was already saved.
        if (mPost == null) {
            dismissAllowingStateLoss();
        } else {
            Context appContext = getActivity();
            mMentionController = new MentionController(appContext, SessionHelper.newInstance(appContext), getLoaderManager());
            mMentionController.bindView(mCommentEdit);
            mMentionController.startLoad();

            // The keyboard opens right away in dialog mode, or in embedded mode when the post has
            // no comments yet, so the first comment can be typed without an extra tap.
            boolean showKB = getShowsDialog() || postHasNoComments();
            if (showKB) {
                showKeyboardLater();
            }
        }
    }

    private boolean postHasNoComments() {
        // A null post counts as having comments, so no keyboard is forced.
        return (mPost != null) && (mPost.getCommentCount() < 1);
    }

    public void showKeyboardLater() {
        // Calling this several times before resume still opens the keyboard once, because
        // showKeyboard clears the flag.
        if (isResumed()) {
            showKeyboard();
        } else {
            mShowKeyboardOnResume = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mShowKeyboardOnResume) {
            showKeyboard();
        }
    }

    private void showKeyboard() {
        ViewUtils.showSoftKeyboard(getActivity(), mCommentEdit);
        mShowKeyboardOnResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMentionController != null) {
            // The mention load stops together with the view it was bound to.
            mMentionController.stopLoad();
        }
    }

    @Subscribe
    public void onJsCallback(Events.JavascriptCallbackEvent event) {
        if (mMentionController != null) {
            // Restarts the suggestion load with the value delivered by a JavaScript callback.
            mMentionController.startLoad(event.getValue());
        }
    }

    @Subscribe
    public void onIncludeInSuggestionsEvent(Events.IncludeInSuggestionsEvent event) {
        if (mMentionController != null) {
            mMentionController.include(event.mUsers);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Returns true only when the request event was posted, so the IME consumes the send
            // action only in that case.
            return performComment();
        }
        return false;
    }

    private boolean performComment() {
        boolean result = false;
        if (mCommentEdit != null) {
            Editable editable = mCommentEdit.getText();
            if (editable != null) {
                String commentText = editable.toString().trim();
                boolean isOnline = DeviceStatus.isOnline(getActivity());

                // The text is trimmed first, so whitespace-only input counts as empty; sending
                // also requires the device to be online.
                if (!StringUtils.isEmpty(commentText) &&
                        !(!isOnline)) {
                    // The guid and post id stay null when there is no post.
                    String guid = null;
                    String postId = null;
                    if (mPost != null) {
                        guid = mPost.getGuid();
                        postId = mPost.getId();
                    }

                    Activity activity = getActivity();
                    Events.CommentRequestEvent request = new Events.CommentRequestEvent(commentText, guid, mRequestCode);
                    request.setPostId(postId);
                    result = Events.postEvent(activity, request);

                } else {
                    View root;
                    if (getShowsDialog()) {
                        Dialog dialog = getDialog();
                        root = dialog.getWindow().getDecorView();
                    } else {
                        root = mCommentEdit;
                    }

                    // Rejected input shakes the dialog window, or only the edit box when embedded:
                    // 500 ms, offset by 5% of the view width (a 720 px view gives 36 px), twice.
                    long gentleNope = 500;
                    float verticalTranslation = root.getWidth() * 0.05f;
                    int nopeCount = 2;
                    AnimUtil.nope(root, gentleNope, verticalTranslation, nopeCount);
                    // Empty text alone only shakes the view; the toast explains the offline case.
                    if (!isOnline) {
                        Toaster.showShort(getActivity(), R.string.offline_error_message);
                    }
                }
            }
        }
        return result;
    }

    @Subscribe
    public void onCommentRequest(Events.CommentRequestEvent event) {
        // Ignores events after the fragment is detached, and any request whose token belongs to
        // another fragment.
        if (isAdded()) {
            long token = event.getRequestToken();
            if (token == mRequestCode) {
                FragmentActivity activity = getActivity();
                AnalyticsHelper.analytics(activity).comment(event.getGuid(), AnalyticsHelper.getSectionNameFrom(activity));
                if (getShowsDialog()) {
                    // On a match the dialog closes, while the embedded box is cleared for the next
                    // comment.
                    dismissAllowingStateLoss();
                } else {
                    if (mCommentEdit != null) {
                        mCommentEdit.setText("");
                    }
                }
            }
        }
    }

    public static void showAsDialog(Post post, long requestToken, FragmentManager manager,
                                    Fragment.SavedState savedState) {
        int layoutId = 0;
        show(post, requestToken, manager, layoutId, savedState);
    }

    public static CommentInputFragment show(Post post, long requestToken, FragmentManager manager,
                                            int layoutId, Fragment.SavedState savedState) {
        Class<? extends BaseDialogFragment> fClass = CommentInputFragment.class;
        // The post and token are packed by the same FullCommentsFragment helper that
        // onActivityCreated later reads them back with.
        Bundle args = FullCommentsFragment.asArgs(post, requestToken);
        return (CommentInputFragment) Helper.show(fClass, manager, TAG, layoutId, savedState, args);

    }

    /**
     * @param manager Manager that is used to show the CommentInputFragment
     * @return Saved state of hidden fragment, you can use it when you show it again later
     * @see #show(Post, long, FragmentManager, int, Fragment.SavedState)
     */
    public static Fragment.SavedState hide(FragmentManager manager) {
        return Helper.hide(manager, TAG);
    }
}
