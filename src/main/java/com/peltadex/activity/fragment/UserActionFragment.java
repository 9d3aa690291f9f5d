/*
 * Manages the user menu item for an activity it is added to by tag. It places the item as an
 * action or an overflow entry, titles it for sign in or profile, and fills an avatar action view
 * from the current user. The user controller is built in onCreate and rebuilt on login hints. The
 * avatar view is refreshed on resume when the user changed, and orientation changes invalidate the
 * menu so onPrepareOptionsMenu reapplies these rules.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.controller.UserUpdateController;
import com.peltadex.activity.view.AvatarActionView;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.StringUtils;

/**
 * Fragment handling the "User profile" options menu item.
 *
 * @see AvatarActionView
 * @see #ensureAddedTo(android.support.v4.app.FragmentActivity)
 */
public class UserActionFragment extends OrientationFragment implements AvatarActionView.DirectMenuCallback {

    /**
     * Tag that ensureAddedTo uses to find an existing instance before adding a new one.
     */
    public static final String TAG = "com.peltadex.tag.UserActionFragment";

    private AvatarActionView mAvatarActionView;

    private UserUpdateController mUserController;

    /**
     * True when Navigation.canHasCarousel rejects the activity. The item then always stays in the
     * overflow and updateFromUser does nothing. It starts true until onCreate evaluates it.
     */
    private boolean mNoActionView = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildUserController();
        setHasOptionsMenu(true);
        mNoActionView = !Navigation.canHasCarousel(getActivity());
    }

    private void buildUserController() {
        mUserController = UserUpdateController.forCurrent(getActivity());
    }

    @Subscribe
    public void onLoginHintEvent(Events.LoginHintEvent event) {
        // A login hint may change the current user, so the controller is rebuilt before the avatar
        // view is refreshed.
        buildUserController();
        updateFromUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mUserController.wasUserUpdated()) {
            updateFromUser();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_item_user);

        // The avatar is shown directly in the bar only in landscape with action views allowed;
        // otherwise the item goes to the overflow.
        boolean noDirectMenu = mNoActionView || isPortrait();
        item.setShowAsAction(noDirectMenu ? MenuItem.SHOW_AS_ACTION_NEVER : MenuItem.SHOW_AS_ACTION_IF_ROOM);

        item.setTitle(SessionHelper.noSession(getActivity())
                ? R.string.sign_in : R.string.my_profile);

        View actionView = item.getActionView();

        // Callbacks are cleared on the previous avatar view first, so a view from an earlier menu
        // no longer reaches this fragment or its old item.
        if (mAvatarActionView != null) {
            mAvatarActionView.setDirectMenuCallbacks(null, null);
        }

        if (!noDirectMenu && actionView instanceof AvatarActionView) {
            mAvatarActionView = (AvatarActionView) actionView;
            mAvatarActionView.setDirectMenuCallbacks(this, item);
            updateFromUser();
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Requests sign in if no user is attached to the session, otherwise opens the profile of the
     * logged in user.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.menu_item_user:
                Object event;
                if (SessionHelper.noSession(getActivity())) {
                    event = new Events.RequireLoginEvent();
                } else {
                    event = new Events.OpenProfile(mUserController.mUser.getId());
                }
                // Both sign in and profile navigation are posted as events for another component
                // to handle.
                Events.postEvent(getActivity(), event);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onOrientationChanged(int from, int to) {
        super.onOrientationChanged(from, to);
        // Invalidating makes the menu prepare again so the portrait check is reapplied. It is
        // skipped when the item can never be an action anyway.
        if (!mNoActionView) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    private void updateFromUser() {
        if (mNoActionView) {
            return;
        }
        final AvatarActionView actionView = mAvatarActionView;
        if (actionView != null) {
            String label = mUserController.mUser.getName();
            String id = mUserController.mUser.getId();
            // Falls back to the sign in label only when the user has no id and there is no
            // session.
            if (StringUtils.isEmpty(id) && SessionHelper.noSession(getActivity())) {
                label = getString(R.string.sign_in);
            }
            actionView.setAvatar(mUserController.mUser.getAvatar());
            actionView.setLabel(label);
        }
    }

    /**
     * Adds this Fragment to specified FragmentActivity unless it is already added.
     *
     * @param activity Activity to which UserActionFragment should be added.
     */
    public static void ensureAddedTo(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG);

        if (fragment == null) {
            UserActionFragment frag = new UserActionFragment();
            // commitAllowingStateLoss lets this run even after the activity has saved its state.
            fm.beginTransaction().add(frag, UserActionFragment.TAG).commitAllowingStateLoss();
        }
    }
}
