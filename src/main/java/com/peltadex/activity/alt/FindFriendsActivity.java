/*
 * Hosts the find friends screen. On create it asks FragmentUtils to ensure a fragment, passing
 * itself both as the activity and as the provider. The provider side supplies a new
 * FindFriendsFragment, tagged with that class's name, and the action bar then shows the up button.
 * start opens the screen from any context.
 */
package com.peltadex.activity.alt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.peltadex.activity.fragment.FindFriendsFragment;
import com.peltadex.activity.BaseActivity;
import com.peltadex.utils.FragmentUtils;

/**
 * The find friends screen, reached from the options menu.
 */
public class FindFriendsActivity extends BaseActivity implements FragmentUtils.FragmentProvider {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentUtils.FragmentEnsurer.ensureSimpleFragment(this, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected String getSection() {
        return "find-friends";
    }

    @Override
    public Fragment provideFragment() {
        return new FindFriendsFragment();
    }

    @Override
    public String getTag() {
        return FindFriendsFragment.class.getName();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FindFriendsActivity.class));
    }
}
