package com.peltadex.tellycore;

import io.branch.referral.g_2;
import io.branch.referral.i_2;

public final class BranchIoUtils$Companion$shareVideo$3 implements g_2.c_2 {
    BranchIoUtils$Companion$shareVideo$3() {
    }

    @Override
    public void onChannelSelected(String channelName) {
    }

    /**
     * Only failures are acted on: a non-null error is logged, and a successful share is ignored.
     * The other callbacks do nothing.
     */
    @Override
    public void onLinkShareResponse(String sharedLink, String sharedChannel, i_2 error) {
        if (error != null) {
            BranchIoUtilsKt.logger.d(new BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1(error));
        }

    }

    @Override
    public void onShareLinkDialogDismissed() {
    }

    @Override
    public void onShareLinkDialogLaunched() {
    }
}
