/*
 * Plays a video from a URI on a SurfaceView inside a FrameLayout, with a control panel that a tap
 * shows or hides: a play/pause button, a seek bar, time labels, a fullscreen button and a
 * buffering spinner. playVideo does nothing until both the surface exists and a URI is set; it
 * builds a MediaPlayer, attaches the surface and calls prepareAsync. Playback starts once
 * onPrepared and a nonzero onVideoSizeChanged have both arrived, in either order. Two main-thread
 * Handlers drive the UI: one hides the panels PANEL_DELAY after they appear, and the other
 * refreshes progress every 200 ms while playing. release() drops the screen wake lock and stops
 * and releases the player on a background thread.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.utils.AppUtils;
import com.peltadex.utils.ErrorUtils;
import com.peltadex.utils.L;
import com.peltadex.utils.ViewUtils;

import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TellyVideoView extends FrameLayout implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, MediaPlayer.OnErrorListener, OnClickListener {
    private static final String TAG = "telly:IVV";

    private static final int ONE_SECOND = 1000;
    /**
     * Delay in milliseconds (5000) after which mHidePanelsHandler hides the panels; showPanels
     * restarts this timer on each call.
     */
    private static final int PANEL_DELAY = 5 * ONE_SECOND;
    /**
     * Read once; it gates the logo alpha calls in showPanels and clearPanels.
     */
    private static final boolean IS_HONEYCOMB_PLUS = AppUtils.isHoneycombPlus();
    /**
     * Passed as the extra argument to onError when setDisplay throws, so an error listener can
     * tell this case apart from errors the player reports.
     */
    private static final int UNABLE_TO_SET_DISPLAY = -666;

    private TappableSurfaceView mSurface;
    /**
     * Replaced in playVideo; releasePreviousHolder first removes this view's callback from the old
     * holder so only one registration stays active.
     */
    private SurfaceHolder mSurfaceHolder = null;
    private Button mBtnPlayPause;

    private TextView mCurrentTimeLbl;
    private SeekBar mVideoProgress;
    private TextView mDurationLbl;
    private ProgressBar mProgressIndicator;
    private Uri mMediaUri;
    private ImageView mLogoHolder;
    private final ImageView mFullscreenBtn;

    private MediaPlayer mMediaPlayer;
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * This flag and mIsVideoReadyToBePlayed must both be true before startVideoPlayback runs;
     * doCleanUp resets both to false.
     */
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsVideoReadyToBePlayed = false;
    /**
     * Set in surfaceCreated; playVideo returns early until it is true.
     */
    private boolean mSurfaceCreated = false;
    /**
     * Last seek target in milliseconds, or -1 when no seek is pending; onBufferingUpdate clears it
     * once playback has moved past that second.
     */
    private int mLastSeekPosition = -1;
    private boolean mShowFullscreenBtn = true;

    /**
     * Set by pause() and cleared when playback starts or resumes; while it is true the hide timer
     * leaves the panels up, and surfaceCreated shows the panels instead of resuming.
     */
    private boolean mPaused;
    /**
     * Handle to the pending buffering-timeout task, kept so cancelAborter can cancel it.
     */
    private ScheduledFuture<?> mFinisherFuture;

    /**
     * True while the user drags the seek bar; setProgress and the progress loop skip updates so
     * the bar does not jump under the finger.
     */
    private boolean mDragging;
    /**
     * Duration in milliseconds, captured in onPrepared and used for the seek bar and labels.
     */
    private int mDuration;
    /**
     * Shared buffer for stringForTime, which clears it before each format because Formatter
     * appends.
     */
    private StringBuilder mFormatBuilder;
    private Formatter mFormatter;
    private MediaPlayer.OnErrorListener mErrorListener;
    private MediaPlayer.OnCompletionListener mCompletionListener;
    private static final int SHOW_PROGRESS = 2;

    /**
     * Latest buffering percent (0 to 100). surfaceCreated reads a value above 0 as a player it can
     * reattach, the aborter reads 0 as a timeout, and setProgress scales it by 10 for the
     * secondary progress.
     */
    private int mBufferedPercent;
    private WakeLock mScreenWakeLock;
    private OnFullscreenListener mOnFullscreenListener;
    private TellyVideoView.TappableSurfaceView.TapListener mTapListener;

    /**
     * Forwards each tap to the outside listener, then toggles the panels; the seek bar's
     * visibility stands in as the "panels shown" flag.
     */
    private final TellyVideoView.TappableSurfaceView.TapListener mOnTap = new TellyVideoView.TappableSurfaceView.TapListener() {

        @Override
        public void onTap() {
            if (mTapListener != null) {
                mTapListener.onTap();
            }
            if (mVideoProgress != null && mVideoProgress.getVisibility() == View.VISIBLE) {
                clearPanels();
                // The panels are already hidden, so a pending hide message is dropped.
                mHidePanelsHandler.removeMessages(0);
            } else {
                showPanelsAndSetProgress();
            }
        }
    };

    /**
     * Created during construction without a Looper argument, so it runs on the constructing
     * thread's looper; any message hides the panels unless playback is paused.
     */
    private final Handler mHidePanelsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!mPaused) {
                clearPanels();
            }
            // Drops any other queued hide messages, so one delayed hide follows the most recent
            // showPanels call.
            mHidePanelsHandler.removeMessages(0);
        }
    };

    /**
     * Progress loop: each SHOW_PROGRESS updates the bar and labels, then posts the next tick only
     * while the player is playing and no drag is in progress. startVideoPlayback, resumePlayback
     * and showPanels restart it.
     */
    private final Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SHOW_PROGRESS:
                // Removing queued duplicates keeps a single loop running even when several callers
                // send SHOW_PROGRESS.
                removeMessages(SHOW_PROGRESS);
                setProgress();
                // isPlaying can throw on a player that no longer works; the exception ends the
                // loop without a new tick.
                try {
                    if (!mDragging && null != mMediaPlayer && mMediaPlayer.isPlaying()) {
                        Message msg2 = obtainMessage(SHOW_PROGRESS);
                        // ONE_SECOND / 5 gives a 200 ms refresh interval.
                        sendMessageDelayed(msg2, ONE_SECOND / 5);
                    }
                } catch (Exception ex) {
                }
                break;
            }
        }
    };

    public TellyVideoView(Context context) {
        super(context);

        // Inflates default_player into this frame; each findViewById below relies on the ids in
        // that layout.
        inflate(getContext(), R.layout.default_player, this);

        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // The screen stays bright from construction on; release() frees the lock and playVideo
        // takes it again if it is not held.
        mScreenWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, this.getClass().getSimpleName());
        mScreenWakeLock.acquire();
        // Clicks on the frame itself reach onClick, which treats them as a tap.
        setOnClickListener(this);
        findViewById(R.id.btn_fullscreen).setOnClickListener(this);

        mSurface = (TellyVideoView.TappableSurfaceView) findViewById(R.id.video_player_surface);
        // Taps on the surface go through mOnTap; the holder callbacks below drive surfaceCreated
        // and surfaceDestroyed.
        mSurface.addTapListener(mOnTap);
        mSurfaceHolder = mSurface.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);

        mProgressIndicator = (ProgressBar) findViewById(R.id.progress_indicator);

        mBtnPlayPause = (Button) findViewById(R.id.media_play_pause);
        mBtnPlayPause.setOnClickListener(this);

        mLogoHolder = (ImageView) findViewById(R.id.logo_holder);
        mVideoProgress = (SeekBar) findViewById(R.id.video_progress);
        mVideoProgress.setOnSeekBarChangeListener(mSeekListener);
        mCurrentTimeLbl = (TextView) findViewById(R.id.lbl_current_time);
        mDurationLbl = (TextView) findViewById(R.id.lbl_duration);
        mFullscreenBtn = (ImageView) findViewById(R.id.btn_fullscreen);

        // A window that is not fullscreen gets the "turn fullscreen on" icon.
        changeFullscreenButton(!ViewUtils.isWindowFullscreen(getContext()));

        updateFullscreenButtonVisibility();

        // Taps on the play button are ignored until startVideoPlayback enables it.
        setPlayButtonEnabled(false);

        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Panels start hidden; showPanels brings them back on the first tap.
        clearPanels();

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.media.MediaPlayer.OnVideoSizeChangedListener#onVideoSizeChanged
     * (android.media.MediaPlayer, int, int)
     */
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero sizes are ignored. If onPrepared came first, a report such as 1280x720 here starts
        // playback.
        if ((width != 0) && (height != 0)) {
            mIsVideoSizeKnown = true;
            mVideoWidth = width;
            mVideoHeight = height;
            if (mIsVideoReadyToBePlayed) {
                startVideoPlayback();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media
     * .MediaPlayer)
     */
    public void onPrepared(MediaPlayer mediaPlayer) {
        mDuration = mediaPlayer.getDuration();
        mIsVideoReadyToBePlayed = true;
        // The ready flag was just set, so this depends only on the size; if the size is not known
        // yet, onVideoSizeChanged starts playback later.
        if (mIsVideoReadyToBePlayed && mIsVideoSizeKnown) {
            startVideoPlayback();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder
     * )
     */
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceCreated = true;
        // A player with a buffered percent above 0 already has data, so the new surface is
        // attached to it instead of building a fresh player; otherwise playVideo starts from the
        // URI, if one is set.
        if (mMediaPlayer != null && mBufferedPercent > 0) {
            try {
                mMediaPlayer.setDisplay(holder);
            } catch (Throwable e) {
                ErrorUtils.report(e);
                // what = 1 with the UNABLE_TO_SET_DISPLAY extra; the return leaves the player
                // without a display.
                onError(mMediaPlayer, 1, UNABLE_TO_SET_DISPLAY);
                return;
            }
            // surfaceDestroyed sets mPaused through pause(), so a surface that comes back after a
            // loss shows the panels and waits for play, unless playback was resumed in between.
            if (!mPaused) {
                resumePlayback();
            } else {
                showPanelsAndSetProgress();
            }
        } else {
            playVideo();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder
     * , int, int, int)
     */
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View#onConfigurationChanged(android.content.res.Configuration
     * )
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        // Posted 100 ms later so the parent has its new size before the layout is recomputed; the
        // fullscreen icon is also matched to the new window state.
        mSurface.postDelayed(new Runnable() {
            public void run() {
                configureLayoutParams();
                changeFullscreenButton(!ViewUtils.isWindowFullscreen(TellyVideoView.this.getContext()));
            }
        }, 100);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder
     * )
     */
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // Only pauses; the player is kept so surfaceCreated can reattach it to the next surface.
        pause();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media
     * .MediaPlayer)
     */
    public void onCompletion(MediaPlayer mp) {
        // Clears the labels and shows the play icon before calling the outside listener, then
        // hides the panels and spinner and cancels any pending hide.
        mCurrentTimeLbl.setText("");
        mDurationLbl.setText("");
        setPlayIcon();
        if (mCompletionListener != null) {
            mCompletionListener.onCompletion(mp);
        }
        clearPanels();
        showThrobber(false);
        mHidePanelsHandler.removeMessages(0);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.media.MediaPlayer.OnBufferingUpdateListener#onBufferingUpdate
     * (android.media.MediaPlayer, int)
     */
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Drives the spinner from buffering state. Example: after seekTo(65000), positions 65000
        // to 65999 count as still at the target and the spinner follows percent != 100. A later
        // report of 66200 with 40 percent clears the seek marker and hides the spinner.
        mBufferedPercent = percent;
        boolean showThrobber = percent != 100;
        int currentPos = mp.getCurrentPosition();
        // Compares whole seconds: 65000 / 1000 and 65800 / 1000 are both 65.
        if (mLastSeekPosition != -1 && mLastSeekPosition / 1000 == currentPos / 1000) {
            showThrobber(showThrobber);
            return;
        } else {
            boolean readyToPlay = percent > 0 && currentPos > 0;
            if (readyToPlay && mLastSeekPosition != -1) {
                mLastSeekPosition = -1;
            }
            // At 100 percent this branch leaves the spinner as it is.
            if (showThrobber) {
                showThrobber(!readyToPlay);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.media.MediaPlayer.OnErrorListener#onError(android.media.MediaPlayer
     * , int, int)
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Logs, then lets the outside listener see the error. Both paths return true, which tells
        // MediaPlayer the error was handled. The aborter calls this from its executor thread and
        // may pass a null player.
        L.e(TAG, "Unable to play video.");

        if (mErrorListener != null && mErrorListener.onError(mp, what, extra)) {
            return true;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    public void onClick(View view) {
        // The frame itself acts as a tap; the fullscreen and play/pause buttons are told apart by
        // view id.
        if (equals(view)) {
            mOnTap.onTap();
        } else {
            switch (view.getId()) {
            case R.id.btn_fullscreen:
                // Passes the current state to the icon, and the opposite state to the listener as
                // the requested one; the window change itself is left to the listener.
                boolean isFsOn = ViewUtils.isWindowFullscreen(getContext());
                changeFullscreenButton(isFsOn);
                if (mOnFullscreenListener != null) {
                    mOnFullscreenListener.onFullscreen(!isFsOn);
                }
                break;
            case R.id.media_play_pause:
                // With no player yet, a click starts from the stored URI; the return skips
                // setProgress, which would do nothing without a player.
                if (mMediaPlayer == null) {
                    if (mMediaUri != null) {
                        playVideo();
                    }
                    return;
                } else {
                    if (mMediaPlayer.isPlaying()) {
                        pause();
                    } else {
                        resumePlayback();
                    }
                }
                break;
            default:
                break;
            }
        }
        // Refreshes the time labels right away after a click.
        setProgress();
    }

    public void setOnFullscreenListener(OnFullscreenListener onFullscreenListener) {
        mOnFullscreenListener = onFullscreenListener;
    }

    /**
     * Call it if you know that something has changed video params, e.g. from
     * anchor to full screen
     */
    public void scheduleLayoutRefresh() {
        // The 300 ms delay lets the new parent size settle before configureLayoutParams reads it.
        mSurface.postDelayed(new Runnable() {
            public void run() {
                configureLayoutParams();
            }
        }, 300);
    }

    /**
     * Showing the spinner also hides the play button; hiding the spinner does not bring the button
     * back, and showPanels only runs when the spinner is gone.
     */
    private void showThrobber(boolean show) {

        mProgressIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            if (mBtnPlayPause.getVisibility() == View.VISIBLE) {
                mBtnPlayPause.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prevents panels from showing upon user tap, only video view is shown.
     */
    public void setShowVideoViewOnly() {
        // Hides the player_controls view; nothing in this class makes it visible again.
        findViewById(R.id.player_controls).setVisibility(View.GONE);
    }

    public void setVideoURI(Uri videoUri) {
        mMediaUri = videoUri;
        // If the surface is not ready, playVideo returns early and surfaceCreated starts playback
        // later.
        playVideo();

        requestLayout();
        invalidate();
    }

    public void destroy() {
        // release() clears mMediaPlayer first, so the stopPlayback inside doCleanUp finds no
        // player.
        release();
        doCleanUp();
    }

    public void release() {
        if (mScreenWakeLock.isHeld()) {
            mScreenWakeLock.release();
        }
        stopPlayback();
        cancelAborter();
    }

    /**
     * Usually you will not want to call this method. Call {@link #release}
     * instead. This stops and releases the current player on a background
     * thread.
     */
    public void stopPlayback() {
        // The field is cleared at once so later calls see no player, while stop and release run on
        // a new thread.
        if (mMediaPlayer != null) {
            final MediaPlayer releaseThis = mMediaPlayer;
            // Captured now because doCleanUp may reset mIsVideoReadyToBePlayed before the thread
            // runs; a player that never reached onPrepared is only released, not stopped.
            final boolean isStoppable = mIsVideoReadyToBePlayed;
            mMediaPlayer = null;
            new Thread() {
                @Override
                public void run() {
                    try {
                        if (isStoppable) {
                            releaseThis.stop();
                        } else {
                            L.e(TAG, "Not stopping " + releaseThis + " as it wasn't stoppable");
                        }
                    } catch (Exception e) {
                        L.e(TAG, "Failed to stop " + releaseThis, e);
                    }
                    try {
                        releaseThis.release();
                    } catch (Exception e) {
                        L.e(TAG, "Failed releasing " + releaseThis, e);
                    }
                }
            }.start();
        }
    }

    public void pause() {
        // With no player this does nothing, not even set mPaused.
        if (mMediaPlayer != null) {
            boolean pausePlayer = false;
            try {
                pausePlayer = mMediaPlayer.isPlaying();
            } catch (Exception t) {
                // Swallow exception if player is defunct
            }
            // mPaused and the play icon are set even when the player was not playing.
            if (pausePlayer) {
                mMediaPlayer.pause();
            }
            mPaused = true;
            setPlayIcon();
        }

    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        mCompletionListener = completionListener;
    }

    public void seekTo(int positionInSecs) {
        // Takes milliseconds, as MediaPlayer.seekTo does, and only while playing; otherwise the
        // request is dropped and only the spinner is hidden.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mLastSeekPosition = positionInSecs;
            mMediaPlayer.seekTo(positionInSecs);
        } else {
            showThrobber(false);
        }
    }

    public void setShowFullscreenButton(boolean show) {
        mShowFullscreenBtn = show;
        updateFullscreenButtonVisibility();
    }

    private void updateFullscreenButtonVisibility() {
        if (mShowFullscreenBtn) {
            showIfNotNull(mFullscreenBtn);
        } else {
            hideIfNotNull(mFullscreenBtn);
        }
    }

    private void playVideo() {
        // The spinner goes up first and stays up through an early return, until a later
        // surfaceCreated call succeeds.
        showIfNotNull(mProgressIndicator);
        clearPanels();
        if (!mSurfaceCreated || mMediaUri == null) {
            return;
        }
        try {
            // Any previous player is handed off; doCleanUp then resets the size and ready flags so
            // the callbacks from the new player start from scratch.
            if (mMediaPlayer != null) {
                stopPlayback();
            }
            doCleanUp();
            mVideoProgress.setProgress(0);
            mVideoProgress.setSecondaryProgress(0);

            // Taken again here because release() may have freed the lock.
            if (!mScreenWakeLock.isHeld()) {
                mScreenWakeLock.acquire();
            }
            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setDataSource(getContext(), mMediaUri);

            SurfaceView surface = (SurfaceView) findViewById(R.id.video_player_surface);
            // The surface may return the same holder object; removing and then adding the callback
            // keeps exactly one registration.
            releasePreviousHolder();
            mSurfaceHolder = surface.getHolder();

            // The push-buffer type is set only on versions before Honeycomb.
            if (!AppUtils.isHoneycombPlus()) {
                mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
            mSurfaceHolder.addCallback(this);
            try {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            } catch (Throwable e) {
                ErrorUtils.report(e);
                // On failure the new player keeps its data source but is never prepared, and
                // mMediaPlayer still refers to it.
                onError(mMediaPlayer, 1, UNABLE_TO_SET_DISPLAY);
                return;
            }

            mMediaPlayer.setOnBufferingUpdateListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            mMediaPlayer.setOnErrorListener(this);

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returns at once; onPrepared and onVideoSizeChanged arrive later and start playback
            // together.
            mMediaPlayer.prepareAsync();

        } catch (IOException e) {
            L.d(getClass().getSimpleName(), "Network error: " + e.getMessage());
            // An IOException from setDataSource is reported as MEDIA_ERROR_UNKNOWN with extra -1.
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, -1);
        }
    }

    private void releasePreviousHolder() {
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
            mSurfaceHolder = null;
        }
    }

    /**
     * Any earlier timer is cancelled first. After 20 seconds with no buffering reported,
     * onError(-1, -1) runs on the executor thread, not the UI thread.
     */
    public void scheduleVideoPlaybackAborter() {
        cancelAborter();
        Runnable finisher = new Runnable() {

            @Override
            public void run() {
                if (mBufferedPercent == 0) {
                    L.d(TellyVideoView.this.getClass().getSimpleName(), "Buffering timeout!");
                    onError(mMediaPlayer, -1, -1);
                }
            }
        };
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        mFinisherFuture = executor.schedule(finisher, 20, TimeUnit.SECONDS);
        // shutdown() still lets the already scheduled task run, and the thread ends after it.
        executor.shutdown();
    }

    public void cancelAborter() {
        if (mFinisherFuture != null) {
            // cancel(true) also interrupts the task if it has already started.
            mFinisherFuture.cancel(true);
        }
    }

    private void doCleanUp() {
        // Resets the per-video state that the callbacks of the next player fill in again.
        mVideoWidth = 0;
        mVideoHeight = 0;
        mIsVideoReadyToBePlayed = false;
        mIsVideoSizeKnown = false;
        mBufferedPercent = 0;
        mCurrentTimeLbl.setText("");
        mDurationLbl.setText("");
        setPlayIcon();
        stopPlayback();
    }

    private void startVideoPlayback() {

        // Sizes the surface buffer to the video, for example 1280x720, before fitting the view
        // into its parent.
        mSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        configureLayoutParams();
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        } else {
            ErrorUtils.report("startVideoPlayback called with no media player");
        }
        setPlayButtonEnabled(true);
        setPauseIcon();
        // Starts the progress loop and hides the spinner; mPaused is cleared last.
        mUpdateProgressHandler.sendEmptyMessage(SHOW_PROGRESS);
        showThrobber(false);
        mPaused = false;
    }

    /**
     * The parent must know the size of the object you are adding BEFORE adding
     * it. Only replacements do not require this
     */
    private void configureLayoutParams() {
        // Fits the video into the parent while keeping its aspect ratio. Example: parent 1080x1920
        // (0.5625) with video 1280x720 (1.778) takes the width branch, giving 1080 x 607; parent
        // 1920x1080 with video 640x480 takes the height branch, giving 1440 x 1080.
        if (mVideoHeight == 0 || mVideoWidth == 0) {
            L.e(TAG, "configureLayoutParams called with invalid video dimens " + "w" + mVideoWidth + "xh" + mVideoHeight);
            return;
        }
        ViewGroup viewParent = (ViewGroup) getParent();
        if (viewParent == null) {
            L.e(TAG, "configureLayoutParams called with invalid parent");
            return;
        }

        float parentWidth = viewParent.getWidth();
        float parentHeight = viewParent.getHeight();

        if (parentHeight == 0 || mVideoHeight == 0 || parentWidth == 0 || mVideoWidth == 0) {
            // A parent that has not been laid out has zero size, and this throws to the caller:
            // startVideoPlayback or a posted runnable.
            throw new IllegalStateException("Invalid parent dimens w" + parentWidth + "xh" + parentHeight);
        }

        int lpWidth, lpHeight;

        float parentAspectRatio = parentWidth / parentHeight;
        float videoAspectRatio = (float) mVideoWidth / mVideoHeight;

        // A video wider than the parent fills its width; otherwise it fills its height.
        if (videoAspectRatio >= parentAspectRatio) {
            lpWidth = (int) parentWidth;
            lpHeight = (int) ((parentWidth * mVideoHeight) / mVideoWidth);
        } else {
            lpWidth = (int) (parentHeight * videoAspectRatio);
            lpHeight = (int) (parentHeight);
        }

        mSurface.setLayoutParams(ViewUtils.generateLayoutParams(viewParent, lpWidth, lpHeight, true));
    }

    /*
     * Show the controller on screen. It will go away automatically after 5
     * seconds of inactivity.
     */
    private void showPanelsAndSetProgress() {
        showPanels();
        // Cause the progress bar to be updated even if playing is paused.
        setProgress();
    }

    private void showPanels() {
        // Skipped while the spinner shows. Each call restarts the 5 second hide timer.
        if (mProgressIndicator.getVisibility() == View.GONE) {

            mHidePanelsHandler.removeMessages(0);
            mHidePanelsHandler.sendEmptyMessageDelayed(0, PANEL_DELAY);

            showIfNotNull(mVideoProgress, mBtnPlayPause, mCurrentTimeLbl, mDurationLbl);
            updateFullscreenButtonVisibility();

            // Full logo alpha while the panels show; clearPanels dims it to 0.3.
            if (mLogoHolder != null && IS_HONEYCOMB_PLUS) {
                mLogoHolder.setAlpha(1f);
            }
            mUpdateProgressHandler.sendEmptyMessage(SHOW_PROGRESS);
        }
    }

    /**
     * This method may be called incorrectly, sanity checks are required!
     */
    private void clearPanels() {
        if (mLogoHolder != null && IS_HONEYCOMB_PLUS) {
            mLogoHolder.setAlpha(0.3f);
        }

        // The fullscreen button is hidden too; showPanels brings it back only when
        // mShowFullscreenBtn is true.
        hideIfNotNull(mVideoProgress, mBtnPlayPause, mCurrentTimeLbl, mDurationLbl, mFullscreenBtn);
    }

    private void setPlayIcon() {
        mBtnPlayPause.setBackgroundResource(R.drawable.ic_button_play);
    }

    private void setPauseIcon() {
        mBtnPlayPause.setBackgroundResource(R.drawable.ic_button_pause);
    }

    private void setPlayButtonEnabled(boolean enabled) {
        // Only clickability changes; the icon is set elsewhere.
        mBtnPlayPause.setClickable(enabled);
    }

    /**
     * Truncates to whole seconds: 65000 ms gives "01:05" and 3725000 ms gives "1:02:05".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d", minutes, seconds)
                .toString();
    }

    private void setProgress() {
        // No update while buffering, with no player, or during a drag.
        if (mProgressIndicator.getVisibility() != View.GONE || null == mMediaPlayer || mDragging) {
            return;
        }
        int position;
        try {
            position = mMediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            return;
        }
        int duration = mDuration;
        if (mVideoProgress != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                mVideoProgress.setProgress((int) pos);
            }
            int percent = mBufferedPercent;
            // Buffer percent 0 to 100 times 10 matches the same 0 to 1000 scale.
            mVideoProgress.setSecondaryProgress(percent * 10);
        }

        if (mCurrentTimeLbl != null) {
            mCurrentTimeLbl.setText(stringForTime(position));
        }
        if (mDurationLbl != null) {
            mDurationLbl.setText(stringForTime(duration));
        }
    }

    private void resumePlayback() {
        // Does nothing if the player is missing or already playing; the panels are left as they
        // are.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPauseIcon();
            mUpdateProgressHandler.sendEmptyMessage(SHOW_PROGRESS);
            mPaused = false;
        }
    }

    public void setOnTapListener(TellyVideoView.TappableSurfaceView.TapListener tapListener) {
        mTapListener = tapListener;
    }

    /**
     * Skips null views so layouts without some of the controls still work.
     */
    private static void showIfNotNull(View... views) {
        for (View v : views) {
            if (null != v) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    private static void hideIfNotNull(View... views) {
        for (View v : views) {
            if (null != v) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Seeks on every user move of the bar and not only on release.
     */
    private final OnSeekBarChangeListener mSeekListener = new OnSeekBarChangeListener() {
        // Cached duration, kept as a long so the product below does not overflow.
        long duration;

        public void onStartTrackingTouch(SeekBar bar) {
            showPanelsAndSetProgress();
            if (mMediaPlayer != null) {
                duration = mDuration;
            }
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Changes made by setProgress are not from the user and are ignored.
            if (!fromuser)
                return;
            // Stops the progress loop at its next tick; onStopTrackingTouch clears the flag, and
            // showPanels restarts the loop once the spinner is gone.
            mDragging = true;
            if (mMediaPlayer != null) {
                duration = mDuration;
                // Example: progress 250 with a duration of 120000 gives 30000 ms; seekTo drops it
                // unless the player is playing.
                long newposition = (duration * progress) / 1000L;
                seekTo((int) newposition);
                if (mCurrentTimeLbl != null) {
                    mCurrentTimeLbl.setText(stringForTime((int) newposition));
                }
                if (mDurationLbl != null) {
                    mDurationLbl.setText(stringForTime(mDuration));
                }
            }
        }

        public void onStopTrackingTouch(SeekBar bar) {
            mDragging = false;
            setProgress();
            showPanelsAndSetProgress();
        }
    };

    /**
     * SurfaceView that reports touch releases as taps to one listener and ignores exceptions from
     * window attach and visibility changes.
     */
    public static class TappableSurfaceView extends SurfaceView {

        private TellyVideoView.TappableSurfaceView.TapListener mTapListener;
        /**
         * This listener is never attached to a GestureDetector; onTouchEvent calls it directly, so
         * addTapListener must be called before the first touch arrives.
         */
        private final GestureDetector.SimpleOnGestureListener gestureListener = new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mTapListener.onTap();
                return true;
            }
        };

        public TappableSurfaceView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onWindowVisibilityChanged(int visibility) {
            try {
                super.onWindowVisibilityChanged(visibility);
            } catch (Exception e) {
                // Exception is deliberately swallowed
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            try {
                super.onDetachedFromWindow();
            } catch (Exception e) {
                // Exception is deliberately swallowed
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Every touch release is treated as a single tap
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                // Only ACTION_UP counts, so any touch, a drag included, becomes a single tap.
                this.gestureListener.onSingleTapUp(ev);
            }
            // Consuming every touch keeps it from reaching the parent frame, so taps on the
            // surface reach mOnTap only through the tap listener.
            return true;
        }

        public void addTapListener(TapListener tapListener) {
            // Holds a single listener; a new call replaces the previous one.
            mTapListener = tapListener;
        }

        public interface TapListener {
            void onTap();
        }
    }

    public void changeFullscreenButton(boolean setTurnOnButton) {
        // True shows the "turn fullscreen on" icon and false the "turn fullscreen off" icon;
        // callers pass the state the button should offer.
        if (setTurnOnButton) {
            mFullscreenBtn.setImageResource(R.drawable.ic_fullscreen_on);
        } else {
            mFullscreenBtn.setImageResource(R.drawable.ic_fullscreen_off);
        }
    }

}
