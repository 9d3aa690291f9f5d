// Stand-in for ExoPlayer 2.12's DownloadService (com.google.android.exoplayer:exoplayer-*, not served): a service
// that accepts no download commands.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

import java.util.List;

public abstract class DownloadService extends Service {
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId,
                              int channelNameResourceId, int channelDescriptionResourceId) {
    }

    protected abstract DownloadManager getDownloadManager();

    protected abstract Notification getForegroundNotification(List<Download> downloads);

    protected abstract PlatformScheduler getScheduler();

    @Override
    public IBinder onBind(Intent intent) {
        // ExoPlayer's service throws UnsupportedOperationException here; this stub gives null.
        return null;
    }
}
