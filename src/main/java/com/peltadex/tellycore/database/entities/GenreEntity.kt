/*
 * Row tying a genre id to a content id, with an optional title.
 */
package com.peltadex.tellycore.database.entities

data class GenreEntity(
    val key: String,
    val genreId: String,
    val contentId: String,
    val title: String?
)
