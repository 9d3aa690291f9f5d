// Stand-in for ExoPlayer 2.12's DownloadManager (com.google.android.exoplayer:exoplayer-*, not served): nothing is
// ever downloaded here; it keeps its listeners.
package com.google.android.exoplayer2.offline;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadManager {
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public DownloadManager(Context context, ExoDatabaseProvider databaseProvider, SimpleCache cache,
                           DefaultHttpDataSourceFactory upstreamFactory) {
    }

    public void addListener(Listener listener) {
        // Listeners are kept but never called, so onInitialized and onIdle, which ExoPlayer's
        // manager sends once it loads its downloads, never arrive here.
        listeners.add(listener);
    }

    public interface Listener {
        default void onInitialized(DownloadManager downloadManager) {
        }

        default void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused) {
        }

        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        default void onIdle(DownloadManager downloadManager) {
        }

        default void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements,
                                                int notMetRequirements) {
        }

        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
        }
    }
}
