/*
 * Main carousel screen: inflates its layout, hides the action bar title and supplies the spinner
 * navigation controller that BaseActivity creates and configures in onPostCreate.
 */
package com.peltadex.activity;

import android.os.Bundle;

import com.peltadex.R;
import com.peltadex.activity.controller.navigation.NavigationController;
import com.peltadex.activity.controller.navigationimp.factory.MainNavigationFactory;

public class CarouselActivity extends MainBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carousel_main_activity);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected NavigationController onCreateNavigationController() {
        return MainNavigationFactory.spinner(this);
    }
}
