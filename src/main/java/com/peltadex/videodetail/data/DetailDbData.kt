/*
 * A plain holder for everything read from the database about one content item: the content row,
 * which is null when none is found, plus its related entity lists and its posts. It has no logic
 * of its own, so whoever builds it must keep the related fields consistent. The posts appear in
 * three shapes: a list, a map with String keys, and pairs that group posts by season.
 */
package com.peltadex.videodetail.data

import com.peltadex.tellycore.database.entities.ActorEntity
import com.peltadex.tellycore.database.entities.CastCrewEntity
import com.peltadex.tellycore.database.entities.ContentEntity
import com.peltadex.tellycore.database.entities.CountryEntity
import com.peltadex.tellycore.database.entities.CreatorEntity
import com.peltadex.tellycore.database.entities.DirectorEntity
import com.peltadex.tellycore.database.entities.GenreEntity
import com.peltadex.tellycore.database.entities.MoreLikeThisEntity
import com.peltadex.tellycore.database.entities.PostEntity
import com.peltadex.tellycore.database.entities.SeasonEntity
import com.peltadex.tellycore.database.entities.TrailersEntity

data class DetailDbData(
    val content: ContentEntity?,
    val genres: List<GenreEntity>,
    val creators: List<CreatorEntity>,
    val directors: List<DirectorEntity>,
    val actors: List<ActorEntity>,
    val castCrew: List<CastCrewEntity>,
    val countries: List<CountryEntity>,
    val moreLikeThis: List<MoreLikeThisEntity>,
    val trailers: List<TrailersEntity>,
    val postsList: List<PostEntity>,
    val postsMap: Map<String,PostEntity>,
    val seasonsWithPosts: List<Pair<SeasonEntity, List<PostEntity>>>
)
