/*
 * Listener passed to Branch's share sheet that acts only on the final share response. When Branch
 * reports a non-null BranchError, it logs the error text through the tellycore logger. Channel
 * selection, dialog launch and dialog dismissal are all ignored.
 */
package com.peltadex.tellycore;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

public final class BranchIoUtils$Companion$shareVideo$3 implements Branch.BranchLinkShareListener {
    BranchIoUtils$Companion$shareVideo$3() {
    }

    @Override
    public void onChannelSelected(String channelName) {
    }

    @Override
    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
        if (error != null) {
            BranchIoUtilsKt.logger.error(new BranchIoUtils$Companion$shareVideo$3$onLinkShareResponse$1(error));
        }

    }

    @Override
    public void onShareLinkDialogDismissed() {
    }

    @Override
    public void onShareLinkDialogLaunched() {
    }
}
