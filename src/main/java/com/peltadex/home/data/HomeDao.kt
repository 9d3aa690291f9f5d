/*
 * Writes a home feed response into the local Room database and reads it back as the data behind
 * the home screen. persistData takes the first category of a FeedRestModel, turns its groups and
 * contents into entities, and passes them to performHomeUpdateTransaction, which rebuilds that
 * category's groups and join rows. Cast/crew rows are replaced separately as a whole list.
 * getHomeDbData reads back the group with slug "featured", whose contents are enriched with
 * genres, countries, season count and posts, and every other group of the category with its first
 * contents by position. Reads and writes share HOME_SCREEN_CONTENT_IN_GROUP_LIMIT: reads cap each
 * regular group at that many rows, and writes move older joins below that position out of the
 * range.
 */
package com.peltadex.home.data

import com.peltadex.home.data.HomeDaoKt.logger
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltadex.tellycore.api.FeedRestModel
import com.peltadex.tellycore.database.FeedDao
import com.peltadex.tellycore.database.entities.CategoryEntity
import com.peltadex.tellycore.database.entities.CategoryGroupJoinEntity
import com.peltadex.tellycore.database.entities.ContentEntity
import com.peltadex.tellycore.database.entities.ContentPostJoinEntity
import com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity
import com.peltadex.tellycore.database.entities.CountryEntity
import com.peltadex.tellycore.database.entities.GenreEntity
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity
import com.peltadex.tellycore.database.entities.GroupEntity
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.tellycore.database.entities.SeasonEntity
import com.peltadex.tellycore.database.entities.minified.CastCrewMinimal
import com.peltadex.tellycore.database.entities.minified.ContentMinimal
import com.peltadex.tellycore.database.entities.minified.GroupMinimal
import com.peltadex.tellycore.database.entities.minified.PostLength

@Dao
abstract class HomeDao : FeedDao() {

    /**
     * Returns featured data, regular groups with their contents, and all cast/crew rows for one
     * category slug.
     */
    open fun getHomeDbData(categorySlug: String): HomeDbData {
        // Without a featured group for this slug, the featured list stays empty and the method
        // still returns the regular groups.
        val group = selectGroupWithCategorySlugAndGroupSlug(categorySlug)
        val featured = mutableListOf<HomeDbData.FeaturedData>()
        group?.id?.let { groupId ->
            val featuredContent = selectFeaturedContentsWithGroupId(groupId, Int.MAX_VALUE)
            featuredContent.forEach {
                // Makes four lookups per featured content, so the cost grows with the number of
                // featured items.
                val genres = selectGenresWithContentId(it.contentId)
                val countries = selectCountriesWithContentId(it.contentId)
                val seasons = selectSeasonsWithContentId(it.contentId)
                val posts = selectPostsWithContentId(it.contentId)
                featured.add(
                    HomeDbData.FeaturedData(
                        it,
                        genres,
                        countries,
                        posts,
                        seasons
                    )
                )
            }
        }
        val groups = selectAllGroupsWithCategorySlugWithoutGroupSlug(categorySlug)
        val groupsWithContents = mutableListOf<Pair<GroupMinimal, List<ContentMinimal>>>()
        groups.forEach {
            // Groups with a null id are left out of the result rather than failing.
            it.id?.let { groupId ->
                val contents = selectContentsWithGroupId(groupId, HOME_SCREEN_CONTENT_IN_GROUP_LIMIT)
                groupsWithContents.add(Pair(it, contents))
            }
        }
        val crew = selectCastCrewMin()
        return HomeDbData(featured, groupsWithContents, crew)
    }

    /**
     * Inserts only posts that have an id and are not already stored.
     */
    open fun performPosts(posts: List<FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel>) {
        // Example: for posts [p1, null, p2] where p1 is already in posts, only p2 is converted and
        // inserted.
        val dbPosts = posts.mapNotNull {
            if (it != null && it.id != null) {
                val dbPost = selectPostsWithId(it.id)
                if (dbPost.isEmpty()) {
                    PostEntity.fromRestPost(it.id, it)
                } else {
                    null
                }
            } else {
                null
            }
        }.filterNotNull()
        insertPosts(dbPosts)
    }

