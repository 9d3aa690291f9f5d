/*
 * Pairs a post's nullable id with its nullable media URL.
 */
package com.peltadex.tellycore.database.entities.minified

data class PostMinimal (var id: String?, var mediaUrl: String?)
