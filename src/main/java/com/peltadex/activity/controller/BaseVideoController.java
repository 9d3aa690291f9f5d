/*
 * Shared base for video controllers. A root layout is inflated once, holding a video container and
 * a status indicator. loadVideo stores the ids, detaches the root and any old video view, adds the
 * root to the activity's container and hands off to the subclass's onLoadMedia. Subclasses add
 * their view through ensureVideoView and report failures through onErrorComplete, which releases
 * the player and shows a message on the indicator. Clicking the indicator reloads the stored video
 * from 0 ms, unless the last completion marked it deleted.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.view.OnFullscreenListener;
import com.peltadex.api.bus.Events;
import com.peltadex.utils.DeviceStatus;
import com.peltadex.utils.L;
import com.peltadex.utils.ViewUtils;

/**
 * Base platform for video controllers
 */
public abstract class BaseVideoController implements VideoController, OnFullscreenListener {
    /**
     * Reason codes for onErrorComplete and onCompleteLoad. Only the completion, offline and
     * deleted codes get their own message; the rest share the default branch.
     */
    protected static final int ERROR_MEDIA_PLAYER = 666;
    protected static final int ERROR_NULL_SOURCE_ID = 676;
    protected static final int ERROR_NULL_RESULT = 686;
    protected static final int ERROR_PARSED_TO_NULL = 656;
    protected static final int ERROR_OFFLINE = 646;
    protected static final int ERROR_DELETED = 696;

    protected static final int MEDIA_PLAYER_COMPLETION = 555;

    protected final Activity mActivity;
    private final int mRootContainerId;
    private final View mRoot;
    protected View mVideoView;
    private final ViewGroup mVideoViewContainer;
    private final View mStatusIndicator;
    private final TextView mStatusLabel;
    private final ImageView mStatusImage;
    private final Drawable mDefaultStatusImage;

    protected String mSourceId;
    protected String mGuid;
    protected String mPostId;
    protected long mStartAtMillis;
    private final int mVideoFragmentId;
    /**
     * Set by internalOnError. Cleared by ensureVideoView and by an indicator click. The default
     * branch of onCompleteLoad and the string variant read it to decide whether the indicator
     * shows.
     */
    private boolean mError = false;
    /**
     * False only after a deleted completion, which turns indicator clicks off until the next
     * loadVideo.
     */
    private boolean mStatusClickToPlay = true;
    protected boolean mShowFullscreen = true;

