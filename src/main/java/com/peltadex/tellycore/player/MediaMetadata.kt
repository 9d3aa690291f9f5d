/*
 * Display text and poster reference for a media item; any field may be null.
 */
package com.peltadex.tellycore.player

data class MediaMetadata(
    val title: String?,
    val subtitle: String?,
    val posterImage: String?
)
