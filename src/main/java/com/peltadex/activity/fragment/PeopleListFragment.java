/*
 * Shows a list of users for one loader ID taken from the fragment arguments, as a plain vertical
 * list or as a TwoWayView that can turn horizontal. onAttach picks the layout mode, onCreateView
 * inflates the matching layout, and onActivityCreated wires the adapter, list listeners and
 * PeopleController before starting the first load. The same scroll listener serves both list types
 * and asks the controller for more data near the end of the list. Bus events for retry, login,
 * error actions and Facebook connection start reloads or post new events. FollowController is
 * registered only between onResume and onPause.
 */
package com.peltadex.activity.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.adapter.MultiRowPeopleAdapter;
import com.peltadex.activity.controller.FeedController;
import com.peltadex.activity.controller.FollowController;
import com.peltadex.activity.controller.PeopleController;
import com.peltadex.api.bus.Events;
import com.solrinex.api.bean.feed.simple.User;

import org.lucasr.twowayview.TwoWayView;

public class PeopleListFragment extends BusFragment {

    /**
     * Argument key for the user ID. Only args() stores it, so bundles from argsSearch and
     * argsLikes leave it unset.
     */
    public static final String ARG_USER_ID = "com.peltadex.arg.USER_ID";

    public static final String ARG_QUERY = "com.peltadex.arg.USER_QUERY";

    public static final String ARG_POST_ID = "com.peltadex.arg.POST_ID";

    /**
     * Private key, so a loader ID can only be set through args(), argsSearch() or argsLikes().
     */
    private static final String ARG_LOADER_ID = "com.peltadex.arg.LOADER_ID";

    /**
     * How many items before the end of the list the user can scroll to before another page is
     * requested.
     */
    private static final int LOAD_MORE_TRIGGER = 10;

    /**
     * One instance implements both scroll listener interfaces, so it can be attached to either
     * list type.
     */
    private final MultiScrollListener mScrollListener = new MultiScrollListener();

    /**
     * Chooses what PeopleController loads and whether follow buttons are on. It is also compared
     * with R.id.loader_fb_friends.
     */
    private int mLoaderId;

    /**
     * Set in onAttach, which runs before onCreateView. This lets the layout choice and the adapter
     * use the same value.
     */
    private boolean mMultiOrientation;

    private MultiRowPeopleAdapter mAdapter;

    private AdapterView<ListAdapter> mList;

    private FollowController mFollowController;

