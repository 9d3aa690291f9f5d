/*
 * Maps a feed JSON response onto nested, read-only Kotlin data classes that Gson fills by matching
 * the @SerializedName keys. The root holds categories, a top cast/crew list and loose posts. Each
 * category holds groups, and each group holds contents and its own posts. Each content carries
 * genres, seasons, countries, cast, related titles and trailers. Every property is nullable with
 * no default, so a key missing from the JSON stays null and callers must check each level. The
 * classes hold no logic or shared state, and the generated equals/hashCode compare every field,
 * with lists compared element by element.
 */
package com.peltadex.tellycore.api

import com.google.gson.annotations.SerializedName

/**
 * Root posts reuse the PostRestModel type nested inside ContentRestModel, so a top-level post and
 * a group-level post parse the same way.
 */
data class FeedRestModel(
    @SerializedName("premium_categories") val categories: List<CategoryRestModel>?,
    @SerializedName("castcrewtop") val castcrew: List<CastCrewRestModel>?,
    @SerializedName("posts") val posts: List<CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel>?
) {
    /**
     * Entry from the castcrewtop list, with one title and a single poster_url. It differs from the
     * content-level CastCrew, which splits the name into firstName/lastName and holds a list of
     * images.
     */
    data class CastCrewRestModel(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("poster_url") val posterUrl: String?,
        @SerializedName("sex") val sex: String?
    ) {
    }

    /**
     * Its timestamps are Long, so 64-bit values parse. Its groups come from the premium_groups
     * key, and genre is read as a JSON boolean, not a number.
     */
    data class CategoryRestModel(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("genre") val genre: Boolean?,
        @SerializedName("premium_groups") val groups: List<GroupRestModel>?,
        @SerializedName("background_url") val backgroundUrl: String?,
        @SerializedName("add_timestamp") val addTimestamp: Long?,
        @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Long?
    ) {
        /**
         * Contents and posts sit side by side here, each from its own key, so either one can be
         * null or empty while the other is filled.
         */
        data class GroupRestModel(
            @SerializedName("id") val id: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("add_timestamp") val addTimestamp: Long?,
            @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Long?,
            @SerializedName("premium_contents") val content: List<ContentRestModel>?,
            @SerializedName("posts") val posts: List<ContentRestModel.PostRestModel>?
        ) {
            /**
             * Unlike category, group and post, its timestamps are Int. A value such as 3000000000
             * exceeds Int.MAX_VALUE (2147483647), so Gson throws and the whole response fails to
             * parse. is_free is also read as a number, so a JSON true/false there fails in the
             * same way. releaseYear is an Int, while years is a String.
             */
            data class ContentRestModel(
                @SerializedName("id") val id: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("description") val description: String?,
                @SerializedName("tagline") val tagline: String?,
                @SerializedName("vanity_url") val vanityUrl: String?,
                @SerializedName("poster_url") val posterUrl: String?,
                @SerializedName("poster_landscape") val posterLandscape: Boolean?,
                @SerializedName("background_url") val backgroundUrl: String?,
                @SerializedName("genres") val genres: List<GenreRestModel>?,
                @SerializedName("content_locale") val contentLocale: String?,
                @SerializedName("content_type") val contentType: String?,
                @SerializedName("release_year") val releaseYear: Int?,
                @SerializedName("age_rating") val ageRating: String?,
                @SerializedName("length") val length: Long?,
                @SerializedName("actors") val actors: List<String>?,
                @SerializedName("directors") val directors: List<String>?,
                @SerializedName("creators") val creators: List<String>?,
                @SerializedName("trailer_id") val trailerId: String?,
                @SerializedName("cc") val cc: Boolean?,
                @SerializedName("enabled") val enabled: Boolean?,
                @SerializedName("tv_seasons") val tvSeasons: List<TvSeasonRestModel>?, //List of tv_season objects
                @SerializedName("add_timestamp") val addTimestamp: Int?,
                @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Int?,
                @SerializedName("dislike_count") val dislikeCount: Int?,
                @SerializedName("like_count") val likeCount: Int?,
                @SerializedName("is_liked") val isLiked: Boolean?,
                @SerializedName("is_added_to_watchlist") val isAddedToWatchList: Boolean?,
                @SerializedName("is_disliked") val isDisliked: Boolean?,
                @SerializedName("is_free") val isFree: Int?,
                @SerializedName("years") val years: String?,
                @SerializedName("rate") val rate: Int?,
                @SerializedName("quality") val quality: Int?,

                @SerializedName("countries") val countries: List<Country>?,
                @SerializedName("castcrews") val castcrews: List<CastCrew>?,
                @SerializedName("more_like_this") val moreLikeThis: List<MoreLikeThis>?
                , @SerializedName("trailers") val trailers: List<Trailers>?
            ){
                // The genre id is an Int, while most other ids in this model are Strings.
                data class GenreRestModel(
                    @SerializedName("id") val id: Int?,
                    @SerializedName("title") val title: String?
                ) {

                }
                // media_id and media_jw_id are kept as separate fields, and premium is read as a
                // number rather than a boolean. season and episode stay null when the JSON omits
                // them.
                data class PostRestModel(
                    @SerializedName("id") val id: String?,
                    @SerializedName("guid") val guid: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("message") val message: String?,
                    @SerializedName("media_url") val mediaUrl: String?,
                    @SerializedName("thumb") val thumb: String?,
                    @SerializedName("media_id") val mediaId: String?,
                    @SerializedName("media_jw_id") val mediaJwId: String?,
                    @SerializedName("media_source") val mediaSource: String?,
                    @SerializedName("user_id") val userId: String?,
                    @SerializedName("entity_id") val entityId: String?,
                    @SerializedName("entity_type") val entityType: String?,
                    @SerializedName("length") val length: Long?,
                    @SerializedName("season") val season: Int?,
                    @SerializedName("episode") val episode: Int?,
                    @SerializedName("premium") val premium: Int?,
                    @SerializedName("add_timestamp") val addTimestamp: Long?,
                    @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Long?,
                    @SerializedName("alternative_url") val alternativeUrl: String?
                )

                // Posts here are a list of plain strings, not PostRestModel objects, so an array
                // of post objects under this key would fail to parse.
                data class TvSeasonRestModel(
                    @SerializedName("id") val id: String?,
                    @SerializedName("season_number") val seasonNumber: Int?,
                    @SerializedName("description") val description: String?,
                    @SerializedName("poster_url") val posterUrl: String?,
                    @SerializedName("episode_count") val episodeCount: Int?,
                    @SerializedName("posts") val posts: List<String>?
                )

                // Label/value pair. Both sides are kept as raw strings, with no mapping to a
                // locale or enum.
                data class Country(
                    @SerializedName("label") val label: String?,
                    @SerializedName("value") val value: String?
                )

                // Uses the camelCase keys firstName and lastName, unlike the snake_case keys
                // elsewhere. The JSON must match that exact casing, or the fields stay null.
                data class CastCrew(
                    @SerializedName("id") val id: String?,
                    @SerializedName("firstName") val firstName: String?,
                    @SerializedName("lastName") val lastName: String?,
                    @SerializedName("sex") val sex: String?,
                    @SerializedName("images") val images: List<String>?
                )

                // year is a String here, while the content's releaseYear is an Int, so comparing
                // the two needs a conversion.
                data class MoreLikeThis(
                    @SerializedName("id") val id: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("poster") val poster: String?,
                    @SerializedName("year") val year: String?
                )

                // The property mediaId is bound to the key media_jw_id, not media_id. Changing the
                // annotation would change which JSON value fills it.
                data class Trailers(
                    @SerializedName("media_jw_id") val mediaId: String?,
                    @SerializedName("title") val title: String?,
                    @SerializedName("thumb") val thumb: String?
                )
            }
        }
    }
}
