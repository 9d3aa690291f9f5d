/*
 * Shows the category list by letting FragmentEnsurer use this activity as the provider of a
 * CategoriesListFragment and its tag, enables Up navigation and records a page view under its
 * section name.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.peltadex.activity.fragment.CategoriesListFragment;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.utils.FragmentUtils;

public class CategoriesActivity extends BaseActivity implements FragmentUtils.FragmentProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        FragmentUtils.FragmentEnsurer.ensureSimpleFragment(this, this);

        // Up then goes through BaseActivity: back when not the task root, otherwise the main
        // activity.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The same string is what getSectionName returns here, as no navigation controller is
        // created.
        AnalyticsHelper.analytics(this).pageView(getSection());
    }

    @Override
    protected String getSection() {
        return "plus-browse-categories";
    }

    @Override
    public CategoriesListFragment provideFragment() {
        return new CategoriesListFragment();
    }

    @Override
    public String getTag() {
        return CategoriesListFragment.class.getName();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CategoriesActivity.class));
    }
}
