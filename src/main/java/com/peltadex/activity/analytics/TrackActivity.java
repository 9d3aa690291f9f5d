/*
 * Base for plain activities that reports creation, start and stop to the analytics helper, each
 * after the superclass step has run, and reports a null section name unless a subclass overrides
 * it.
 */
package com.peltadex.activity.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.peltadex.api.helper.AnalyticsHelper;

public abstract class TrackActivity extends Activity
        implements AnalyticsHelper.AnalyticsSection {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.analytics(this).created(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.analytics(this).started(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsHelper.analytics(this).stopped(this);
    }

    @Override
    public String getSectionName() {
        return null;
    }
}
