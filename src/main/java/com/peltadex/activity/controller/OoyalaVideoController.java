/*
 * Plays a video through the Ooyala player inside the frame managed by BaseVideoController.
 * onLoadMedia runs GenerateOoyalaTokenTask. On success, the token URL is stored for
 * getTokenForEmbedCodes to hand to the player, then the embed code is set and playback starts; on
 * failure, an error is shown. The player reports events to update(), which sends watch-progress
 * reports through ActivityWatchController, starts and resolves the streaming start and stop
 * signals, and handles errors and completion. Pausing, releasing and tearing down each suspend the
 * player, once it exists, after a forced progress report.
 */
package com.peltadex.activity.controller;

import android.app.Activity;

import com.ooyala.android.EmbedTokenGenerator;
import com.ooyala.android.EmbedTokenGeneratorCallback;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.ui.AbstractOoyalaPlayerLayoutController;
import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.GenerateOoyalaTokenTask;
import com.peltadex.task.StreamingStartedTask;
import com.peltadex.task.StreamingStoppedTask;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.OoyalaHelper;
import com.peltadex.utils.PlaybackUtils;
import com.peltadex.utils.UnitUtils;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * A controller which takes care switching the ui between error / progress / video to work with ooyala video playback
 */
public class OoyalaVideoController extends BaseVideoController implements EmbedTokenGenerator, Observer {
    private static final String TAG = "telly:OVC";

    /**
     * Static, so shared by every instance. When true, onLoadMedia adds the user id and premium
     * content id to the token request.
     */
    public static Boolean shouldPlay = false;
    /**
     * Set when the player reports playStarted; cleared on error or completion.
     */
    private boolean mPlaybackStarted;
    /**
     * Set only after StreamingStartedTask succeeds. Together with mPlaybackStarted, it decides
     * whether tearDown resolves the stop signal.
     */
    private boolean mStartedGovernatorSignalSent;
    private OoyalaPlayer mPlayer;
    private String mTokenUrl;
    /**
     * Playhead value at the last progress report. Further reports are skipped until the playhead
     * moves 10000 away from it, unless forced.
     */
    private int mLastTime;

    public OoyalaVideoController(Activity activity, int videoFrameId, int progressId) {
        super(activity, videoFrameId, progressId);
    }

    @Override
    protected OoyalaPlayerLayout getVideoView() {
        OoyalaPlayerLayout videoView = new OoyalaPlayerLayout(mActivity);
        AbstractOoyalaPlayerLayoutController playerLayoutController =
                OoyalaHelper.getOoyalaController(videoView, this, this);
        playerLayoutController.setFullscreenButtonShowing(mShowFullscreen);
        mPlayer = playerLayoutController.getPlayer();
        // Registers this controller for the player's notifications, which arrive in update().
        mPlayer.addObserver(this);
        return videoView;
    }

    @Override
    protected void onLoadMedia(String sourceId, String guid) {
        if (sourceId == null) {
            onErrorComplete(686);
        } else if (DeviceStatus.isOnline(mActivity)) {
            // The premium variant passes the current user id and repeats the guid as the premium
            // content id.
            if (shouldPlay) {
                Groundy.create(GenerateOoyalaTokenTask.class).arg("com.peltadex.args.GUID", guid)
                        .arg("user_id", SessionHelper.currentId(mActivity))
                        .arg("premium_content_id", guid).callback(this)
                        .executeUsing(mActivity);
            } else {
                Groundy.create(GenerateOoyalaTokenTask.class).arg("com.peltadex.args.GUID", guid)
                        .callback(this).executeUsing(mActivity);
            }
        } else {
            onErrorComplete(sourceId == null ? 656 : 646);
        }
    }

    @Override
    public void onPause() {
        internalSuspend();
    }

    @Override
    public void onResume() {
        if (mPlayer != null) {
            // Does nothing before getVideoView has created the player.
            mPlayer.resume();
        }
    }

    @Override
    protected void release() {
        internalSuspend();
    }

    @Override
    public void tearDown() {
        internalSuspend();
        super.tearDown();
        // The stop signal is resolved only when playback began and StreamingStartedTask reported
        // success, so no stop is paired with an unacknowledged start.
        if (mPlaybackStarted && mStartedGovernatorSignalSent) {
            streamingStopped();
        }
    }

