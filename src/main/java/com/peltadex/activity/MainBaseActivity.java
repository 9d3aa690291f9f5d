/*
 * Runs the startup shared by the main activities in onCreate. It opens a post named by
 * install-referrer data, sets push state, extends the Facebook token, fetches through a
 * PlusController, attaches the user-action fragment and may ask for a rating. The PlusController
 * lives as long as the activity: it is created in onCreate, written to the instance-state bundle
 * and destroyed in onDestroy, and subclasses reach it through getPlusController.
 */
package com.peltadex.activity;

import android.os.Bundle;
import android.view.Menu;

import com.facebook.FacebookHelper;
import com.peltadex.R;
import com.peltadex.activity.controller.PlusController;
import com.peltadex.activity.fragment.UserActionFragment;
import com.peltadex.api.helper.InstallReferrerHelper;
import com.peltadex.api.helper.PushHelper;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.PlaybackUtils;

/**
 * Common setup shared by the main activities, such as MainActivity.
 */
public abstract class MainBaseActivity extends BaseActivity {

    private PlusController mPlusController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkInstallReferrer();
        addBeamOnDemand();
        PushHelper.getInstance().autoSetPushEnabled(this);
        FacebookHelper.extendOrMigrateFacebookToken(this);
        // Gets savedInstanceState, so it can restore what save() wrote in onSaveInstanceState.
        mPlusController = new PlusController(this, savedInstanceState);
        mPlusController.fetch();
        UserActionFragment.ensureAddedTo(this);
        AppUtils.tryToAskForRating(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mPlusController.save(outState);
    }

    private void checkInstallReferrer(){
        InstallReferrerHelper referrerHelper = new InstallReferrerHelper(this);
        String guid = referrerHelper.retrievePostLoginData().getGuid();
        // Only a valid guid opens the post; null is then saved so the same post is not opened
        // again on a later create.
        if(PlaybackUtils.isValidGuid(guid)){
            Navigation.startSinglePost(this, guid);
            referrerHelper.saveGuid(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlusController.destroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    protected PlusController getPlusController(){
        return mPlusController;
    }
}
