/*
 * Links a season id to a post id, with position ordering them.
 */
package com.peltadex.tellycore.database.entities

data class SeasonPostJoinEntity(val seasonId: String,
                                val postId: String,
                                val position: Int)
