/*
 * Runs downloads as an ExoPlayer foreground DownloadService. The DownloadManager and notification
 * helper come from the shared PlayerUtils instance. Progress appears in foreground notification 1,
 * refreshed every 1000 ms, and restarts go through JobScheduler on API 21 and later. A listener
 * attached in getDownloadManager receives the manager's download callbacks and starts its own
 * notification ids at 2, so they stay clear of the foreground one.
 */
package com.peltadex.tellycore.player;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.Util;
import com.peltadex.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TellyDownloadService
  extends DownloadService
{
  private static final int FOREGROUND_NOTIFICATION_ID = 1;
  private static final int JOB_ID = 1;
  public static final Companion Companion = new Companion(null);

  public TellyDownloadService()
  {
    // Arguments follow DownloadService's constructor: foreground notification id 1, progress
    // updates every 1000 ms, channel id "0", channel name from details_download, and 0 for the
    // channel description resource.
    super(1, 1000L, "0", R.string.details_download, 0);
  }

  @Override
  protected DownloadManager getDownloadManager()
  {
    DownloadManager downloadManager = PlayerUtils.Companion.getInstant().getDownloadManager(this);
    DownloadNotificationHelper downloadNotificationHelper = PlayerUtils.Companion.getInstant().getDownloadNotificationHelper(this);
    // The listener's ids start at 2, one past the foreground id 1 passed to the constructor; each
    // call to this method adds another listener to the returned manager.
    downloadManager.addListener(new TerminalStateNotificationHelper(this, downloadNotificationHelper, 2));
    return downloadManager;
  }

  @Override
  protected Notification getForegroundNotification(List<Download> downloads)
  {
    Intrinsics.checkNotNullParameter(downloads, "downloads");
    // Progress notification with the app's status icon, no content intent and no message; only
    // the download list varies.
    Notification notification = PlayerUtils.Companion.getInstant().getDownloadNotificationHelper(this).buildProgressNotification(this, R.drawable.ic_stat_default, null, null, downloads);
    Intrinsics.checkNotNullExpressionValue(notification, "PlayerUtils.instant.getD\u2026               downloads)");
    return notification;
  }

  @Override
  protected PlatformScheduler getScheduler()
  {
    // PlatformScheduler is built on JobScheduler, which needs API 21, so below that the service
    // gets null and has no scheduler to restart it once requirements are met; job id 1 names the
    // scheduled job.
    if (Util.SDK_INT >= 21) {
      return new PlatformScheduler(this, 1);
    }
    return null;
  }

  /**
   * Download listener holding a notification helper and a running notification id; each callback
   * except onDownloadChanged passes through to the interface's default method.
   */
  private static final class TerminalStateNotificationHelper
    implements DownloadManager.Listener
  {
    private final Context context;
    private final DownloadNotificationHelper notificationHelper;
    private int nextNotificationId;

    public TerminalStateNotificationHelper(Context context, DownloadNotificationHelper notificationHelper, int nextNotificationId)
    {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(notificationHelper, "notificationHelper");
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
      // The application context is kept instead of the one passed in, so the listener, which lives
      // on the manager, holds no reference to the service instance.
      this.context = applicationContext;
      this.notificationHelper = notificationHelper;
      this.nextNotificationId = nextNotificationId;
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception)
    {
      Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
      Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public void onDownloadRemoved(DownloadManager manager, Download download)
    {
      DownloadManager.Listener.super.onDownloadRemoved(manager, download);
    }

    @Override
    public void onDownloadsPausedChanged(DownloadManager manager, boolean downloadsPaused)
    {
      DownloadManager.Listener.super.onDownloadsPausedChanged(manager, downloadsPaused);
    }

    @Override
    public void onIdle(DownloadManager manager)
    {
      DownloadManager.Listener.super.onIdle(manager);
    }

    @Override
    public void onInitialized(DownloadManager manager)
    {
      DownloadManager.Listener.super.onInitialized(manager);
    }

    @Override
    public void onRequirementsStateChanged(DownloadManager manager, Requirements requirements, int notMetRequirements)
    {
      DownloadManager.Listener.super.onRequirementsStateChanged(manager, requirements, notMetRequirements);
    }

    @Override
    public void onWaitingForRequirementsChanged(DownloadManager manager, boolean waitingForRequirements)
    {
      DownloadManager.Listener.super.onWaitingForRequirementsChanged(manager, waitingForRequirements);
    }
  }

  /**
   * Has no members; the DefaultConstructorMarker constructor delegates to the private one so the
   * static Companion field can be created.
   */
  public static final class Companion
  {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
