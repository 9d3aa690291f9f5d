/*
 * Lazily builds one DownloadManager and one DownloadNotificationHelper, caching each in a field of
 * the shared instant object. Both getters are synchronized on that object, so racing first calls
 * still create only one of each.
 */
package com.peltadex.tellycore.player

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** Holds the one DownloadManager and notification helper of TellyDownloadService. */
class PlayerUtils {
    /**
     * Stays null until the first call, whose context builds the manager; the contexts passed in
     * later calls are ignored.
     */
    private var downloadManager: DownloadManager? = null
    private var downloadNotificationHelper: DownloadNotificationHelper? = null

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager = downloadManager ?: run {
        val database = ExoDatabaseProvider(context)
        // Downloads go to a downloads folder under the external files directory, or under internal
        // files when getExternalFilesDir returns null; NoOpCacheEvictor evicts nothing to make
        // room, and the same database provider serves both cache and manager.
        val cache = SimpleCache(File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads"), NoOpCacheEvictor(), database)
        DownloadManager(context, database, cache, MediaSourceFactory.INSTANCE.getHttpDataSourceFactory(context))
            .also { downloadManager = it }
    }

    /**
     * Built once from the first caller's context; the second argument is the helper's notification
     * channel id.
     */
    @Synchronized
    fun getDownloadNotificationHelper(context: Context): DownloadNotificationHelper =
        downloadNotificationHelper ?: DownloadNotificationHelper(context, "0").also { downloadNotificationHelper = it }

    companion object {
        val instant = PlayerUtils()
    }
}
