/*
 * Carries one snapshot of the home screen as read from the database, which HomeRepository turns
 * into HomeViewData. Each list entry pairs a group with its content in order.
 */
package com.peltadex.home.data

import com.peltadex.tellycore.database.entities.ContentEntity
import com.peltadex.tellycore.database.entities.CountryEntity
import com.peltadex.tellycore.database.entities.GenreEntity
import com.peltadex.tellycore.database.entities.minified.CastCrewMinimal
import com.peltadex.tellycore.database.entities.minified.ContentMinimal
import com.peltadex.tellycore.database.entities.minified.GroupMinimal
import com.peltadex.tellycore.database.entities.minified.PostLength

data class HomeDbData(
    val featured: List<FeaturedData>,
    val list: List<Pair<GroupMinimal, List<ContentMinimal>>>,
    val castCrew: List<CastCrewMinimal>
) {
    /**
     * Bundles a featured content row with its genres, countries, posts and season count.
     */
    data class FeaturedData(
        val content: ContentEntity,
        val genres: List<GenreEntity>,
        val countries: List<CountryEntity>,
        val postsList: List<PostLength>,
        val seasonsCount: Int
    )
}
