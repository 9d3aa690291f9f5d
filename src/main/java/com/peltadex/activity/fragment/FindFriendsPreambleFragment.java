/*
 * Shows either a Facebook connect button or a find-friends button with confirmation text,
 * depending on whether the session reports a linked Facebook account. Tapping connect starts
 * LoginActivity for a result. When that result returns, the views are recomputed from the session,
 * and a FacebookConnectedEvent is posted if the account is now linked. Tapping find friends posts
 * an OpenFindFriendsEvent. The three view fields are set in onViewCreated and cleared in
 * onDestroyView, so updates only reach views between those two calls.
 */
package com.peltadex.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.LoginActivity;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.ViewUtils;

public class FindFriendsPreambleFragment extends Fragment {

    private View mFbButton;
    private View mFfButton;
    private View mConfirmationView;

    /**
     * One listener serves both buttons and dispatches on the view id; any other id falls through
     * and does nothing.
     */
    private View.OnClickListener mSharedClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            switch (view.getId()) {
                case R.id.connect_facebook_button:
                    requestFbConnect();
                    break;
                case R.id.find_friends_button:
                    Events.postEvent(getActivity(), new Events.OpenFindFriendsEvent());
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ff_preamble_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFbButton = view.findViewById(R.id.connect_facebook_button);
        mFfButton = view.findViewById(R.id.find_friends_button);
        mConfirmationView = view.findViewById(R.id.confirmation_text);
        ViewUtils.clickListener(mSharedClickListener, mFbButton, mFfButton);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is set to null on both buttons before their fields are nulled, because once
        // the fields are cleared the buttons can no longer be reached.
        ViewUtils.clickListener(null, mFbButton, mFfButton);
        mFbButton = null;
        mFfButton = null;
        mConfirmationView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already set the view fields by this point. Passing false shows an
        // account that is already linked without posting FacebookConnectedEvent.
        updateViewsFromSession(false);
    }

    /**
     * Updates the Views, by hiding/showing them depending on whether FB is linked to the client's
     * account or not.
     * @param postRequestConnect whether to post a FacebookConnectedEvent when FB is linked
     */
    private void updateViewsFromSession(boolean postRequestConnect) {
        // getActivity() is null once the fragment is detached, and then nothing is updated.
        Context context = getActivity();
        if (context != null) {
            boolean hasFb = SessionHelper.hasFb(context);
            ViewUtils.setVisible(mFbButton, !hasFb);
            ViewUtils.setVisible(mFfButton, hasFb);
            ViewUtils.setVisible(mConfirmationView, hasFb);
            // Only a returning connect attempt announces the link. For example, coming back from
            // LoginActivity with hasFb true posts the event, while the first display with hasFb
            // true does not.
            if (hasFb && postRequestConnect) {
                // we are connected!
                Events.postEvent(getActivity(), new Events.FacebookConnectedEvent());
            }
        }
    }

    private void requestFbConnect() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.setAction(LoginActivity.ACTION_QUICK_LOGIN);
        intent.putExtra(LoginActivity.EXTRA_LOGIN_TARGET, LoginActivity.REQUEST_FACEBOOK_LOGIN);
        // The same constant is both the login target extra and the request code that
        // onActivityResult matches on.
        startActivityForResult(intent, LoginActivity.REQUEST_FACEBOOK_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; the session is read instead. A cancelled login therefore
        // leaves hasFb false, and the connect button stays visible.
        if (requestCode == LoginActivity.REQUEST_FACEBOOK_LOGIN) {
            updateViewsFromSession(true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
