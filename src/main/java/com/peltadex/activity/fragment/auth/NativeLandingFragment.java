/*
 * Shows the login landing buttons and turns a click into a DisplayEvent carrying that button's
 * request code, posted through Events with the hosting activity.
 */
package com.peltadex.activity.fragment.auth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.R;
import com.peltadex.activity.LoginActivity;
import com.peltadex.api.bus.Events;

/**
 * The login landing: one button per way to sign in, each asking the LoginActivity for its screen.
 */
public class NativeLandingFragment extends Fragment implements View.OnClickListener {

    /**
     * BUTTONS and REQUESTS are parallel arrays, so the button at index i maps to the request at
     * index i. Both must keep the same length and order, or the click loop pairs the wrong request
     * or reads past the end of REQUESTS.
     */
    private static final int[] BUTTONS = {R.id.landing_telly, R.id.landing_facebook, R.id.landing_twitter,
            R.id.landing_google};
    private static final int[] REQUESTS = {LoginActivity.REQUEST_TELLY_LOGIN, LoginActivity.REQUEST_FACEBOOK_LOGIN,
            LoginActivity.REQUEST_TWITTER_LOGIN, LoginActivity.REQUEST_GOOGLE_LOGIN};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.native_landing_fragment, container, false);
        for (int id : BUTTONS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // For example, a click on landing_twitter matches index 2 and posts REQUEST_TWITTER_LOGIN.
        // A view id that is not in BUTTONS posts nothing.
        for (int i = 0; i < BUTTONS.length; i++) {
            if (BUTTONS[i] == v.getId()) {
                Events.postEvent(getActivity(), new Events.DisplayEvent(REQUESTS[i]));
            }
        }
    }
}