    public BaseVideoController(Activity activity, int rootContainerId, int videoFragmentId) {
        mActivity = activity;
        mRootContainerId = rootContainerId;
        mVideoFragmentId = videoFragmentId;
        // Inflated without a parent so loadVideo and detach can add it to and remove it from the
        // activity's container.
        mRoot = LayoutInflater.from(activity).inflate(
                R.layout.video_fragment, null, false);

        mVideoViewContainer = (ViewGroup)mRoot.findViewById(R.id.video_container);

        mStatusIndicator = mRoot.findViewById(R.id.status_indicator);
        mStatusIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mStatusClickToPlay) {
                    mError = false;
                    mStatusIndicator.setVisibility(View.GONE);
                    // A retry always starts at 0 ms, not at the original start position.
                    loadVideo(mSourceId, mGuid, mPostId, 0L);
                }
            }
        });
        mStatusImage = (ImageView)mRoot.findViewById(R.id.status_image);
        // Kept so loadVideo can put it back after a deleted completion has swapped the icon.
        mDefaultStatusImage = mStatusImage.getDrawable();
        mStatusLabel = (TextView)mRoot.findViewById(R.id.status_label);
    }

    @Override
    public final void loadVideo(String sourceId, String guid, String postId, long atMillis) {
        mSourceId = sourceId;
        mGuid = guid;
        mPostId = postId;
        mStartAtMillis = atMillis;
        // Every new load starts clickable, with the default icon.
        mStatusClickToPlay = true;
        mStatusImage.setImageDrawable(mDefaultStatusImage);

        // Returns before detaching, so a null id leaves the root where it was and only shows the
        // error.
        if (null == sourceId) {
            L.d(getTag(), "Invalid sourceId; it cannot be null");
            onErrorComplete(ERROR_NULL_SOURCE_ID);
            return;
        }

        // We always detach to reset the video view when a new
        // load is requested.
        detach();

        // Now, we need to go through the activity that owns
        // the controller and have it find the target view where
        // we can attach our root view.
        ViewGroup rootContainer = (ViewGroup)mActivity.findViewById(mRootContainerId);
        // The root was detached just above; adding a view that still has a parent throws, so this
        // order matters.
        rootContainer.addView(mRoot);
        loadMedia(sourceId, guid);
    }

    @Override
    public void tearDown() {
        detach();
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // Carries the fragment id so listeners can tell which video changed mode.
        Events.postEvent(mActivity,
                new Events.VideoFullScreenEvent(mVideoFragmentId, isFullscreen));
    }

    @Override
    public void setShowFullscreen(boolean showFullscreen) {
        mShowFullscreen = showFullscreen;
    }

    protected void ensureVideoView() {
        // Clears the error and replaces any earlier video view with a fresh one from getVideoView,
        // full width and wrapped height.
        mError = false;
        removeVideoView();
        ViewGroup container = mVideoViewContainer;
        View videoView = getVideoView();
        videoView.setId(R.id.video_view);
        videoView.setLayoutParams(
                ViewUtils.generateLayoutParams(container, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true));

        mVideoView = videoView;
        container.addView(videoView);
    }

    protected void onCompleteLoad(int reason) {
        // Starts from the recorded error. The three named reasons force the indicator visible. Any
        // other reason shows it only if an error was set. For example,
        // onErrorComplete(ERROR_NULL_SOURCE_ID) sets mError to true, then the default branch picks
        // its message by connectivity.
        boolean error = mError;
        int message;
        switch (reason) {
            case MEDIA_PLAYER_COMPLETION:
                error = true;
                message = R.string.play_again;
                break;
            case ERROR_OFFLINE:
                error = true;
                message = R.string.connection_playback_error;
                break;
            case ERROR_DELETED:
                error = true;
                message = R.string.video_was_deleted;
                // A deleted video cannot be retried from the indicator and shows the deleted icon
                // instead.
                mStatusClickToPlay = false;
                mStatusImage.setImageResource(R.drawable.ic_deleted);
                break;
            default:
                if (DeviceStatus.isOnline(mActivity)) {
                    message = R.string.default_playback_error_message;
                } else {
                    message = R.string.connection_playback_error;
                }
                break;
        }

        mStatusLabel.setText(message);
        mStatusIndicator.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the given text as it is; visibility follows mError alone.
     */
    private void onCompleteLoad(String message) {
        mStatusLabel.setText(message);
        mStatusIndicator.setVisibility(mError ? View.VISIBLE : View.GONE);
    }

    private void loadMedia(String sourceId, String guid) {
        if (null == sourceId) {
            onErrorComplete(ERROR_NULL_SOURCE_ID);
        } else {
            onLoadMedia(sourceId, guid);
        }
    }

    protected abstract View getVideoView();

    protected abstract void release();

    /**
     * Override this method to load the media. If it fails to load, you must
     * call the {@link #onErrorComplete} method so an error can be displayed.
     */
    protected abstract void onLoadMedia(final String sourceId, final String guid);

    protected void removeVideoView() {
        ViewUtils.removeFromParent(mVideoView);
        mVideoView = null;
    }

    /**
     * Method used to notify the load of a video failed.
     */
    protected void onErrorComplete(String reason) {
        // internalOnError sets mError before onCompleteLoad reads it, so the indicator shows.
        internalOnError(reason);
        onCompleteLoad(reason);
    }

    /**
     * Method used to notify the load of a video failed.
     */
    protected void onErrorComplete(int reason) {
        internalOnError(reason);
        onCompleteLoad(reason);
    }

    private void internalOnError(Object reason) {
        L.d(getTag(), "Unable to play " + mGuid + " reason " + reason);
        mError = true;
        // The player is released only when a video view exists. Any exception is printed so the
        // error message still appears.
        if (null != mVideoView) {
            try {
                release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the video view first, then takes the root out of the activity's container.
     */
    private void detach() {
        removeVideoView();
        ViewUtils.removeFromParent(mRoot);
    }

    private String getTag() {
        return getClass().getName();
    }
}
