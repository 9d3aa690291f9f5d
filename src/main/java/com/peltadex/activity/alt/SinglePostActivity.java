/*
 * Shows one post, identified by the GUID extra, in a single container. Depending on
 * Navigation.canHasCarousel, a carousel fragment or a feed fragment is created. Back presses go
 * first to that fragment when it implements OnBackPressedListener, and the beam URI is built from
 * the same GUID.
 */
package com.peltadex.activity.alt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.peltadex.R;
import com.peltadex.activity.BaseActivity;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.controller.navigation.OnBackPressedListener;
import com.peltadex.activity.fragment.CarouselFragment;
import com.peltadex.activity.fragment.FeedFragment;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.utils.StringUtils;

public class SinglePostActivity extends BaseActivity {

    public static final String KEY_GUID = "com.peltadex.key.GUID";

    private String mGuid;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final boolean isCarousel = Navigation.canHasCarousel(this);

        // Null if the extra is missing; start refuses empty GUIDs, but buildStartIntent does not
        // check.
        mGuid = getIntent().getStringExtra(KEY_GUID);

        setupActionBar();
        setContentView(R.layout.alt_single_fragment_activity);
        // The spinner is shown only in carousel mode.
        setProgressBarIndeterminateVisibility(isCarousel);
        addFragment(isCarousel);
        addBeamOnDemand();
    }
    
    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    private void addFragment(boolean isCarousel) {
        // A fragment restored after recreation is reused instead of creating a second one.
        Fragment f = findFragment();
        if (f == null) {
            if (isCarousel) {
                f = CarouselFragment.newInstanceWithGuid(mGuid);
            } else {
                f = FeedFragment.newInstanceWithGuid(mGuid);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.single_fragment_container, f)
                    .commitAllowingStateLoss();
        }
    }
    
    @Override
    protected Uri getBeamUri() {
        return ShareHelper.buildPostUrl(mGuid);
    }

    @Override
    protected boolean handleBackPressed() {
        final Fragment f = findFragment();
        // && binds tighter than ||, so super runs only when there is no fragment, it is not a
        // listener, or its onBackPressed returns false.
        return f instanceof OnBackPressedListener && ((OnBackPressedListener) f).onBackPressed() || super
                .handleBackPressed();
    }

    private Fragment findFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        return fm.findFragmentById(R.id.single_fragment_container);
    }

    @Override
    public String getSection() {
        // Fixed section name for every post.
        return "video";
    }

    /**
     * start the activity for the given post
     * @param context
     * @param guid valid, not empty GUID
     * @return true if started, false otherwise
     */
    public static boolean start(final Context context, final String guid) {
        boolean started = false;
        if (context != null && !StringUtils.isEmpty(guid)) {
            final Intent intent = buildStartIntent(context, guid);
            context.startActivity(intent);
            started = true;
        } 
        return started;
    }
    
    /**
     * create an intent for starting the activity
     * @param context
     * @param guid valid, not empty GUID
     * @return intent
     */
    public static Intent buildStartIntent(final Context context, final String guid) {
        final Intent intent = new Intent(context, SinglePostActivity.class);
        intent.putExtra(KEY_GUID, guid);
        return intent;
    }

}
