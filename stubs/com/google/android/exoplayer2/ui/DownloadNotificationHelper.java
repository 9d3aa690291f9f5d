// Stand-in for ExoPlayer 2.12's DownloadNotificationHelper (com.google.android.exoplayer:exoplayer-*, not served).
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;

import java.util.List;

public final class DownloadNotificationHelper {
    private final String channelId;

    public DownloadNotificationHelper(Context context, String channelId) {
        this.channelId = channelId;
    }

    public Notification buildProgressNotification(Context context, int smallIcon, PendingIntent contentIntent,
                                                  String message, List<Download> downloads) {
        // No progress bar, title or content intent, unlike ExoPlayer; the downloads list is
        // ignored.
        return new Notification.Builder(context, channelId).setSmallIcon(smallIcon).setContentText(message).build();
    }
}
