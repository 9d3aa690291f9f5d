/*
 * Carries one continue-watching entry: the referenced content, a date, display text, duration,
 * position and an optional poster.
 */
package com.peltadex.home.data

import java.util.Date

data class ContinueWatching(
    val id: String,
    val contentId: String,
    val date: Date,
    val title: String,
    val description: String,
    val duration: Long,
    val position: Long,
    val poster: String?
)
