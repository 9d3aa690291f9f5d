/*
 * Pairs a content id with a season id and an integer position.
 */
package com.peltadex.tellycore.database.entities

data class ContentSeasonJoinEntity(
    val contentId: String,
    val seasonId: String,
    val position: Int
)