    /**
     * Stores one feed response. Only categories[0] is used; if it has no id or slug, its groups
     * are not written, but the cast/crew list is still replaced.
     */
    fun persistData(data: FeedRestModel) {
        val categories = data.categories
        if (categories != null && categories.isNotEmpty()) {
            if (categories.size > 1) {
                logger.error("Weird, more than 1 category in response for HomeApiData")
            }
            val category = categories[0]
            if (category?.id != null && category.slug != null) {
                val categoryEntity = CategoryEntity.fromRestCategory(category.id, null, category)
                val groupEntities: MutableList<GroupEntity> = mutableListOf()
                // Groups with a null id are dropped here, so they get no GroupEntity and no join
                // row.
                category.groups?.forEach { group ->
                    if (group?.id != null) {
                        groupEntities.add(GroupEntity.fromRestGroup(group.id, group))
                    }
                }
                // Keeps the REST group next to its content entities because
                // performHomeUpdateTransaction reads the group id from the REST model.
                val groupAndContentEntities = arrayListOf<Pair<FeedRestModel.CategoryRestModel.GroupRestModel, List<ContentEntity>>>()
                category.groups?.forEach { group ->
                    val contents = group?.content
                    // A group whose content list is null is left out of this list, so its existing
                    // content joins stay untouched.
                    if (group?.id != null && contents != null) {
                        val contentEntities: MutableList<ContentEntity> = mutableListOf()
                        contents.forEach { content ->
                            if (content?.id != null && content != null) {
                                contentEntities.add(ContentEntity.fromRestContent(content.id, content))
                            }
                        }
                        groupAndContentEntities.add(Pair(group, contentEntities))
                    }
                }
                performHomeUpdateTransaction(
                    categoryEntity,
                    groupEntities,
                    groupAndContentEntities
                )
            } else {
                logger.warn("Category, its id, or slug null")
            }
            // This runs for any non-empty categories list, whether or not the category itself was
            // valid.
            data.castcrew?.let {
                val castCrews = mutableListOf<CastCrewMinimal>()
                // i counts only non-null entries, so indexes stay consecutive: for [a, null, b], a
                // gets 0 and b gets 1.
                var i = 0
                it.filterNotNull().forEach { crew ->
                    castCrews.add(CastCrewMinimal.getEntity(i, crew))
                    i++
                }
                performCastCrewMinUpdateTransaction(castCrews)
            }
        } else {
            logger.warn("Home data empty or null")
        }
    }

    /**
     * Rebuilds one category's groups and, group by group, moves new contents to the front. Each
     * step is a separate DAO call.
     */
    open fun performHomeUpdateTransaction(
        category: CategoryEntity,
        groups: List<GroupEntity>,
        contentsInGroups: ArrayList<Pair<FeedRestModel.CategoryRestModel.GroupRestModel, List<ContentEntity>>>
    ) {
        replaceCategoryKeepPositionIfExists(category)
        // Must run before the join delete below, because its subquery finds the groups through
        // category_groups; with the joins gone first, no group rows would be deleted.
        deleteGroupsWithCategoryId(category.categoryId)
        deleteCategoryGroupJoinsWithCategoryId(category.categoryId)
        insertGroups(groups)
        // positionInCategory is the group's index in the list. If the category slug is null, no
        // category-group joins are written at all.
        groups.forEachIndexed { i, it ->
            category.slug?.let { slug ->
                insertCategoryGroupJoin(CategoryGroupJoinEntity(categoryId = category.categoryId, groupId = it.groupId, positionInCategory = i, categorySlug = slug))
            }
        }
        // persistData only adds pairs whose group id is non-null, so the return below, which
        // leaves the whole method, is not reached from that path.
        contentsInGroups.forEach { pair ->
            pair.first.id?.let { groupId ->
                pair.second.forEach {
                    // Removing the existing joins of incoming contents first keeps them from being
                    // counted and moved along with the older contents.
                    deleteGroupContentJoinWithGroupIdContentId(groupId, it.contentId)
                }
                // Push the joins still inside the home screen limit out of it before the new contents take their places.
                val groupContentJoins = selectGroupContentJoinsWithGroupIdWithPositionInLimit(groupId)
                // Example: a group holds A@0, B@1, C@2 and receives [B, D]. B's join is deleted, A
                // and C move to 11, then B goes in at 0 and D at 1, so reads return B, D, A, C.
                groupContentJoins.forEach { join ->
                    deleteGroupContentJoin(join)
                    insertGroupContentJoin(GroupContentJoinEntity(join.groupId, join.contentId, 11))
                }
                // Deleting the content row before inserting means insertContent never meets an
                // existing row with the same id.
                pair.second.forEachIndexed { i, it ->
                    deleteContentWithId(it.contentId)
                    insertContent(it)
                    // Positions follow the order in the response, so an incoming list longer than
                    // 10 puts its tail at 10 and above.
                    insertGroupContentJoin(GroupContentJoinEntity(groupId, it.contentId, i))
                }
            } ?: return
        }
    }

