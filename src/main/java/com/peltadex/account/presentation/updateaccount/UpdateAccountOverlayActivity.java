/*
 * Overlay activity that only supplies its content layout, activity_update_account, through
 * layoutId.
 */
package com.peltadex.account.presentation.updateaccount;

import com.peltadex.tellycore.baseactivities.OverlayActivity;

public final class UpdateAccountOverlayActivity extends OverlayActivity {

    @Override
    public int layoutId() {
        return com.peltadex.R.layout.activity_update_account;
    }
}
