/*
 * Reads and writes the stored detail of one content item: the abstract query, insert and delete
 * methods are implemented by the database layer, and two concrete methods combine them. getData
 * gathers the content row and every related list by content id, plus each season paired with its
 * posts and a lookup of posts by id. persistData takes the first content record of an API payload,
 * deletes what is stored under its id, then inserts genres, people, countries, related titles,
 * trailers, seasons, posts and their join rows, and writes the content row last. Payloads with no
 * records or no id are logged and skipped.
 */
package com.peltadex.videodetail.data;

import com.peltadex.tellycore.api.FeedRestModel;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.CastCrew;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.Country;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.MoreLikeThis;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.Trailers;
import com.peltadex.tellycore.api.FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.TvSeasonRestModel;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.entities.ActorEntity;
import com.peltadex.tellycore.database.entities.CastCrewEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.ContentPostJoinEntity;
import com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity;
import com.peltadex.tellycore.database.entities.CountryEntity;
import com.peltadex.tellycore.database.entities.CreatorEntity;
import com.peltadex.tellycore.database.entities.DirectorEntity;
import com.peltadex.tellycore.database.entities.GenreEntity;
import com.peltadex.tellycore.database.entities.MoreLikeThisEntity;
import com.peltadex.tellycore.database.entities.PostEntity;
import com.peltadex.tellycore.database.entities.SeasonEntity;
import com.peltadex.tellycore.database.entities.SeasonPostJoinEntity;
import com.peltadex.tellycore.database.entities.TrailersEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import static kotlin.collections.CollectionsKt.withIndex;

public abstract class DetailDao extends FeedDao {

    /**
     * Result order is kept by getData when it builds the season and post pairs.
     */
    public abstract List<SeasonEntity> selectSeasonsWithContentId(String contentId);

    public abstract List<PostEntity> selectPostsWithContentId(String contentId);

    /**
     * Takes a season id, not a content id; getData calls it once for each season.
     */
    public abstract List<PostEntity> selectPostsWithSeasonsId(String id);

    public abstract List<GenreEntity> selectGenresWithContentId(String contentId);

    public abstract List<CreatorEntity> selectCreatorsWithContentId(String contentId);

    public abstract List<DirectorEntity> selectDirectorsWithContentId(String contentId);

    public abstract List<ActorEntity> selectActorsWithContentId(String contentId);

    public abstract List<CastCrewEntity> selectCastCrewWithContentId(String contentId);

    public abstract List<CountryEntity> selectCountriesWithContentId(String contentId);

    public abstract List<MoreLikeThisEntity> selectMoreLikeThisWithContentId(String contentId);

    public abstract List<TrailersEntity> selectTrailersWithContentId(String contentId);

    /**
     * Issues one post query per season on top of the content-level queries, so the number of
     * queries grows with the season count; every list is passed on in the order its query returns
     * it.
     */
    public DetailDbData getData(String contentId) {
        final List<SeasonEntity> seasonEntities = selectSeasonsWithContentId(contentId);
        final List<Pair<SeasonEntity, List<PostEntity>>> pairs = new ArrayList<>(seasonEntities.size());
        for (SeasonEntity seasonEntity : seasonEntities) {
            // Each pair ties a season to the posts selected by that season's own id, and the pairs
            // follow the order of selectSeasonsWithContentId.
            pairs.add(new Pair<>(seasonEntity, selectPostsWithSeasonsId(seasonEntity.getId())));
        }

        final List<PostEntity> postItems = selectPostsWithContentId(contentId);
        // LinkedHashMap iterates in query order; if two posts share an id, the later one replaces
        // the value while the key keeps its first position.
        final Map<String, PostEntity> postEntityMap = new LinkedHashMap<>();
        for (PostEntity postItem : postItems) {
            postEntityMap.put(postItem.getId(), postItem);
        }

        // selectWholeContentWithId is inherited from FeedDao; postItems reaches DetailDbData both
        // as a list and through the id map, and both hold the same PostEntity objects.
        return new DetailDbData(
                selectWholeContentWithId(contentId),
                selectGenresWithContentId(contentId),
                selectCreatorsWithContentId(contentId),
                selectDirectorsWithContentId(contentId),
                selectActorsWithContentId(contentId),
                selectCastCrewWithContentId(contentId),
                selectCountriesWithContentId(contentId),
                selectMoreLikeThisWithContentId(contentId),
                selectTrailersWithContentId(contentId),
                postItems,
                postEntityMap,
                pairs);
    }

    public abstract void insertActor(ActorEntity actorEntity);

