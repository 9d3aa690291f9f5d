/*
 * Base for action-bar activities that reports creation, start and stop to the analytics helper,
 * each after the superclass step has run. It also has the layout inflater create
 * androidx.appcompat view tags as their android.support.v7 classes.
 */
package com.peltadex.activity.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import com.peltadex.api.helper.AnalyticsHelper;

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

    /**
     * The abc_ layouts in the app are androidx's copies: their androidx.appcompat views are
     * inflated as the android.support.v7 ones this activity works with.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (name.startsWith("androidx.appcompat.")) {
            try {
                // 19 is the length of "androidx.appcompat.", so a tag such as
                // androidx.appcompat.widget.Toolbar is created as
                // android.support.v7.widget.Toolbar. Tags without that prefix fall through to the
                // default inflation.
                return LayoutInflater.from(context).createView("android.support.v7." + name.substring(19), null, attrs);
            } catch (ClassNotFoundException e) {
                // A missing rewritten class is raised as an inflation error that carries the tag
                // as written in the layout.
                throw new InflateException(name, e);
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public String getSectionName() {
        // Subclasses report a null section unless they override this.
        return null;
    }
}
