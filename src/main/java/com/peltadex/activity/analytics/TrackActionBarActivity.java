package com.peltadex.activity.analytics;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.peltadex.api.helper.AnalyticsHelper;

/**
 * Reports create, start and stop to analytics, always after the framework callback. The section
 * name is null unless a subclass overrides getSectionName.
 */
public abstract class TrackActionBarActivity extends ActionBarActivity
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