    public abstract void insertCreator(CreatorEntity creatorEntity);

    public abstract void insertDirector(DirectorEntity directorEntity);

    public abstract void insertCastCrew(CastCrewEntity castCrewEntity);

    public abstract void insertTrailers(TrailersEntity trailersEntity);

    public abstract void insertCountry(CountryEntity countryEntity);

    public abstract void insertMoreLikeThis(MoreLikeThisEntity moreLikeThisEntity);

    public abstract void insertGenre(GenreEntity genre);

    /**
     * persistData hands each of these list inserts everything built from one payload in a single
     * call.
     */
    public abstract void insertPosts(List<PostEntity> posts);

    public abstract void insertContentPostJoins(List<ContentPostJoinEntity> joinEntities);

    public abstract void insertContentSeasonsJoins(List<ContentSeasonJoinEntity> joinEntities);

    public abstract void insertSeasons(List<SeasonEntity> seasons);

    public abstract void insertSeasonPostsJoins(List<SeasonPostJoinEntity> posts);

    public abstract void deleteActorsWithContentId(String contentId);

    public abstract void deleteCreatorsWithContentId(String contentId);

    public abstract void deleteDirectorsWithContentId(String contentId);

    public abstract void deleteCastCrewWithContentId(String contentId);

    public abstract void deleteGenreWithId(String id);

    public abstract void deleteContentGenreJoinsWithContentId(String contentId);

    public abstract void deleteSeasonWithId(String id);

    public abstract void deletePostWithId(String id);

    public abstract void deleteContentPostJoinsWithContentId(String contentId);

    public abstract void deleteContentSeasonsJoinsWithContentId(String contentId);

    public abstract void deleteCountryWithContentId(String contentId);

    public abstract void deleteMoreLikeThisWithContentId(String contentId);

    public abstract void deleteTrailersWithContentId(String contentId);

    /**
     * Takes a season id; persistData calls it for each incoming season before deleting that
     * season.
     */
    public abstract void deleteSeasonsPostsJoinsWithSeasonId(String tvSeasonId);

