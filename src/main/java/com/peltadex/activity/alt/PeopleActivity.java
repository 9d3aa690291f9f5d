/*
 * Shows people lists, optionally for one user, as fixed tabs or sliding tabs depending on
 * Navigation.canHasCarousel. start packs the user id, default tab and title into the intent.
 * onCreate reads them back, sets the title, chooses the layout and stores the values that
 * onCreateNavigationController passes to the matching PeopleNavigationFactory method.
 */
package com.peltadex.activity.alt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.activity.BaseActivity;
import com.peltadex.activity.Navigation;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.factory.PeopleNavigationFactory;
import com.peltadex.cache.CacheService;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.bean.feed.simple.User;

/**
 * Activity displaying people lists.
 * Note: The controller is changing depending on the canHasCarousel() value!
 */
public class PeopleActivity extends BaseActivity {

    private static final String EXTRA_LOADER_ID = "com.peltadex.extra.LOADER_ID";
    private static final String EXTRA_TITLE = "com.peltadex.extra.TITLE";
    private static final String EXTRA_USER_ID = "com.peltadex.extra.USER_ID";
    /**
     * True when the fixed-tab layout and controller are used.
     */
    private boolean mFixedContent;

    /**
     * Id of the tab shown first; following is also the fallback when the intent has no loader
     * extra.
     */
    private int mLoaderId = R.id.following;

    private String mUserId;
    private boolean mHideCelebrities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleFromIntent();
        mFixedContent = Navigation.canHasCarousel(this);
        // The layout and the later controller choice both follow this one flag.
        setContentView(mFixedContent ? R.layout.people_fragment_container : R.layout.sliding_content_activity);
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (userId != null) {
            CacheService<User> cacheService = CacheUtils.getCache(this, User.class);
            User user = cacheService.get(userId);
            // A cached user's name replaces the title from the intent because it is set
            // afterwards.
            if (user != null) {
                setTitle(user.getName());
            }
        }
        mUserId = userId;
        mLoaderId = getIntent().getIntExtra(EXTRA_LOADER_ID, R.id.following);
        // Celebrities are hidden only when the lists belong to a specific user.
        mHideCelebrities = mUserId != null;
        configureActionBar();
    }

    private void setTitleFromIntent() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title keeps the activity's default title.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }
    }

    @Override
    protected NavigationController onCreateNavigationController() {
        // Reads the fields that onCreate sets, so the tab layout always matches the content view
        // chosen there.
        return mFixedContent ?
                PeopleNavigationFactory.fixedTabs(this, mUserId, mLoaderId, mHideCelebrities) :
                PeopleNavigationFactory.slidingTabs(this, mUserId, mLoaderId, mHideCelebrities);
    }

    private void configureActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void start(Context context, String userId, int defaultTab, String title) {
        Intent intent = new Intent(context, PeopleActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        // onCreate reads defaultTab back as the loader id.
        intent.putExtra(EXTRA_LOADER_ID, defaultTab);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
