/*
 * Shows one of two child fragments in a single container, chosen by whether the session has
 * Facebook: a Facebook friends list, or a preamble. A FragmentEnsurer built on the child fragment
 * manager in onActivityCreated gets the tag, new instance and container id for each ordinal from
 * the callbacks object. That same callbacks object is on the event bus between onResume and
 * onPause. Each resume works out the choice again without animation, and a Facebook-connected
 * event switches to the friends list with animation.
 */
package com.peltadex.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.FragmentUtils;

/**
 * Find friends behaves as a proxy to other fragments, switching dynamically in place as user's
 * logged into services
 */
public class FindFriendsFragment extends Fragment {

    /**
     * One object serves as both the ensurer's callbacks and the bus subscriber, so registration
     * and fragment creation share its state.
     */
    private FindFriendsActivityCallbacks mCallbacks = new FindFriendsActivityCallbacks();
    /**
     * Null until onActivityCreated; onResume relies on it being set, which the fragment lifecycle
     * order provides.
     */
    private FragmentUtils.FragmentEnsurer mFragmentEnsurer;

    // Ordinals on how fragments are moved around
    // Each ordinal is a request id to an Ensure command
    // Only one of these fragments is shown at a time
    private static final int FIND_FRIENDS = 0;
    /**
     * The ordinals double as request ids, so getTag and onCreate switch on these same values.
     */
    private static final int PREAMBLE = 1;

    // Fragment tags associated with each ordinal
    private static final String FIND_FRIENDS_TAG = "com.peltadex.fragment.tag.FIND_FRIENDS";
    private static final String PREAMBLE_TAG = "com.peltadex.fragment.tag.PREAMBLE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.find_friends_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // send ordinal updates to activity callbacks requesting to ensure fragments
        mFragmentEnsurer = new FragmentUtils.FragmentEnsurer(getChildFragmentManager(), mCallbacks);
    }

    @Override
    public void onResume() {
        super.onResume();
        Events.register(getActivity(), mCallbacks);

        // no animation when resuming
        updateFragmentsFromSession(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Events.unregister(getActivity(), mCallbacks);
    }

    private void updateFragmentsFromSession(boolean animate) {
        // hasFb true picks FIND_FRIENDS (0); otherwise PREAMBLE (1).
        int requestCode = SessionHelper.hasFb(getActivity()) ? FIND_FRIENDS : PREAMBLE;
        switchFragments(requestCode, animate);
    }

    private void switchFragments(int requestCode, boolean animate) {
        // Both ordinals are ensured on each switch, and exactly one gets true; for FIND_FRIENDS,
        // the preamble is called with false and the friends list with true.
        mFragmentEnsurer.ensureFragment(PREAMBLE, PREAMBLE == requestCode, animate);
        mFragmentEnsurer.ensureFragment(FIND_FRIENDS, FIND_FRIENDS == requestCode, animate);
    }

    private class FindFriendsActivityCallbacks extends FragmentUtils.FadeFragmentEnsureCallbacks {

        @Subscribe
        public void onFacebookConnected(Events.FacebookConnectedEvent event) {
            // Switches straight to the friends list without rechecking the session.
            switchFragments(FIND_FRIENDS, true);
        }

        @Override
        public String getTag(int requestId) {
            final String tag;
            switch (requestId) {
                case FIND_FRIENDS:
                    tag = FIND_FRIENDS_TAG;
                    break;
                case PREAMBLE:
                    tag = PREAMBLE_TAG;
                    break;
                default:
                    // Any id other than the two ordinals throws, so a new ordinal needs a case
                    // here and in onCreate.
                    throw new IllegalArgumentException("Unknown request id " + requestId);
            }
            return tag;
        }

        @Override
        public Fragment onCreate(int requestId) {
            final Fragment fragment;
            switch (requestId) {
                case FIND_FRIENDS:
                    // simple remote people list support facebook friends
                    fragment = PeopleListFragment.newInstance(R.id.loader_fb_friends, null);
                    break;
                case PREAMBLE:
                    fragment = new FindFriendsPreambleFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown request id " + requestId);
            }
            return fragment;
        }

        @Override
        public int getContainerId(int requestId) {
            // Both ordinals use the same container, which is why only one of them is shown at a
            // time.
            return R.id.find_friends_fragment_container;
        }
    }
}