    private PeopleController mPeopleController;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMultiOrientation = Navigation.canHasCarousel(activity);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = mMultiOrientation ? R.layout.people_list_fragment_twoway : R.layout.people_list_fragment;
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFollowController = new FollowController(this);
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // getArguments() must be non-null here, so the fragment needs a bundle from one of the
        // static factories. If the loader key is missing, getInt returns 0.
        mLoaderId = args.getInt(ARG_LOADER_ID);
        mAdapter = new MultiRowPeopleAdapter(activity, mMultiOrientation, FollowController.isFollowEnabled(mLoaderId));
        // The cast is unchecked. Which concrete list class comes back depends on the layout chosen
        // in onCreateView, and figureListOut branches on it.
        mList = (AdapterView) getView().findViewById(R.id.list);
        mList.setAdapter(mAdapter);
        // Runs before mPeopleController is assigned. Scroll callbacks that come this early are
        // caught by the controller null check in loadMoar.
        figureListOut();
        mPeopleController = new PeopleController(this, mAdapter, mLoaderId);
        // The controller gets the adapter so that loaded users go straight into it.
        mPeopleController.startLoad();
    }

    private void figureListOut() {
        // TwoWayView branch: items stay focusable and the orientation follows the current
        // configuration. No item click listener is set here.
        if (mList instanceof TwoWayView) {
            TwoWayView list = (TwoWayView) mList;
            list.setItemsCanFocus(true);
            updateListOrientation(getResources().getConfiguration());
            list.setOnScrollListener(mScrollListener);
        } else if (mList instanceof ListView) {
            ListView list = (ListView) mList;
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (mAdapter != null) {
                        // The adapter item at the clicked position is cast to User and sent on the
                        // bus as an OpenProfile event.
                        User user = (User) mAdapter.getItem(position);
                        Events.OpenProfile openProfileEvent = Events.OpenProfile.from(user);
                        Events.postEvent(getActivity(), openProfileEvent);
                    }
                }
            });
            list.setOnScrollListener(mScrollListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        register(mFollowController);
        if (mAdapter != null) {
            // Redraws the rows when the fragment returns, so data that changed while it was paused
            // is shown.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregister(mFollowController);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops loading and releases the follow controller when the view goes away, since the
        // adapter and list belong to this view.
        mPeopleController.stopLoad();
        mFollowController.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateListOrientation(newConfig);
    }

    /**
     * Only affects a TwoWayView. Without multi-orientation it stays vertical. With it, portrait
     * gives vertical and any other orientation gives horizontal; for example, landscape gives
     * HORIZONTAL.
     */
    private void updateListOrientation(Configuration newConfig) {
        if (mList instanceof TwoWayView) {
            TwoWayView twoWay = (TwoWayView) mList;
            TwoWayView.Orientation orientation = TwoWayView.Orientation.VERTICAL;
            if (mMultiOrientation) {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    orientation = TwoWayView.Orientation.VERTICAL;
                } else {
                    orientation = TwoWayView.Orientation.HORIZONTAL;
                }
            }
            twoWay.setOrientation(orientation);
        }
    }

    @Subscribe
    public void onRetryEvent(Events.RetryEvent retryEvent) {
        // A hidden fragment ignores retries. If the failed action needs a session, a session
        // refresh is posted instead of reloading here.
        if (isUserVisible()) {
            final int actionCode = retryEvent.getActionCode();
            if (FeedController.needsSession(actionCode, getActivity())) {
                Events.postEvent(getActivity(), new Events.RefreshWithSession());
            } else {
                mPeopleController.startLoad();
            }
        }
    }

    @Subscribe
    public final void onRefreshOnLogin(Events.RefreshWithSession refresh) {
        checkForRefresh();
    }

    @Subscribe
    public void onLoginHintEvent(Events.LoginHintEvent sessionEvent) {
        checkForRefresh();
    }

    private void checkForRefresh() {
        // isAdded prevents a load after the fragment is detached. Only controllers whose ID is
        // marked as refreshing with a session reload on login.
        if (isAdded() && FeedController.refreshesWithSession(mPeopleController.getId())) {
            mPeopleController.startLoad();
        }
    }

    @Subscribe
    public void onErrorSecondaryActionEvent(Events.ErrorSecondaryActionEvent secondaryActionEvent) {
        if (isUserVisible()) {
            int actionCode = secondaryActionEvent.getActionCode();
            // The default action code opens find-friends. Other codes post a session refresh only
            // when they need a session.
            if (actionCode == R.id.action_code_default) {
                Events.postEvent(getActivity(), new Events.OpenFindFriendsEvent());
            } else if (FeedController.needsSession(actionCode, getActivity())) {
                Events.postEvent(getActivity(), new Events.RefreshWithSession());
            }
        }
    }

    @Subscribe
    public void onFacebookConnectedEvent(Events.FacebookConnectedEvent connectedEvent) {
        // Only the Facebook-friends list reacts: it hides the empty state and reloads.
        if (mLoaderId == R.id.loader_fb_friends) {
            EmptyFragment.hide(this);
            mPeopleController.startLoad();
        }
    }

    public static Fragment newInstance(int loaderId, String userId) {
        Fragment fragment = new PeopleListFragment();
        fragment.setArguments(args(loaderId, userId));
        return fragment;
    }

    public static Bundle args(int loaderId, String userId) {
        Bundle args = new Bundle();
        args.putInt(ARG_LOADER_ID, loaderId);
        args.putString(ARG_USER_ID, userId);
        return args;
    }

    public static Bundle argsSearch(String search) {
        Bundle args = new Bundle();
        // Search and likes lists use fixed loader IDs, so callers pass only the query or the post
        // ID.
        args.putInt(ARG_LOADER_ID, R.id.loader_search_users);
        args.putString(ARG_QUERY, search);
        return args;
    }

    public static Bundle argsLikes(String postId) {
        Bundle args = new Bundle();
        args.putInt(ARG_LOADER_ID, R.id.loader_likes);
        args.putString(ARG_POST_ID, postId);
        return args;
    }

    private class MultiScrollListener implements TwoWayView.OnScrollListener, AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(TwoWayView view, int scrollState) {
            // Do nothing
        }

        @Override
        public void onScroll(TwoWayView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            loadMoar(firstVisibleItem, visibleItemCount, totalItemCount);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Do nothing
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            loadMoar(firstVisibleItem, visibleItemCount, totalItemCount);
        }

        private void loadMoar(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads more only when all four checks pass. Example: 42 people, first visible 25, 8
            // visible, 42 total gives 33 ≥ 32, so a load starts. With 50 people, 50 % 42 is not 0,
            // so nothing loads.
            boolean hasAlreadyItems = mAdapter.getPeopleCount() > 0;
            // more pages are only expected while the count is a multiple of 42
            boolean didLoadEnoughItems = mAdapter.getPeopleCount() % 42 == 0;
            boolean controllerIsValid = mPeopleController != null;
            // The controller check guards callbacks that arrive before onActivityCreated assigns
            // it.
            boolean shouldLoadMore = firstVisibleItem + visibleItemCount >= totalItemCount - LOAD_MORE_TRIGGER;
            if (hasAlreadyItems && controllerIsValid && didLoadEnoughItems && shouldLoadMore) {
                mPeopleController.startLoad();
            }
        }
    }
}
