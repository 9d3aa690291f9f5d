/*
 * Navigation helpers for the home screen; its only action carries no arguments, just the
 * destination action id.
 */
package com.peltadex.home.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltadex.R;

public class HomeFragmentDirections {
    private HomeFragmentDirections() {
    }

    public static NavDirections actionToDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_to_detail_fragment);
    }
}