    private void internalSuspend() {
        // Shared by onPause and release, and does nothing before the player exists.
        if (mPlayer != null) {
            //force a final watch-progress report before suspending
            watchedAt(true);
            mPlayer.suspend();
        }
    }

    private void watchedAt(boolean force) {
        int pastTime = mPlayer.getPlayheadTime();
        // Example: with the last report at 30000 and the playhead at 38000, the gap is 8000, so
        // nothing is sent unless forced. At 41000 the report goes out and 41000 becomes the new
        // mark. A playhead of 0 or less is never reported, even when forced, and jumps backwards
        // count through the absolute value.
        if (pastTime > 0) {
            if (force || Math.abs(pastTime - mLastTime) >= 10000L) {
                mLastTime = pastTime;
                ActivityWatchController.watchedAt(mActivity, mGuid, mPostId, UnitUtils.toSeconds(pastTime));
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data == "timeChanged" || data == "stateChanged") {
            // The report is forced when the player is paused, so a pause always records its
            // position.
            watchedAt(mPlayer.getState() == OoyalaPlayer.State.PAUSED);
        } else if (data == "error") {
            ErrorUtils.report(mPlayer.getError());
            // Shows the error UI and clears the started flag, so a later tearDown resolves no stop
            // signal unless playback starts again.
            onErrorComplete(0);
            mPlaybackStarted = false;
            AnalyticsHelper.analytics(mActivity).plus("error", "ooyala-error", mActivity.getCallingActivity());
        } else if (data == "playStarted") {
            streamingStarted();
        } else if (data == "playCompleted") {
            // Completion marks the load complete, posts PlaybackEndedEvent and resolves the stop
            // signal here. Clearing the flag keeps tearDown from resolving it a second time.
            onCompleteLoad(555);
            Events.postEvent(mActivity, new Events.PlaybackEndedEvent());
            streamingStopped();
            mPlaybackStarted = false;
        }
    }

    @Override
    public void exitFullScreen() {}

    @Override
    public void getTokenForEmbedCodes(List<String> list,
                                      EmbedTokenGeneratorCallback embedTokenGeneratorCallback) {
        // Returns the URL saved by onTokenGenerated for whatever embed codes are asked for; it is
        // null before a token arrives.
        embedTokenGeneratorCallback.setEmbedToken(mTokenUrl);
    }

    @OnFailure(GenerateOoyalaTokenTask.class)
    public void onTokenGenerationFailed(
            @Param("com.peltadex.result.ERROR_MSG") String error) {
        // Falls back to the premium token message when the task gave no error text.
        onErrorComplete(error == null ? mActivity.getString(R.string.premium_token_error_message) : error);
    }

    @OnSuccess(GenerateOoyalaTokenTask.class)
    public void onTokenGenerated(@Param("com.peltadex.param.TOKEN_URL") String url) {
        ensureVideoView();
        // The token is saved before setEmbedCode, so it is already in place if the player asks for
        // it while loading the embed code.
        this.mTokenUrl = url;
        mPlayer.setEmbedCode(mSourceId);

        // start playback at the requested position, if any
        if (mStartAtMillis > 0) {
            mPlayer.seek((int) mStartAtMillis);
        }
        mPlayer.play();
        mVideoView.requestFocus();
    }

    @OnSuccess(StreamingStartedTask.class)
    public void onStreamingStartedSent() {
        mStartedGovernatorSignalSent = true;
    }

    private void streamingStarted() {
        mPlaybackStarted = true;
        PlaybackUtils.sendPlaybackStartedEvent(mActivity, mPostId, mGuid, "ooyala", mSourceId);
        // The callback points here, so the task's success sets mStartedGovernatorSignalSent
        // through onStreamingStartedSent.
        Groundy.create(StreamingStartedTask.class).callback(this)
                .arg("com.peltadex.param.REF_ID", mSourceId).queueUsing(mActivity);
    }

    private void streamingStopped() {
        // Resolves with the same source id that was sent with the start signal.
        StreamingStoppedTask.resolvePending(mActivity, mSourceId);
    }
}
