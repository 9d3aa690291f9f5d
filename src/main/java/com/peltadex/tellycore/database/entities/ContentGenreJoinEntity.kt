/*
 * Pairs one content id with one genre id, one link per record.
 */
package com.peltadex.tellycore.database.entities

data class ContentGenreJoinEntity(
    val contentId: String,
    val genreId: String
)
