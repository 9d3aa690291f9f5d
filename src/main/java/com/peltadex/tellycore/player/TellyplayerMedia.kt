/*
 * Media descriptor that identifies content by a media id and a player id.
 */
package com.peltadex.tellycore.player

data class TellyplayerMedia constructor(
    val mediaId: String,
    val playerId: String
) : Media
