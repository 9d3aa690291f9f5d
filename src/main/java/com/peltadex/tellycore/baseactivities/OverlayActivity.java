package com.peltadex.tellycore.baseactivities;

import android.os.Bundle;

/**
 * Activity whose content view is the layout returned by {@link #layoutId()}.
 */
public abstract class OverlayActivity extends BaseActivity {

    /**
     * Must return a valid layout resource id; it is inflated on each onCreate, after the base
     * class's own onCreate.
     */
    public abstract int layoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(layoutId());
    }
}
