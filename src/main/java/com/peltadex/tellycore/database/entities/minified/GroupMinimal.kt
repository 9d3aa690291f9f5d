/*
 * Pairs a group's mutable nullable id with a read-only nullable title.
 */
package com.peltadex.tellycore.database.entities.minified

data class GroupMinimal (
    var id: String?,
    val title: String?
)
