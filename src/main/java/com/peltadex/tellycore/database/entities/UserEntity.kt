/*
 * Holds one user's profile details and counters as a flat value. A factory builds it from a REST
 * user model by copying each field across unchanged, with the key supplied separately.
 */
package com.peltadex.tellycore.database.entities

import com.peltadex.tellycore.api.UserRestModel

data class UserEntity(
        val userId: String,
        val solrinexId: Long?,
        val avatar: String?,
        val name: String?,
        val firstName: String?,
        val lastName: String?,
        val vanityUrl: String?,
        val channelCount: Int?,
        val followerCount: Int?,
        val following_count: Int?,
        val postCount: Int?,
        val likeCount: Int?,
        val addTimestamp: Long?
) {
    companion object {

        /**
         * The id comes from the caller rather than from rest, so the same payload can be stored
         * under any key the caller chooses. Every other argument is passed in declaration order,
         * so a null in rest stays null here.
         */
        fun fromRestUser(id: String, rest: UserRestModel): UserEntity {
            return UserEntity(
                    id,
                    rest.solrinexId,
                    rest.avatar,
                    rest.name,
                    rest.firstName,
                    rest.lastName,
                    rest.vanityUrl,
                    rest.channelCount,
                    rest.followerCount,
                    rest.following_count,
                    rest.postCount,
                    rest.likeCount,
                    rest.addTimestamp
            )
        }
    }
}
