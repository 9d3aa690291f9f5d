/*
 * Between onResume and onPause, receives playback start and stop events from the bus and queues
 * watch tasks for the last started video. Each start queues an immediate impression of length 0
 * and schedules a second task of length 8 on the Handler, eight seconds later. A stop or pause
 * cancels that pending task. onResume must come first, because the context it stores is used for
 * bus registration, analytics and task queueing.
 */
package com.peltadex.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.squareup.otto.Subscribe;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.AnalyticsHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.WatchTask;

public class ActivityWatchController {

    /**
     * Queue the {@link WatchTask} after 8 seconds to assure it is a quality
     * watch
     */
    private static final long QUALITY_WATCH_MS = 8 * DateUtils.SECOND_IN_MILLIS;
    /**
     * Length in seconds sent with the delayed task: 8000 ms / 1000 = 8.
     */
    private static final long QUALITY_WATCH_LEN = QUALITY_WATCH_MS
            / DateUtils.SECOND_IN_MILLIS;
    /**
     * Watch duration of 10 seconds that counts as a "premium watch"
     */
    public static final long PREMIUM_WATCH_MS = QUALITY_WATCH_MS + (2 * DateUtils.SECOND_IN_MILLIS);
    /**
     * Queue the {@link WatchTask} only impression a watch
     */
    private static final long WATCH_LEN = 0;

    /**
     * Reads mContext, mLastGuid and mLastPostId when it fires, so it reports whichever video
     * started last.
     */
    private Runnable mQueueLater = new Runnable() {

        @Override
        public void run() {
            queueWatchTask(QUALITY_WATCH_LEN);
        }
    };
    /**
     * Posted runnables run on the thread that built this controller.
     */
    private final Handler mHandler = new Handler();
    private Context mContext;
    private String mLastGuid;
    private String mLastPostId;

    public void onResume(Activity activity) {
        mContext = activity;
        Events.register(mContext, this);
    }

    public void onPause() {
        // Cancelled before the context is cleared; a task that still fired would find a null
        // context and queue nothing.
        unscheduledQualityWatchTask();
        Events.unregister(mContext, this);
        mContext = null;
    }

    @Subscribe
    public void onPlaybackStarted(Events.PlaybackStartedEvent e) {
        final String guid = e.getGuid();
        mLastGuid = guid;
        mLastPostId = e.getPostId();
        // Scheduling first cancels any pending task, so a second start within eight seconds
        // restarts the timer for the new video.
        scheduleQualityWatchTask();
        queueWatchTask(WATCH_LEN);
        String sid = guid;
        // Analytics gets the guid when there is one; an empty or null guid falls back to the
        // source id.
        if (TextUtils.isEmpty(sid))
            sid = e.getSourceId();
        AnalyticsHelper.analytics(mContext).videoStart(sid, e.getSource(), e.getSection());
    }

    @Subscribe
    public void onPlaybackStopped(Events.PlaybackStoppedEvent e) {
        unscheduledQualityWatchTask();
    }

    private void unscheduledQualityWatchTask() {
        mHandler.removeCallbacks(mQueueLater);
    }

    private void scheduleQualityWatchTask() {
        unscheduledQualityWatchTask();
        mHandler.postDelayed(mQueueLater, QUALITY_WATCH_MS);
    }

    private void queueWatchTask(long length) {
        watchedAt(mContext, mLastGuid, mLastPostId, length);
    }

    /**
     * Returns without queueing when the context or id is null or the length is negative. The post
     * id may be null.
     */
    public static void watchedAt(Context context, String id, String postId, long length) {
        // We make sure we at least have a context, an id and a non-negative length.
        if (context == null || id == null || length < 0L)
            return;
        Groundy.create(WatchTask.class).arg("com.peltadex.args.GUID", id).arg("com.peltadex.param.POST_ID", postId)
                .arg("com.peltadex.args.LENGTH", length).queueUsing(context);

    }
}
