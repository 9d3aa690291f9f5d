package com.peltadex.group.presentation;

import b.p.a_2;
import b.p.o;

import com.peltadex.R;

public class GroupFragmentDirections {
    /**
     * Holds only static factories and cannot be created.
     */
    private GroupFragmentDirections() {
    }

    /**
     * Builds a new action object on every call.
     */
    public static o actionSubcategoryDetailFragmentToVideoDetailFragment() {
        return new a_2(R.id.action_subcategory_detail_fragment_to_video_detail_fragment);
    }
}
