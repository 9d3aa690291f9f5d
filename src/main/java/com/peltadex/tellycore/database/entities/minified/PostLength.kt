/*
 * Pairs a required, non-null post id with a nullable Long length.
 */
package com.peltadex.tellycore.database.entities.minified

data class PostLength (
        var id: String,
        val length: Long?
)
