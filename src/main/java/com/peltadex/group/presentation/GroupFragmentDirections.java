/*
 * Navigation directions out of the group screen. The one factory method returns an action with no
 * arguments, built from a fixed resource id, and the private constructor prevents instances.
 */
package com.peltadex.group.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peltadex.R;

public class GroupFragmentDirections {
    private GroupFragmentDirections() {
    }

    public static NavDirections actionSubcategoryDetailFragmentToVideoDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_subcategory_detail_fragment_to_video_detail_fragment);
    }
}