    /**
     * Clears every cast/crew row and then inserts the given list, so an empty list leaves the
     * table empty.
     */
    open fun performCastCrewMinUpdateTransaction(castCrews: List<CastCrewMinimal>) {
        deleteCastCrewMin()
        castCrews.forEach {
            insertCastCrewMin(it)
        }
    }

    companion object {
        /**
         * Row cap for each regular group on read, and the position bound below which joins count
         * as inside the home screen on write.
         */
        const val HOME_SCREEN_CONTENT_IN_GROUP_LIMIT = 10
        /**
         * Default group slug for the featured lookups: the query for the featured group matches
         * it, and the query for regular groups excludes it.
         */
        const val FEATURED_GROUP_SLUG = "featured"
    }

    // Queries.
    @Query("SELECT * FROM groups T1 INNER JOIN category_groups T2 ON T1.groupId = T2.groupId WHERE T2.categorySlug = :categorySlug AND T2.groupSlug = :groupSlug")
    abstract fun selectGroupWithCategorySlugAndGroupSlug(
        categorySlug: String,
        groupSlug: String = FEATURED_GROUP_SLUG
    ): GroupMinimal?

    @Query("SELECT T1.groupId AS id, title, subtitle, groupLayout AS layout FROM groups T1 INNER JOIN category_groups T2 ON T1.groupId = T2.groupId WHERE T2.categorySlug = :categorySlug AND T2.groupSlug != :groupSlug ORDER BY position")
    abstract fun selectAllGroupsWithCategorySlugWithoutGroupSlug(
        categorySlug: String,
        groupSlug: String = FEATURED_GROUP_SLUG
    ): List<GroupMinimal>

    /**
     * Filters on groupId through contentGroupJoin and groups. The group_contents join only
     * requires the content to sit in some group. Rows are ordered by the group's position, not by
     * a content position.
     */
    @Query("SELECT T1.contentId, firstEpisodeContainer AS posterMimeType, firstEpisodePoster AS poster, firstEpisodePreview AS preview, title, ageLimit, position, releaseYear, description, length, itemType, seasons, background, logo, localizedTitles, cardPoster, T1.contentId AS id, custom, viewRule, clientData FROM content T1 INNER JOIN group_contents T2 ON T1.contentId = T2.contentId INNER JOIN contentGroupJoin T3 ON T1.contentId = T3.contentId INNER JOIN groups T4 ON T3.groupId = T4.groupId WHERE T4.groupId = :groupId ORDER BY T4.position LIMIT :limit")
    abstract fun selectFeaturedContentsWithGroupId(groupId: String, limit: Int): List<ContentEntity>

    /**
     * Ordered by join position, so position 0 comes first. LIMIT counts rows, so joins moved to 11
     * still appear when fewer than 10 lower positions exist.
     */
    @Query("SELECT T1.contentId, firstEpisodeContainer AS posterMimeType, firstEpisodePoster AS poster, cardPoster, title, ageLimit, position, releaseYear, description, length, itemType, localizedTitles, background AS boxColor, T1.contentId AS id, seasons FROM content T1 INNER JOIN group_contents T2 ON T1.contentId = T2.contentId WHERE T2.groupId = :groupId ORDER BY T2.position LIMIT :limit")
    abstract fun selectContentsWithGroupId(groupId: String, limit: Int): List<ContentMinimal>

    /**
     * With the default limit of 10, this matches positions 0 to 9.
     */
    @Query("SELECT * FROM group_contents WHERE groupId = :groupId AND position < :limit")
    abstract fun selectGroupContentJoinsWithGroupIdWithPositionInLimit(
        groupId: String,
        limit: Int = HOME_SCREEN_CONTENT_IN_GROUP_LIMIT
    ): List<GroupContentJoinEntity>

    /**
     * Returns post id, symbol and length for each post linked to the content.
     */
    @Query("SELECT T3.postId, contentId, symbol, length FROM contentPostJoin T1 INNER JOIN posts T3 on T1.postId = T3.postId WHERE contentId = :contentId")
    abstract fun selectPostsWithContentId(contentId: String): List<PostLength>

