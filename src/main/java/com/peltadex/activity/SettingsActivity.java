/*
 * Hosts the settings screen. On create it asks FragmentUtils to ensure a fragment, passing itself
 * both as the activity and as the provider. The provider side supplies a new SettingsFragment,
 * with that class's name as the tag, and the action bar then shows the up button. start opens the
 * screen from any context.
 */
package com.peltadex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.peltadex.activity.fragment.SettingsFragment;
import com.peltadex.utils.FragmentUtils;

/**
 * The settings screen, reached from the options menu.
 */
public class SettingsActivity extends BaseActivity implements FragmentUtils.FragmentProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentUtils.FragmentEnsurer.ensureSimpleFragment(this, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected String getSection() {
        return "settings";
    }

    @Override
    public Fragment provideFragment() {
        return new SettingsFragment();
    }

    @Override
    public String getTag() {
        return SettingsFragment.class.getName();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }
}
