/*
 * Lists a post's comments with paging and an optional tap-to-comment header, either embedded or
 * shown as a dialog. The arguments carry the post and a token, and a token equal to ADD_HEADER
 * turns the header on. onActivityCreated wires the header, the loading footer and the adapter into
 * the list. It then creates a CommentsController with a loader id kept across recreation through
 * saved state, and starts loading. Scrolling near the end requests more comments; CommentAdded
 * events insert new comments on top, and a RetryEvent carrying the controller's id restarts
 * loading.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.adapter.CommentsAdapter;
import com.peltadex.activity.controller.CommentsController;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.IdUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.Post;

public class CommentsFragment extends BaseDialogFragment {
    private static final String TAG = "com.peltadex.tag.CommentsFragment";

    private static final String LOADER_ID = "com.peltadex.key.LOADER_ID";

    /**
     * How close, in items from the end of the list, scrolling must get before the next page is
     * requested.
     */
    private static final int LOAD_MORE_TRIGGER = 5;

    /**
     * Passing this identifier as {@code token} argument of
     * {@link FullCommentsFragment#asArgs(com.solrinex.api.bean.feed.simple.Post, long)} will
     * cause comments view to be created with add_comment_header insertion.
     * Otherwise it will be absent.
     */
    private static final long ADD_HEADER = 2781;

    private View mFakeAddComment;

    /**
     * Defaults to true and is replaced by the token check in onActivityCreated.
     */
    private boolean mDisplayAddCommentHeader = true;

    private ListView mList;
    private CommentsAdapter mAdapter;
    private CommentsController mController;
    private Post mPost;
    /**
     * Counts comments inserted locally by onCommentAdded; it is subtracted from the adapter count
     * so the paging math sees only loaded pages.
     */
    private int mAddedCommentCount;
	private View mLoadingFooter;
    private View mLoadingIndicator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comments_fragment, container, false);
        ListView listView = (ListView) root.findViewById(R.id.list);

        if (mDisplayAddCommentHeader) {
            mFakeAddComment = inflater.inflate(R.layout.add_comment_header, listView, false);
        }
        // The loading cover layout is reused as the list footer; its indicator is toggled through
        // setIndeterminateVisibility.
        mLoadingFooter = inflater.inflate(R.layout.loading_cover, listView, false);
        mLoadingIndicator = mLoadingFooter.findViewById(R.id.loading_indicator);

        // Clear the footer background
        mLoadingFooter.setBackgroundDrawable(null);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mDisplayAddCommentHeader) {
            final View actualEdit = mFakeAddComment.findViewById(R.id.add_comment_edit_text);
            // Tapping the header or its edit text does not type here; it posts an
            // OpenCommentsEvent with token 0 and forced commenting to open the comment input.
            ViewUtils.clickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Events.OpenCommentsEvent event = Events.OpenCommentsEvent.using(mPost, 0L);
                    event.setForcePerformComment(true);
                    Events.postEvent(getActivity(), event);
                }
            }, mFakeAddComment, actualEdit);
        }

        if (getShowsDialog()) {
            // Pad the original root when shown as a dialog
            View origRoot = view.findViewById(R.id.comments_fragment_root);
            if (origRoot != null) {
                int padding = getResources().getDimensionPixelOffset(R.dimen.carousel_item_info_padding);
                origRoot.setPadding(padding, padding, padding, padding);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        long token = FullCommentsFragment.getRequestToken(this);
        // Any token other than ADD_HEADER, such as the 0 that show passes when the header is off,
        // hides the header.
        mDisplayAddCommentHeader = token == ADD_HEADER;

        mPost = FullCommentsFragment.findPostUsing(this);
        if (mPost == null) {
            dismissAllowingStateLoss();
        } else {
            FragmentActivity context = getActivity();

            View root = getView();
            mAdapter = new CommentsAdapter(context);
            mAddedCommentCount = 0;

            mList = ((ListView) root.findViewById(R.id.list));
            if (mDisplayAddCommentHeader) {
                // Header and footer are added as non-selectable items before setAdapter, which
                // older ListView versions require.
                mList.addHeaderView(mFakeAddComment, null, false);
            }
			mList.addFooterView(mLoadingFooter, null, false);
            mList.setAdapter(mAdapter);
            mList.setOnScrollListener(new LoadMoreListener());

			// Stops any controller left from an earlier view before a new one replaces it.
			stopLoad();
            // After recreation the saved loader id is reused; a fresh id is generated only when
            // none was saved.
            mController = new CommentsController(this, mAdapter, mPost, obtainLoaderId(savedInstanceState));
            mController.startLoad();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mController != null) {
            // Saving the id lets obtainLoaderId restore it when the fragment is recreated.
            saveLoaderId(outState, mController.getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading stops with the view; onActivityCreated starts it again.
        stopLoad();
    }

    private void stopLoad() {
        if (mController != null) {
            mController.stopLoad();
        }
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) { /** No op */ }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Adapter count excludes header and footer, while totalItemCount includes them.
            // Comments added locally on top are not part of the loaded pages.
            int childCount = mAdapter.getCount() - mAddedCommentCount;
            // Example: 40 loaded comments and 0 added gives 40 % 20 == 0; with header and footer
            // the total is 42, so when 30 plus 8 visible reaches 38 >= 37 a load starts. With 35
            // loaded, 35 % 20 = 15 and no more loads follow. An empty list never triggers a load
            // here; the first load comes from onActivityCreated.
            boolean hasAlreadyItems = childCount > 0;
            // A full page of 20 suggests more comments may follow
            boolean didLoadEnoughItems = childCount % 20 == 0;

            boolean controllerIsValid = (mController != null);

            if (hasAlreadyItems && controllerIsValid && didLoadEnoughItems
                    && (firstVisibleItem + visibleItemCount >= totalItemCount - LOAD_MORE_TRIGGER)) {
                mController.startLoad();
            }
        }
    }

    @Subscribe
    public void onCommentAdded(Events.CommentAdded event) {
        if (event.matches(mPost) && mAdapter != null && mController != null) {
            Comment added = event.getComment();
            // The empty view is hidden and the list scrolled to the top so the inserted comment is
            // visible; the counter keeps the paging math in step.
            mController.hideEmptyView();
            ViewUtils.scrollToTop(mList);
            mAdapter.addCommentOnTop(added);
            mAddedCommentCount++;
        }
    }

    @Subscribe
    public void onRetryEvent(Events.RetryEvent event) {
        // Only a retry tagged with this controller's id restarts loading.
        if (mController != null && event.getActionCode() == mController.getId()) {
            mController.startLoad();
        }
    }

    public void setIndeterminateVisibility(boolean visible) {
        ViewUtils.setVisible(mLoadingIndicator, visible);
    }

    public static void showAsDialog(Post post, FragmentManager fragmentManager, Fragment.SavedState savedState) {
        int layoutId = 0;
        show(post, fragmentManager, layoutId, savedState);
    }

    public static CommentsFragment show(Post post, FragmentManager fragmentManager, int layoutId, Fragment.SavedState savedState) {
        return show(post, fragmentManager, layoutId, savedState, true);
    }

    public static CommentsFragment show(Post post, FragmentManager fragmentManager, int layoutId, Fragment.SavedState savedState,
                                        boolean displayAddCommentHeader) {
        // The header flag travels as the request token: ADD_HEADER when the header is shown, 0
        // otherwise.
        long token = displayAddCommentHeader ? ADD_HEADER : 0;
        Class<? extends BaseDialogFragment> fClass = CommentsFragment.class;
        Bundle args = FullCommentsFragment.asArgs(post, token);
        return (CommentsFragment) Helper.show(fClass, fragmentManager, TAG, layoutId, savedState, args);

    }

    /**
     * @param manager Manager that is used to show the CommentsFragment
     * @return Saved state of hidden fragment, you can use it when you show it again later
     * @see #show(Post, FragmentManager, int, Fragment.SavedState)
     */
    public static Fragment.SavedState hide(FragmentManager manager) {
        return Helper.hide(manager, TAG);
    }


    private static int obtainLoaderId(Bundle savedInstanceState) {
        // -1 marks that no id was saved; a missing key or a stored -1 leads to a newly generated
        // unique id.
        int defaultId = -1;
        int loaderId = defaultId;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(LOADER_ID)) {
                loaderId = savedInstanceState.getInt(LOADER_ID, defaultId);
            }
        }
        if (loaderId == defaultId) {
            loaderId = IdUtils.generateUniqueResId();
        }
        return loaderId;
    }

    private static Bundle saveLoaderId(Bundle out, int id) {
        // A null bundle is tolerated and returned unchanged.
        if (out != null) {
            out.putInt(LOADER_ID, id);
        }
        return out;
    }
}