    /**
     * Returns a list, so an empty result means the post id is not stored yet.
     */
    @Query("SELECT * FROM posts WHERE postId = :postId")
    abstract fun selectPostsWithId(postId: String): List<PostEntity>

    /**
     * Country rows are reached through the content-country join, so only linked countries are
     * returned.
     */
    @Query("SELECT T2.countryCode, name FROM contentCountryJoin T1 INNER JOIN countries T2 ON T1.countryCode = T2.countryCode WHERE contentId = :contentId")
    abstract fun selectCountriesWithContentId(contentId: String): List<CountryEntity>

    /**
     * Genre rows are reached through the content-genre join, so only linked genres are returned.
     */
    @Query("SELECT T2.genreId, name from contentGenreJoin T1 INNER JOIN genres T2 ON T1.genreId = T2.genreId WHERE contentId = :contentId")
    abstract fun selectGenresWithContentId(contentId: String): List<GenreEntity>

    /**
     * Returns a count of linked seasons rather than the rows, and 0 when none are linked.
     */
    @Query("SELECT count(T1.seasonId) FROM contentSeasonsJoin T1 INNER JOIN seasons T2 ON T1.seasonId = T2.seasonId WHERE contentId = :contentId")
    abstract fun selectSeasonsWithContentId(contentId: String): Int

    /**
     * Has no ORDER BY, so row order is whatever the database returns.
     */
    @Query("SELECT * FROM castcrewmin")
    abstract fun selectCastCrewMin(): List<CastCrewMinimal>

    // Inserts.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPosts(posts: List<PostEntity>)

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCastCrewMin(castCrew: CastCrewMinimal)

    /**
     * REPLACE lets the same category-group pair be written again without a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategoryGroupJoin(categoryGroupJoin: CategoryGroupJoinEntity)

    /**
     * Writes the given content-post join rows, replacing any with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContentPostJoins(contentPostJoins: List<ContentPostJoinEntity>)

    /**
     * Writes the given content-season join rows, replacing any with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContentSeasonsJoins(contentSeasonJoins: List<ContentSeasonJoinEntity>)

    /**
     * Writes one country row, replacing any with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCountry(country: CountryEntity)

    /**
     * Writes one genre row, replacing any with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGenre(genre: GenreEntity)

    /**
     * Writes the given season rows, replacing any with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSeasons(seasons: List<SeasonEntity>)

    // Deletes.
    @Query("DELETE FROM castcrewmin")
    abstract fun deleteCastCrewMin()

    /**
     * Removes the category's group links by category id, whatever their slugs.
     */
    @Query("DELETE FROM category_groups WHERE categoryId = :categoryId")
    abstract fun deleteCategoryGroupJoinsWithCategoryId(categoryId: String)

    /**
     * Deletes group rows linked to the category, including the featured group.
     */
    @Query("DELETE FROM groups WHERE groupId IN (SELECT groupId FROM category_groups WHERE categoryId = :categoryId)")
    abstract fun deleteGroupsWithCategoryId(categoryId: String)

    /**
     * Removes a single group-content link and leaves the content row in place.
     */
    @Query("DELETE FROM group_contents WHERE groupId = :groupId AND contentId = :contentId")
    abstract fun deleteGroupContentJoinWithGroupIdContentId(groupId: String, contentId: String)

    /**
     * Removes only the content's post links; the post rows stay.
     */
    @Query("DELETE FROM contentPostJoin WHERE contentId = :contentId")
    abstract fun deleteContentPostJoinsWithContentId(contentId: String)

    /**
     * Removes only the content-country links; rows in countries are kept.
     */
    @Query("DELETE FROM contentCountryJoin WHERE contentId = :contentId")
    abstract fun deleteCountryWithContentId(contentId: String)

    /**
     * Deletes the genre row itself, not its content links.
     */
    @Query("DELETE FROM genres WHERE genreId = :genreId")
    abstract fun deleteGenreWithId(genreId: String)

    /**
     * Deletes the post row itself, not its content links.
     */
    @Query("DELETE FROM posts WHERE postId = :postId")
    abstract fun deletePostWithId(postId: String)

    /**
     * Deletes the season row itself, not its content links.
     */
    @Query("DELETE FROM seasons WHERE seasonId = :seasonId")
    abstract fun deleteSeasonWithId(seasonId: String)

    /**
     * Removes the season's post links; the post rows stay.
     */
    @Query("DELETE FROM seasonPostJoin WHERE seasonId = :seasonId")
    abstract fun deleteSeasonsPostsJoinsWithSeasonId(seasonId: String)
}
