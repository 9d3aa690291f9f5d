/*
 * Describes one selectable video entry, and the three overrides return its renderer, group and
 * format indices; LEVEL_AUTO marks the added automatic entry, whose size is null and whose indices
 * are -1.
 */
package com.peltadex.tellycore.player

import androidx.annotation.Keep

/**
 * [VideoTrack] represents information about an [ExoPlayer] video track
 */
data class VideoTrack(
    val level: Int,
    val text: String,
    val width: Int?,
    val height: Int?,
    val rendererIndex: Int,
    val trackGroupIndex: Int,
    val formatIndex: Int
) : BaseTrack() {
    override fun `getRendererIndex$app_originalGooglePlayRelease`() = rendererIndex
    override fun `getTrackGroupIndex$app_originalGooglePlayRelease`() = trackGroupIndex
    override fun `getFormatIndex$app_originalGooglePlayRelease`() = formatIndex

    @Keep
    companion object {
        const val LEVEL_AUTO = -1
    }
}
