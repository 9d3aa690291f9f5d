/*
 * Describes one playable item, a media URL plus its ad breaks.
 */
package com.peltadex.tellycore.player

import com.google.android.exoplayer2.MediaItem

data class MediaContent(
    val mediaUrl: String,
    val ads: List<AdsBreak>
) {
    data class AdsBreak(
        val adsUrl: String,
        val breakTime: Long? = null,
        val position: AdBreakPosition
    ) {
        enum class AdBreakPosition() {
            PRE,
            POST,
            MIDDLE
        }
    }

    /**
     * Builds a new list on every read, holding only the main URL as a MediaItem; the ad URLs are
     * not added.
     */
    val mediaItems: List<MediaItem>
        get() = mutableListOf<MediaItem>().apply {
            add(MediaItem.fromUri(mediaUrl))
        }
}
