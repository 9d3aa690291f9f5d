/*
 * Supplies the argument Bundle for the fragment at a given pager position.
 */
package com.peltadex.activity.adapter;

import android.os.Bundle;

public interface ArgsProvider {
    public Bundle getFragmentArgs(int pagerPosition);
}
