/*
 * Holds a user's read-only, nullable avatar and name parts.
 */
package com.peltadex.tellycore.database.entities.minified

data class UserMinimal (
    val avatar: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?
)
