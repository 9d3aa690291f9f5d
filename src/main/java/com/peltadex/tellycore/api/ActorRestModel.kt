/*
 * Describes the JSON shape of an actor record for Gson. It holds top-level profile fields plus
 * nested social links, a label/value country, a list of titles and a list of extra media entries.
 * Only id is declared non-null; every other field, including the nested objects and lists, is
 * nullable.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

data class ActorRestModel(
    @SerializedName("id") val id: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("social") val social: Social?,
    @SerializedName("country") val country: Country?,
    @SerializedName("titles") val titles: List<Title>?,
    @SerializedName("extra") val extra: List<Extra>?
) {
    /**
     * Holds one nullable handle or link per network; a network the JSON leaves out stays null.
     */
    data class Social(
        @SerializedName("instagram") val instagram: String?,
        @SerializedName("twitter") val twitter: String?,
        @SerializedName("facebook") val facebook: String?,
        @SerializedName("youtube") val youtube: String?,
        @SerializedName("snapchat") val snapchat: String?,
        @SerializedName("boutiqat") val boutiqat: String?,
        @SerializedName("website") val website: String?
    )

    /**
     * The country comes as a label/value pair rather than a single string.
     */
    data class Country(
        @SerializedName("label") val label: String?,
        @SerializedName("value") val value: String?
    )

    /**
     * The year is held as a String, not a number.
     */
    data class Title(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("poster") val poster: String?,
        @SerializedName("year") val year: String?
    )

    data class Extra(
        @SerializedName("mediaId") val mediaId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("thumb") val thumb: String?
    )
}