    /**
     * Reads only the first content record and the payload's top-level posts list; nothing is
     * deleted or inserted when the contents list is null or empty or when that record has no id.
     */
    public void persistData(DetailApiData detailData) {
        // A null contents list counts as size 0, so both null and empty take the early return
        // below.
        final int size = detailData.getContents() != null ? detailData.getContents().size() : 0;

        if (size == 0) {
            DetailDaoKt.logger.error(DetailDao$persistData$1.INSTANCE);
            return;
        }

        // Extra records are only logged: the method goes on with the first record and ignores the
        // rest.
        if (size > 1) {
            DetailDaoKt.logger.error(DetailDao$persistData$2.INSTANCE);
        }

        FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel restContent =
                detailData.getContents() != null ? CollectionsKt.firstOrNull(detailData.getContents()) : null;
        final String id = restContent != null ? restContent.getId() : null;
        // Every row below is keyed by this id, so a missing id stops the method before any delete
        // runs.
        if (id == null) {
            DetailDaoKt.logger.error(DetailDao$persistData$3.INSTANCE);
            return;
        }

        // Built from the REST model before any delete, but inserted only at the very end.
        final ContentEntity contentEntity =
                ContentEntity.Companion.fromRestContent(id, restContent);

        // Remove old items
        deleteContentWithId(id);
        // All rows tied to this content id are removed before anything is inserted, so list
        // entries that disappeared from the new payload leave no stale rows behind;
        // deleteContentWithId comes from FeedDao.
        deleteContentSeasonsJoinsWithContentId(id);
        deleteDirectorsWithContentId(id);
        deleteActorsWithContentId(id);
        deleteCreatorsWithContentId(id);
        deleteContentGenreJoinsWithContentId(id);
        deleteContentPostJoinsWithContentId(id);
        deleteCastCrewWithContentId(id);
        deleteCountryWithContentId(id);
        deleteMoreLikeThisWithContentId(id);
        deleteTrailersWithContentId(id);
        deleteGenreWithId(id);

        Iterable<ContentRestModel.GenreRestModel> genres = restContent.getGenres();
        if (genres != null) {
            for (ContentRestModel.GenreRestModel genre : genres) {
                // Genres with a null id are skipped, as are null entries.
                if (genre == null || genre.getId() == null) {
                    continue;
                }
                // For genre id 12 on content "abc", idInt is "12" and humanId is "12-abc", so the
                // same genre on two contents yields two distinct ids.
                final String idInt = String.valueOf(genre.getId());
                final String humanId = genre.getId() + "-" + id;
                final GenreEntity genreEntity = new GenreEntity(humanId, idInt, id, genre.getTitle());
                insertGenre(genreEntity);
            }
        }

        Iterable<String> actors = restContent.getActors();
        if (actors != null) {
            // withIndex numbers positions in the original list, so skipped nulls leave gaps: ["A",
            // null, "B"] stores A at 0 and B at 2. The creator, director, cast, country,
            // related-title and trailer loops below number their rows the same way.
            for (IndexedValue<String> pair : withIndex(actors)) {
                final String actor = pair.getValue();
                if (actor == null) {
                    continue;
                }
                final ActorEntity actorEntity = new ActorEntity(id, pair.getIndex(), pair.getValue());
                insertActor(actorEntity);
            }
        }

        Iterable<String> creators = restContent.getCreators();
        if (creators != null) {
            for (IndexedValue<String> pair : withIndex(creators)) {
                final String creator = pair.getValue();
                if (creator == null) {
                    continue;
                }
                final CreatorEntity creatorEntity = new CreatorEntity(id, pair.getIndex(), pair.getValue());
                insertCreator(creatorEntity);
            }
        }

        Iterable<String> directors = restContent.getDirectors();
        if (directors != null) {
            for (IndexedValue<String> pair : withIndex(directors)) {
                final String director = pair.getValue();
                if (director == null) {
                    continue;
                }
                final DirectorEntity directorEntity = new DirectorEntity(id, pair.getIndex(), pair.getValue());
                insertDirector(directorEntity);
            }
        }

        Iterable<CastCrew> castCrews = restContent.getCastcrews();
        if (castCrews != null) {
            for (IndexedValue<CastCrew> pair : withIndex(castCrews)) {
                final CastCrew castCrew = pair.getValue();
                if (castCrew == null) {
                    continue;
                }
                final List<String> castCrewImages = castCrew.getImages();
                // Only the first image is kept; a null or empty image list stores null.
                final String image = castCrewImages != null
                        ? CollectionsKt.firstOrNull(castCrewImages)
                        : null;
                final CastCrewEntity castCrewEntity =
                        new CastCrewEntity(
                                id,
                                pair.getIndex(),
                                castCrew.getFirstName(),
                                castCrew.getLastName(),
                                castCrew.getSex(),
                                castCrew.getId(),
                                image
                        );
                insertCastCrew(castCrewEntity);
            }
        }

        Iterable<Country> countries = restContent.getCountries();
        if (countries != null) {
            for (IndexedValue<Country> pair : withIndex(countries)) {
                final ContentRestModel.Country country = pair.getValue();
                if (country == null) {
                    continue;
                }
                final CountryEntity countryEntity =
                        new CountryEntity(id, pair.getIndex(), country.getLabel(), country.getValue());
                insertCountry(countryEntity);
            }
        }

        Iterable<MoreLikeThis> moreLikeThis = restContent.getMoreLikeThis();
        if (moreLikeThis != null) {
            for (IndexedValue<MoreLikeThis> pair : withIndex(moreLikeThis)) {
                final MoreLikeThis item = pair.getValue();
                if (item == null) {
                    continue;
                }
                final MoreLikeThisEntity moreLikeThisEntity =
                        new MoreLikeThisEntity(
                                id,
                                pair.getIndex(),
                                item.getId(),
                                item.getTitle(),
                                item.getPoster(),
                                item.getYear()
                        );
                insertMoreLikeThis(moreLikeThisEntity);
            }
        }

        Iterable<Trailers> trailers = restContent.getTrailers();
        if (trailers != null) {
            for (IndexedValue<Trailers> pair : withIndex(trailers)) {
                final Trailers item = pair.getValue();
                if (item == null) {
                    continue;
                }
                final TrailersEntity trailerEntity =
                        new TrailersEntity(
                                id,
                                pair.getIndex(),
                                item.getMediaId(),
                                item.getTitle(),
                                item.getThumb()
                        );
                insertTrailers(trailerEntity);
            }
        }

        Iterable<TvSeasonRestModel> tvSeasons = restContent.getTvSeasons();
        List<SeasonEntity> tvSeasonEntity = null;
        // A null seasons list leaves tvSeasonEntity null, which skips every season delete, insert
        // and content-season join below, while an empty list stays non-null and leads to empty
        // inserts.
        if (tvSeasons != null) {
            tvSeasonEntity = new ArrayList<>();
            for (TvSeasonRestModel item : tvSeasons) {
                // Seasons with a null id, and null entries, are dropped and never stored.
                final SeasonEntity season = item != null && item.getId() != null
                        ? new SeasonEntity(item.getId(), item.getSeasonNumber(),
                                item.getDescription(), item.getPosterUrl(), item.getEpisodeCount())
                        : null;

                if (season != null) {
                    tvSeasonEntity.add(season);
                }
            }
        }

        // content posts
        List<ContentPostJoinEntity> contentPostJoins = new ArrayList<>();
        {
            // Posts come from the payload's top-level posts list, not from the content record.
            Iterable<PostRestModel> posts = detailData.getPosts();
            List<PostEntity> postsEntities = null;
            if (posts != null) {
                postsEntities = new ArrayList<>();
                // Null entries in the post list are skipped, as in the lists above.
                for (IndexedValue<PostRestModel> pair : withIndex(posts)) {
                    final PostRestModel post = pair.getValue();
                    if (post == null) {
                        continue;
                    }

                    // A post with a null id yields neither a post row nor a join; otherwise both
                    // are made, and the join index is the post's position in the original list,
                    // gaps included.
                    final PostEntity postEntity = post.getId() != null
                            ? PostEntity.Companion.fromRestPost(post.getId(), post) : null;

                    if (post.getId() != null) {
                        contentPostJoins.add(new ContentPostJoinEntity(id, post.getId(), pair.getIndex()));
                    }

                    if (postEntity != null) {
                        postsEntities.add(postEntity);
                    }
                }
            }

            // remove items
            if (tvSeasonEntity != null) {
                // Seasons and posts are cleared by their own ids, and each season's post joins go
                // before the season itself, so rows with these ids are gone before the inserts
                // that follow.
                for (SeasonEntity season : tvSeasonEntity) {
                    deleteSeasonsPostsJoinsWithSeasonId(season.getId());
                    deleteSeasonWithId(season.getId());
                }
            }

            if (postsEntities != null) {
                for (PostEntity post : postsEntities) {
                    deletePostWithId(post.getId());
                }
            }

            // insert
            if (tvSeasonEntity != null) {
                // Inserts run in a fixed order: seasons, then content-season joins, then posts,
                // then content-post joins.
                insertSeasons(tvSeasonEntity);
            }

            if (tvSeasonEntity != null) {
                final List<ContentSeasonJoinEntity> contentSeasonJoins = new ArrayList<>(tvSeasonEntity.size());
                for (IndexedValue<SeasonEntity> pair : withIndex(tvSeasonEntity)) {
                    // Indices here come from the filtered season list, so they have no gaps:
                    // seasons [s1, one without id, s3] get 0 and 1; restContent.getId() equals id,
                    // which was already checked non-null.
                    contentSeasonJoins.add(new ContentSeasonJoinEntity(restContent.getId(), pair.getValue().getId(), pair.getIndex()));
                }
                insertContentSeasonsJoins(contentSeasonJoins);
            }

            if (postsEntities != null) {
                insertPosts(postsEntities);
            }

            // Called even when the list is empty, as when the payload has no posts or none with an
            // id.
            insertContentPostJoins(contentPostJoins);
        }

        // season post
        {
            // Reads the raw season models again, so a season is passed over only when it or its
            // post-id list is null.
            Iterable<TvSeasonRestModel> seasons = restContent.getTvSeasons();
            if (seasons != null) {
                for (TvSeasonRestModel season : seasons) {
                    final Iterable<String> seasonPostsIds = season != null ? season.getPosts() : null;
                    List<SeasonPostJoinEntity> postJoins = null;
                    if (seasonPostsIds != null) {
                        postJoins = new ArrayList<>();
                        // Each join needs a non-null post id and a non-null season id, and its
                        // index is the post id's position in the season's list, gaps included; a
                        // season without an id but with posts still gets an insert call, with an
                        // empty list.
                        for (IndexedValue<String> pair : withIndex(seasonPostsIds)) {
                            SeasonPostJoinEntity postJoin = null;
                            final String item = pair.getValue();

                            //noinspection ConstantConditions
                            if (item != null && season.getId() != null) {
                                postJoin = new SeasonPostJoinEntity(season.getId(), item, pair.getIndex());
                            }

                            if (postJoin != null) {
                                postJoins.add(postJoin);
                            }
                        }
                    }
                    if (postJoins != null) {
                        insertSeasonPostsJoins(postJoins);
                    }
                }
            }
        }

        // The content row is written after all its related rows, and the early returns above mean
        // this method never writes one without an id.
        insertContent(contentEntity);
    }

}
