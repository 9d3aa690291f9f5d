/*
 * Search results screen. The query comes from the launching intent's "query" extra and is read
 * three times: as the action bar title, as the prefilled text of the search action view, and as
 * input to the sliding-tabs navigation from SearchNavigationFactory. The navigation controller
 * gets its preferred start position from an intent extra, and getCurrentPosition reports the
 * controller's position back to it.
 */
package com.peltadex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.PagerMarginDecorator;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.factory.SearchNavigationFactory;
import com.peltadex.activity.view.SearchActionView;
import com.peltadex.utils.IntentUtils;

public class SearchActivity extends BaseActivity implements NavigationController.PreferredPositionProvider,
        NavigationController.CurrentPositionProvider {

    /**
     * Set from Navigation.canHasCarousel, which returns false for every context.
     */
    private boolean mTabletsUi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabletsUi = Navigation.canHasCarousel(this);
        setContentView(R.layout.sliding_content_activity);
        PagerMarginDecorator.decorate(this);
        configureActionBar();
    }

    @Override
    protected NavigationController onCreateNavigationController() {
        String query = getQueryFromIntent(getIntent());
        return SearchNavigationFactory.slidingTabs(this, query);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.add(Menu.NONE, R.id.menu_item_search, Menu.NONE, R.string.search);
        // Collapse-action-view lets the icon expand into the search view. Reset-on-expand is
        // turned off below so the field keeps the current query.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setIcon(R.drawable.ic_action_search);
        SearchActionView actionView = new SearchActionView(this);
        actionView.setQueryString(getQueryFromIntent(getIntent()));
        actionView.setResetQueryOnExpand(false);
        searchItem.setActionView(actionView);
        return super.onCreateOptionsMenu(menu);
    }

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        String query = getQueryFromIntent(getIntent());
        actionBar.setTitle(query);
        actionBar.setElevation(0);
    }

    /**
     * Returns "" only for a null intent; an intent without the extra gives null from
     * getStringExtra.
     */
    private static String getQueryFromIntent(Intent intent) {
        String query = "";
        if (intent != null) {
            query = intent.getStringExtra("query");
        }
        return query;
    }

    @Override
    public String getSection() {
        return "search";
    }

    @Override
    public int getPreferredPosition() {
        // -1 when the launching intent has no preferred-position extra.
        return IntentUtils.intExtraOr(getIntent(), "com.peltadex.extra.PREFERRED_POSITION", -1);
    }

    @Override
    public int getCurrentPosition() {
        return getNavigationController().getCurrentPosition();
    }
}
