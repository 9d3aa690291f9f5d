/*
 * Implements the detail data access layer on a Room database: it writes rows for seasons, posts,
 * genres, people, countries, related titles, trailers, categories, contents and groups, deletes
 * them by key, and reads them back as entity objects. Insertion adapters bind an entity's getters
 * to the positional parameters of an INSERT OR IGNORE, and shared statements bind one id to a
 * DELETE. Each single-table write runs in its own transaction. Reads bind an id to a pooled query,
 * resolve column indexes by name once, and turn each cursor row into a new entity. getData,
 * persistData and replaceCategoryKeepPositionIfExists run superclass logic inside one outer
 * transaction, so the writes it makes commit or roll back together.
 */
package com.peltadex.videodetail.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.database.entities.ActorEntity;
import com.peltadex.tellycore.database.entities.CastCrewEntity;
import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.ContentPostJoinEntity;
import com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity;
import com.peltadex.tellycore.database.entities.CountryEntity;
import com.peltadex.tellycore.database.entities.CreatorEntity;
import com.peltadex.tellycore.database.entities.DirectorEntity;
import com.peltadex.tellycore.database.entities.GenreEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.MoreLikeThisEntity;
import com.peltadex.tellycore.database.entities.PostEntity;
import com.peltadex.tellycore.database.entities.SeasonEntity;
import com.peltadex.tellycore.database.entities.SeasonPostJoinEntity;
import com.peltadex.tellycore.database.entities.TrailersEntity;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; this affects only build output,
 * not runtime behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DetailDao_Impl extends DetailDao {
  // Every adapter and statement below is built on this database. Its begin, mark-successful and
  // end transaction calls bracket each write, and a nested transaction commits only when the
  // outermost one ends successfully.
  private final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT once and rebinds it for every entity. Because each
  // one uses OR IGNORE, a row that collides with an existing unique key is silently skipped and
  // the stored row keeps its old values, so replacing a row means deleting it first.
  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  // Writes content-to-season link rows; their position column is what orders seasons in
  // selectSeasonsWithContentId.
  private final EntityInsertionAdapter<ContentSeasonJoinEntity> __insertionAdapterOfContentSeasonJoinEntity;

  // Writes post rows, which selectPostsWithContentId and selectPostsWithSeasonsId read back
  // through their join tables.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  // Writes season-to-post link rows; their position column orders the posts returned by
  // selectPostsWithSeasonsId.
  private final EntityInsertionAdapter<SeasonPostJoinEntity> __insertionAdapterOfSeasonPostJoinEntity;

  // Writes genre rows, which carry their own content_id, so genres are looked up per content
  // without a join table in selectGenresWithContentId.
  private final EntityInsertionAdapter<GenreEntity> __insertionAdapterOfGenreEntity;

  // The actor, creator and director adapters share one layout: content id, a position within the
  // content, and a name.
  private final EntityInsertionAdapter<ActorEntity> __insertionAdapterOfActorEntity;

  private final EntityInsertionAdapter<CreatorEntity> __insertionAdapterOfCreatorEntity;

  private final EntityInsertionAdapter<DirectorEntity> __insertionAdapterOfDirectorEntity;

  // Writes cast and crew rows, which carry more fields per person than the actor, creator and
  // director tables.
  private final EntityInsertionAdapter<CastCrewEntity> __insertionAdapterOfCastCrewEntity;

  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  // Writes related-title rows for one content, each with its own position within that content.
  private final EntityInsertionAdapter<MoreLikeThisEntity> __insertionAdapterOfMoreLikeThisEntity;

  private final EntityInsertionAdapter<TrailersEntity> __insertionAdapterOfTrailersEntity;

  // Writes content-to-post link rows; their position column orders the posts returned by
  // selectPostsWithContentId.
  private final EntityInsertionAdapter<ContentPostJoinEntity> __insertionAdapterOfContentPostJoinEntity;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Writes content rows; four of its columns hold booleans stored as integers.
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  // Writes group-to-content link rows with a position inside the group.
  private final EntityInsertionAdapter<GroupContentJoinEntity> __insertionAdapterOfGroupContentJoinEntity;

  // Deletes a category by category_id alone, so the other fields of the entity passed in do not
  // affect which row goes.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  // Deletes one group-to-content link matched on both ids; position_in_group is not part of the
  // match.
  private final EntityDeletionOrUpdateAdapter<GroupContentJoinEntity> __deletionAdapterOfGroupContentJoinEntity;

  // Each shared statement holds one compiled DELETE that a method acquires, binds, runs and then
  // releases. If a second caller acquires it while it is still in use, that caller gets a separate
  // statement instead of sharing the bound one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentSeasonsJoinsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirectorsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActorsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCreatorsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentGenreJoinsWithContentId;

  // Removes genre rows by their content_id column, so one call clears every genre stored for that
  // content.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGenreWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentPostJoinsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCastCrewWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCountryWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreLikeThisWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrailersWithContentId;

  // The three delete-all statements have no WHERE clause and empty their whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  // Removes one contents row by id; the detail and join tables keyed by the same content id are
  // cleared by their own statements.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupWithId;

  // Creates every adapter and statement up front against the given database. Each one compiles its
  // SQL only when it is first acquired, so constructing the DAO reads and writes no tables.
  public DetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders follow the column list one to one: parameter 1 is season_id and parameter 5 is
    // episode_count.
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `seasons` (`season_id`,`season_number`,`description`,`poster_url`,`episode_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        // Each nullable getter binds SQL NULL when absent instead of a default such as 0 or an
        // empty string. A season with no number therefore reads back as null, not 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSeasonNumber() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer season number is widened to long for binding, since SQLite stores every
          // integer as a 64-bit value.
          stmt.bindLong(2, value.getSeasonNumber());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosterUrl());
        }
        if (value.getEpisodeCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEpisodeCount());
        }
      }
    };
    // The placeholder order is content_id, season_id, position, matching the column list in the
    // query text.
    this.__insertionAdapterOfContentSeasonJoinEntity = new EntityInsertionAdapter<ContentSeasonJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contents_seasons_join` (`content_id`,`season_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentSeasonJoinEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonId());
        }
        // Position is bound without a null check and is the sort key in
        // selectSeasonsWithContentId; two joins with equal positions come back in an order SQL
        // leaves unspecified.
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 19 columns and 19 placeholders; adding a column to posts means changing this
        // list, the bind indexes below and both post queries together.
        return "INSERT OR IGNORE INTO `posts` (`post_id`,`guid`,`title`,`message`,`media_url`,`thumb`,`media_id`,`media_jw_id`,`media_source`,`user_id`,`entity_id`,`entity_type`,`length`,`season`,`episode`,`premium`,`add_timestamp`,`last_update_timestamp`,`alternative_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // The post id is what the season and content join tables point at, so a post whose id is
        // null cannot be reached through either join.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMediaUrl());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumb());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaId());
        }
        if (value.getMediaJwId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaJwId());
        }
        if (value.getMediaSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaSource());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEntityId());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntityType());
        }
        // Length and the two timestamps are bound as long and read back with getLong, so values
        // beyond the int range survive the round trip.
        if (value.getLength() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLength());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSeason());
        }
        if (value.getEpisode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEpisode());
        }
        // Premium is an integer flag bound as it is, with no boolean conversion, unlike the
        // boolean columns of contents.
        if (value.getPremium() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPremium());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastUpdateTimestamp());
        }
        if (value.getAlternativeUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAlternativeUrl());
        }
      }
    };
    this.__insertionAdapterOfSeasonPostJoinEntity = new EntityInsertionAdapter<SeasonPostJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `seasons_posts_join` (`season_id`,`post_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonPostJoinEntity value) {
        if (value.getSeasonId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeasonId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostId());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    // The genre columns are id_key, genre_id, content_id and title, in that order.
    // selectGenresWithContentId reads them back by name, so only this list and the bind indexes
    // have to agree.
    this.__insertionAdapterOfGenreEntity = new EntityInsertionAdapter<GenreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `genres` (`id_key`,`genre_id`,`content_id`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenreEntity value) {
        // A null key binds NULL here; whether the table accepts it depends on its schema, and OR
        // IGNORE does not suppress NOT NULL failures.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getGenreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGenreId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    // Actor rows keep their position_in_content, but selectActorsWithContentId has no ORDER BY, so
    // that position travels with each row rather than ordering the list.
    this.__insertionAdapterOfActorEntity = new EntityInsertionAdapter<ActorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `actors` (`content_id`,`position_in_content`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActorEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        // Position is bound without a null check; the read side also maps it straight to an int.
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Same layout as actors, for the creators table.
    this.__insertionAdapterOfCreatorEntity = new EntityInsertionAdapter<CreatorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `creators` (`content_id`,`position_in_content`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreatorEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Same layout as actors, for the directors table.
    this.__insertionAdapterOfDirectorEntity = new EntityInsertionAdapter<DirectorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `directors` (`content_id`,`position_in_content`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectorEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Placeholders run content_id, position_in_content, firstName, lastName, sex, id, image,
    // matching the camel-case column names the cast_crew table uses.
    this.__insertionAdapterOfCastCrewEntity = new EntityInsertionAdapter<CastCrewEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cast_crew` (`content_id`,`position_in_content`,`firstName`,`lastName`,`sex`,`id`,`image`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CastCrewEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getSex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSex());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
      }
    };
    // Country rows hold a label and a value string per position within one content.
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `countries` (`content_id`,`position_in_content`,`label`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Related-title rows store the related item's id, title, poster and year under the content
    // they belong to.
    this.__insertionAdapterOfMoreLikeThisEntity = new EntityInsertionAdapter<MoreLikeThisEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `more_like_this` (`content_id`,`position_in_content`,`id`,`title`,`poster`,`year`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreLikeThisEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPoster());
        }
        if (value.getYear() == null) {
          stmt.bindNull(6);
        } else {
          // Year is bound as text, so a value such as "2019" or "2019-2021" is stored and returned
          // exactly as given.
          stmt.bindString(6, value.getYear());
        }
      }
    };
    // Trailer rows store a media id, title and poster per position within one content.
    this.__insertionAdapterOfTrailersEntity = new EntityInsertionAdapter<TrailersEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `trailers` (`content_id`,`position_in_content`,`media_id`,`title`,`poster`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrailersEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        stmt.bindLong(2, value.getPositionInContent());
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPoster());
        }
      }
    };
    // The placeholder order is content_id, post_id, position, matching the column list.
    this.__insertionAdapterOfContentPostJoinEntity = new EntityInsertionAdapter<ContentPostJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contents_posts_join` (`content_id`,`post_id`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentPostJoinEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getPostId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostId());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    // Category rows carry a nullable position that selectAllCategoriesMinimal sorts on.
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `categories` (`category_id`,`position`,`title`,`slug`,`background_url`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        // A null position binds NULL, and SQLite sorts NULL before every number in ascending
        // order, so such a category comes first in selectAllCategoriesMinimal.
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPosition());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackgroundUrl());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastUpdateTimestamp());
        }
      }
    };
    // There are 24 columns and 24 placeholders; selectWholeContentWithId reads the same columns
    // back by name.
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contents` (`content_id`,`trailer_id`,`age_rating`,`vanity_url`,`description`,`content_type`,`content_locale`,`is_free`,`release_year`,`tagline`,`poster_url`,`add_timestamp`,`poster_landscape`,`title`,`dislike_count`,`like_count`,`background_url`,`last_update_timestamp`,`is_liked`,`is_added_to_watchlist`,`is_disliked`,`years`,`rate`,`quality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentEntity value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getTrailerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrailerId());
        }
        if (value.getAgeRating() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeRating());
        }
        if (value.getVanityUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVanityUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentType());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentLocale());
        }
        // isFree is bound as a number without boolean conversion and read back with getInt, so
        // whatever integer is stored returns unchanged.
        if (value.isFree() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.isFree());
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReleaseYear());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTagline());
        }
        if (value.getPosterUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosterUrl());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAddTimestamp());
        }
        // A Boolean has no direct binding, so it becomes an Integer first: true binds 1, false
        // binds 0, and null binds SQL NULL. Reading back, 0 becomes false and 1 becomes true.
        final Integer _tmp;
        if (value.getPosterLandscape() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPosterLandscape() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getDislikeCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDislikeCount());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLikeCount());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackgroundUrl());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getLastUpdateTimestamp());
        }
        // The liked, watchlist and disliked flags follow the same Boolean-to-1/0/NULL conversion
        // as poster_landscape.
        final Integer _tmp_1;
        if (value.isLiked() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLiked() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isAddedToWatchList() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isAddedToWatchList() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isDisliked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isDisliked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        // Years is bound as text, unlike release_year, which is bound as an integer.
        if (value.getYears() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYears());
        }
        // Rate and quality are bound as integers when present and as NULL otherwise.
        if (value.getRate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getRate());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getQuality());
        }
      }
    };
    // Group rows hold an id, title, slug and two timestamps; deleteAllGroups and deleteGroupWithId
    // remove them.
    this.__insertionAdapterOfGroupEntity = new EntityInsertionAdapter<GroupEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `groups` (`group_id`,`title`,`slug`,`add_timestamp`,`last_update_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getAddTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAddTimestamp());
        }
        if (value.getLastUpdateTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastUpdateTimestamp());
        }
      }
    };
    // The placeholder order is group_id, content_id, position_in_group.
    this.__insertionAdapterOfGroupContentJoinEntity = new EntityInsertionAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `groups_contents_join` (`group_id`,`content_id`,`position_in_group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        // position_in_group is bound without a null check.
        stmt.bindLong(3, value.getPositionInGroup());
      }
    };
    // Deletion adapters bind only the key columns named in their WHERE clause, with nulls bound as
    // NULL.
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categories` WHERE `category_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        // A null category id binds NULL, and category_id = NULL is never true in SQL, so such a
        // call deletes nothing.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    // Both ids must match for a link to be removed; a null in either binds NULL and the delete
    // removes nothing.
    this.__deletionAdapterOfGroupContentJoinEntity = new EntityDeletionOrUpdateAdapter<GroupContentJoinEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `groups_contents_join` WHERE `group_id` = ? AND `content_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupContentJoinEntity value) {
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
      }
    };
    // Clears every season link for one content; the seasons themselves stay in their table.
    this.__preparedStmtOfDeleteContentSeasonsJoinsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contents_seasons_join WHERE content_id = ?";
      }
    };
    // Clears every post link for one season; the posts themselves stay in their table.
    this.__preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM seasons_posts_join WHERE season_id = ?";
      }
    };
    // Removes one season row by its id.
    this.__preparedStmtOfDeleteSeasonWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM seasons WHERE season_id = ?";
      }
    };
    // Removes one post row by its id.
    this.__preparedStmtOfDeletePostWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM posts WHERE post_id = ?";
      }
    };
    // The per-content deletes for directors, actors, creators, cast_crew, countries,
    // more_like_this and trailers each remove every row of that table for the given content id.
    this.__preparedStmtOfDeleteDirectorsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from directors WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteActorsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from actors WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteCreatorsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from creators WHERE content_id = ?";
      }
    };
    // Clears the content-to-genre link rows for one content in contents_genres_join, a table this
    // class only deletes from.
    this.__preparedStmtOfDeleteContentGenreJoinsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from contents_genres_join WHERE content_id = ?";
      }
    };
    // Matches on content_id, not on a genre key, so it removes all genres stored for one content.
    this.__preparedStmtOfDeleteGenreWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from genres WHERE content_id = ?";
      }
    };
    // Clears every post link for one content; the posts themselves stay in their table.
    this.__preparedStmtOfDeleteContentPostJoinsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from contents_posts_join WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteCastCrewWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from cast_crew WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteCountryWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from countries WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteMoreLikeThisWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from more_like_this WHERE content_id = ?";
      }
    };
    this.__preparedStmtOfDeleteTrailersWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from trailers WHERE content_id = ?";
      }
    };
    // Takes no parameter and empties categories; deleteAllCategories runs it with nothing bound.
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE From categories";
      }
    };
    // Takes no parameter and empties groups.
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE From groups";
      }
    };
    // Takes no parameter and empties contents; the join and detail tables are left as they are.
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE From contents";
      }
    };
    this.__preparedStmtOfDeleteContentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contents WHERE content_id = ?";
      }
    };
    // Removes one group row by id; its group-to-content links stay unless they are removed
    // separately.
    this.__preparedStmtOfDeleteGroupWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM groups WHERE group_id = ?";
      }
    };
  }

  // The queries here map only strings, numbers and booleans, so no type converters are needed and
  // the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list in one transaction: if any insert throws, the success mark is skipped
  // and everything written so far is rolled back. An empty list opens and commits a transaction
  // that changes nothing.
  @Override
  public void insertSeasons(final List<SeasonEntity> seasons) {
    // Fails fast if this blocking call is made while a coroutine-based Room transaction is open,
    // instead of blocking on a database that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(seasons);
      // Only this mark makes endTransaction commit; if the insert throws first, the finally block
      // ends the transaction unmarked and the changes roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally makes sure the transaction is closed on both the success and the
      // exception path, so the database is not left holding it.
      __db.endTransaction();
    }
  }

  // Writes all content-season links in one transaction; links that collide with existing keys are
  // skipped, not updated.
  @Override
  public void insertContentSeasonsJoins(final List<ContentSeasonJoinEntity> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentSeasonJoinEntity.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all posts in one transaction; a post whose key already exists keeps its stored fields.
  @Override
  public void insertPosts(final List<PostEntity> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all season-post links in one transaction; colliding links are skipped.
  @Override
  public void insertSeasonPostsJoins(final List<SeasonPostJoinEntity> seasonPostsJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonPostJoinEntity.insert(seasonPostsJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The single-entity inserts below each open their own transaction for one row. When they are
  // called inside an outer transaction, they nest in it and commit only with it.
  @Override
  public void insertGenre(final GenreEntity genre) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A genre that collides with an existing key is skipped without error, so this call cannot
      // be used to change a stored genre's title.
      __insertionAdapterOfGenreEntity.insert(genre);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertActor(final ActorEntity actor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one actor; the insert returns without writing when the row collides with an
      // existing key.
      __insertionAdapterOfActorEntity.insert(actor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCreator(final CreatorEntity creator) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one creator with the same skip-on-conflict behaviour as actors.
      __insertionAdapterOfCreatorEntity.insert(creator);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDirector(final DirectorEntity director) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one director with the same skip-on-conflict behaviour as actors.
      __insertionAdapterOfDirectorEntity.insert(director);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCastCrew(final CastCrewEntity castCrew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one cast or crew entry, binding all seven columns.
      __insertionAdapterOfCastCrewEntity.insert(castCrew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCountry(final CountryEntity country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one country label and value for a content.
      __insertionAdapterOfCountryEntity.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMoreLikeThis(final MoreLikeThisEntity moreLikeThis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one related-title row for a content.
      __insertionAdapterOfMoreLikeThisEntity.insert(moreLikeThis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTrailers(final TrailersEntity trailer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts one trailer row for a content.
      __insertionAdapterOfTrailersEntity.insert(trailer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all content-post links in one transaction; colliding links are skipped.
  @Override
  public void insertContentPostJoins(final List<ContentPostJoinEntity> joins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentPostJoinEntity.insert(joins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one category. Because of OR IGNORE, an existing category id keeps its old title, slug
  // and position.
  @Override
  public void insertCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts several categories in one transaction; a failure on any of them rolls back the whole
  // batch.
  @Override
  public void insertCategories(final List<CategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEntity.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one content row. An existing id is left unchanged, so refreshing a content means
  // deleting it with deleteContentWithId first.
  @Override
  public void insertContent(final ContentEntity contentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(contentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts several contents in one transaction, skipping any that collide with stored keys.
  @Override
  public void insertContents(final List<ContentEntity> contentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(contentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one group, skipping it if its key already exists.
  @Override
  public void insertGroup(final GroupEntity groupEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(groupEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts several groups in one transaction.
  @Override
  public void insertGroups(final List<GroupEntity> groupEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(groupEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one group-content link; a duplicate link is skipped, so its stored position is not
  // updated.
  @Override
  public void insertGroupContentJoin(final GroupContentJoinEntity groupContentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(groupContentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts several group-content links in one transaction.
  @Override
  public void insertGroupContentJoins(final List<GroupContentJoinEntity> groupContentJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(groupContentJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the link whose group_id and content_id both match the entity given; if no row matches,
  // the transaction commits with no change.
  @Override
  public void deleteGroupContentJoin(final GroupContentJoinEntity groupContentJoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupContentJoinEntity.handle(groupContentJoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the category whose category_id matches the entity given; its position and other fields
  // play no part.
  @Override
  public void deleteCategory(final CategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass read logic inside one transaction, so every query it makes reads the same
  // database state and no write from this DAO can land between them.
  @Override
  public DetailDbData getData(final String contentId) {
    __db.beginTransaction();
    try {
      final DetailDbData _result = super.getData(contentId);
      __db.setTransactionSuccessful();
      // The return here still passes through the finally block, so the transaction ends before the
      // caller receives the result.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass persistence logic inside one transaction. Nested begin and end calls from
  // the writes it makes join this transaction, and if any of them throws, everything it wrote
  // rolls back.
  @Override
  public void persistData(final DetailApiData data) {
    __db.beginTransaction();
    try {
      super.persistData(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass category logic inside one transaction, so any read of the stored category
  // and the writes that follow it cannot be split by another write from this DAO.
  @Override
  public void replaceCategoryKeepPositionIfExists(final CategoryEntity category) {
    __db.beginTransaction();
    try {
      super.replaceCategoryKeepPositionIfExists(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The id is bound before the transaction opens. The statement only reaches the database inside
  // the try block, so a failure there still rolls back and releases it.
  @Override
  public void deleteContentSeasonsJoinsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentSeasonsJoinsWithContentId.acquire();
    // A null id binds NULL, and content_id = NULL is never true, so null removes no rows rather
    // than every row.
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends so that the next caller can reuse the
      // same compiled DELETE.
      __preparedStmtOfDeleteContentSeasonsJoinsWithContentId.release(_stmt);
    }
  }

  // Removes every post link of one season; the posts themselves remain in the posts table.
  @Override
  public void deleteSeasonsPostsJoinsWithSeasonId(final String seasonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId.acquire();
    if (seasonId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, seasonId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId.release(_stmt);
    }
  }

  // Removes one season row. Its content and post links are left unless
  // deleteContentSeasonsJoinsWithContentId or deleteSeasonsPostsJoinsWithSeasonId is also called.
  @Override
  public void deleteSeasonWithId(final String seasonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeasonWithId.acquire();
    if (seasonId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, seasonId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSeasonWithId.release(_stmt);
    }
  }

  // Removes one post row. Join rows that name this post stay in the join tables, and the select
  // joins then find no post to pair them with.
  @Override
  public void deletePostWithId(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostWithId.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePostWithId.release(_stmt);
    }
  }

  // Removes all directors of one content; a null id matches nothing.
  @Override
  public void deleteDirectorsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirectorsWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDirectorsWithContentId.release(_stmt);
    }
  }

  // Removes all actors of one content; a null id matches nothing.
  @Override
  public void deleteActorsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActorsWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActorsWithContentId.release(_stmt);
    }
  }

  // Removes all creators of one content; a null id matches nothing.
  @Override
  public void deleteCreatorsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreatorsWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCreatorsWithContentId.release(_stmt);
    }
  }

  // Removes the content's rows from contents_genres_join; the genres table is handled by
  // deleteGenreWithId.
  @Override
  public void deleteContentGenreJoinsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentGenreJoinsWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentGenreJoinsWithContentId.release(_stmt);
    }
  }

  // Although the method name mentions a genre, the parameter is a content id and the call removes
  // every genre row stored under that content.
  @Override
  public void deleteGenreWithId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenreWithId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGenreWithId.release(_stmt);
    }
  }

  // Removes every post link of one content; the posts themselves remain.
  @Override
  public void deleteContentPostJoinsWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentPostJoinsWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentPostJoinsWithContentId.release(_stmt);
    }
  }

  // Removes all cast and crew rows of one content.
  @Override
  public void deleteCastCrewWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCastCrewWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCastCrewWithContentId.release(_stmt);
    }
  }

  // Removes all country rows of one content.
  @Override
  public void deleteCountryWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountryWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCountryWithContentId.release(_stmt);
    }
  }

  // Removes all related-title rows of one content.
  @Override
  public void deleteMoreLikeThisWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreLikeThisWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMoreLikeThisWithContentId.release(_stmt);
    }
  }

  // Removes all trailer rows of one content.
  @Override
  public void deleteTrailersWithContentId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrailersWithContentId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrailersWithContentId.release(_stmt);
    }
  }

  // No parameter is bound because the DELETE has no WHERE clause; every category row is removed in
  // one transaction.
  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Empties the groups table in one transaction; group-content links are not touched.
  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  // Empties the contents table in one transaction; detail and join tables keep their rows.
  @Override
  public void deleteAllContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContents.release(_stmt);
    }
  }

  // Removes one content row. A null id matches nothing, and related rows in other tables stay
  // until their own delete methods run.
  @Override
  public void deleteContentWithId(final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentWithId.acquire();
    if (contentId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContentWithId.release(_stmt);
    }
  }

  // Removes one group row; a null id matches nothing.
  @Override
  public void deleteGroupWithId(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupWithId.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupWithId.release(_stmt);
    }
  }

  // Returns the seasons linked to a content, in the order of the link rows' position. For example,
  // links (c1, sA, 2) and (c1, sB, 1) give [sB, sA]. An unknown or null id gives an empty list.
  @Override
  public List<SeasonEntity> selectSeasonsWithContentId(final String contentId) {
    final String _sql = "SELECT seasons.season_id, season_number, description, poster_url, episode_count FROM seasons JOIN contents_seasons_join ON seasons.season_id = contents_seasons_join.season_id WHERE contents_seasons_join.content_id = ? ORDER BY contents_seasons_join.position";
    // The query object comes from a shared pool and has one argument slot; it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly, without copying it into memory first, so it has to be closed
    // once mapping ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws here
      // rather than silently reading the wrong field.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_count");
      // Sizing the list to the row count avoids growing it while rows are added.
      final List<SeasonEntity> _result = new ArrayList<SeasonEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SeasonEntity _item;
        final String _tmpId;
        // SQL NULL is checked before each read, so absent values come back as Java null instead of
        // 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final Integer _tmpSeasonNumber;
        if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
          _tmpSeasonNumber = null;
        } else {
          _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final Integer _tmpEpisodeCount;
        if (_cursor.isNull(_cursorIndexOfEpisodeCount)) {
          _tmpEpisodeCount = null;
        } else {
          _tmpEpisodeCount = _cursor.getInt(_cursorIndexOfEpisodeCount);
        }
        // Constructor arguments follow the entity's field order, not the cursor's column order;
        // the indexes resolved above connect the two.
        _item = new SeasonEntity(_tmpId,_tmpSeasonNumber,_tmpDescription,_tmpPosterUrl,_tmpEpisodeCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both resources even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a content's posts ordered by the position in contents_posts_join. The unqualified
  // content_id filters on the join row, so only posts linked to this content are returned.
  @Override
  public List<PostEntity> selectPostsWithContentId(final String contentId) {
    final String _sql = "SELECT posts.post_id, guid, title, message, media_url, thumb, media_id, media_jw_id, media_source, user_id, entity_id, entity_type, length, season, episode, premium, add_timestamp, last_update_timestamp, alternative_url FROM posts JOIN contents_posts_join ON posts.post_id = contents_posts_join.post_id WHERE content_id = ? ORDER BY contents_posts_join.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads run outside any transaction opened here, so a concurrent write can land between this
    // query and a neighbouring select.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMediaJwId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_jw_id");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfAlternativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_url");
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfPostId);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        final String _tmpMediaJwId;
        if (_cursor.isNull(_cursorIndexOfMediaJwId)) {
          _tmpMediaJwId = null;
        } else {
          _tmpMediaJwId = _cursor.getString(_cursorIndexOfMediaJwId);
        }
        final String _tmpMediaSource;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        // Length and timestamps are read with getLong, matching how they were bound, so large
        // values are not cut down to int.
        final Long _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getLong(_cursorIndexOfLength);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        // Premium comes back as an Integer exactly as stored, with no boolean mapping.
        final Integer _tmpPremium;
        if (_cursor.isNull(_cursorIndexOfPremium)) {
          _tmpPremium = null;
        } else {
          _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        }
        final Long _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        }
        final Long _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        }
        final String _tmpAlternativeUrl;
        if (_cursor.isNull(_cursorIndexOfAlternativeUrl)) {
          _tmpAlternativeUrl = null;
        } else {
          _tmpAlternativeUrl = _cursor.getString(_cursorIndexOfAlternativeUrl);
        }
        // All 19 values go to the PostEntity constructor in the order of the insert's column list.
        _item = new PostEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpMessage,_tmpMediaUrl,_tmpThumb,_tmpMediaId,_tmpMediaJwId,_tmpMediaSource,_tmpUserId,_tmpEntityId,_tmpEntityType,_tmpLength,_tmpSeason,_tmpEpisode,_tmpPremium,_tmpAddTimestamp,_tmpLastUpdateTimestamp,_tmpAlternativeUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a season's posts ordered by the position in seasons_posts_join. For example, positions
  // 3, 1, 2 give the posts in order 1, 2, 3. A null season id matches nothing.
  @Override
  public List<PostEntity> selectPostsWithSeasonsId(final String seasonId) {
    final String _sql = "SELECT posts.post_id, guid, title, message, media_url, thumb, media_id, media_jw_id, media_source, user_id, entity_id, entity_type, length, season, episode, premium, add_timestamp, last_update_timestamp, alternative_url FROM posts JOIN seasons_posts_join ON posts.post_id = seasons_posts_join.post_id WHERE seasons_posts_join.season_id = ? ORDER BY seasons_posts_join.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (seasonId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfMediaJwId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_jw_id");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "media_source");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfAlternativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_url");
      // The posts list is sized to the number of joined rows before it is filled.
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfPostId);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpMediaUrl;
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _tmpMediaUrl = null;
        } else {
          _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        final String _tmpMediaJwId;
        if (_cursor.isNull(_cursorIndexOfMediaJwId)) {
          _tmpMediaJwId = null;
        } else {
          _tmpMediaJwId = _cursor.getString(_cursorIndexOfMediaJwId);
        }
        final String _tmpMediaSource;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final Long _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getLong(_cursorIndexOfLength);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final Integer _tmpPremium;
        if (_cursor.isNull(_cursorIndexOfPremium)) {
          _tmpPremium = null;
        } else {
          _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        }
        final Long _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        }
        final Long _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        }
        final String _tmpAlternativeUrl;
        if (_cursor.isNull(_cursorIndexOfAlternativeUrl)) {
          _tmpAlternativeUrl = null;
        } else {
          _tmpAlternativeUrl = _cursor.getString(_cursorIndexOfAlternativeUrl);
        }
        // Each row becomes a new PostEntity; a post linked twice to the same season would appear
        // twice.
        _item = new PostEntity(_tmpId,_tmpGuid,_tmpTitle,_tmpMessage,_tmpMediaUrl,_tmpThumb,_tmpMediaId,_tmpMediaJwId,_tmpMediaSource,_tmpUserId,_tmpEntityId,_tmpEntityType,_tmpLength,_tmpSeason,_tmpEpisode,_tmpPremium,_tmpAddTimestamp,_tmpLastUpdateTimestamp,_tmpAlternativeUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every actor stored for a content. With no ORDER BY, the list order is whatever SQLite
  // produces, and position_in_content comes back on each entity.
  @Override
  public List<ActorEntity> selectActorsWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM actors WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ActorEntity> _result = new ArrayList<ActorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActorEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        // Position is read as a plain int without a null check, matching how the insert bound it.
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new ActorEntity(_tmpContentId,_tmpPositionInContent,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every creator stored for a content, unordered, with each row's position carried on the
  // entity.
  @Override
  public List<CreatorEntity> selectCreatorsWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM creators WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<CreatorEntity> _result = new ArrayList<CreatorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreatorEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new CreatorEntity(_tmpContentId,_tmpPositionInContent,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every director stored for a content, unordered, with each row's position carried on
  // the entity.
  @Override
  public List<DirectorEntity> selectDirectorsWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM directors WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<DirectorEntity> _result = new ArrayList<DirectorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DirectorEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new DirectorEntity(_tmpContentId,_tmpPositionInContent,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the cast and crew of a content, mapping all seven columns by name, including the
  // camel-case firstName and lastName.
  @Override
  public List<CastCrewEntity> selectCastCrewWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM cast_crew WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<CastCrewEntity> _result = new ArrayList<CastCrewEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CastCrewEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        // The entity's id and image come from the cast_crew row itself, not from any other table.
        _item = new CastCrewEntity(_tmpContentId,_tmpPositionInContent,_tmpFirstName,_tmpLastName,_tmpSex,_tmpId,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the country label and value pairs of a content, unordered.
  @Override
  public List<CountryEntity> selectCountriesWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM countries WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountryEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new CountryEntity(_tmpContentId,_tmpPositionInContent,_tmpLabel,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every genre row stored with this content_id, including its id_key and genre_id.
  @Override
  public List<GenreEntity> selectGenresWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM genres WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id_key");
      final int _cursorIndexOfGenreId = CursorUtil.getColumnIndexOrThrow(_cursor, "genre_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<GenreEntity> _result = new ArrayList<GenreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenreEntity _item;
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpGenreId;
        if (_cursor.isNull(_cursorIndexOfGenreId)) {
          _tmpGenreId = null;
        } else {
          _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item = new GenreEntity(_tmpKey,_tmpGenreId,_tmpContentId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a content's related titles, unordered, with the year kept as text.
  @Override
  public List<MoreLikeThisEntity> selectMoreLikeThisWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM more_like_this WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<MoreLikeThisEntity> _result = new ArrayList<MoreLikeThisEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoreLikeThisEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPoster)) {
          _tmpPoster = null;
        } else {
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item = new MoreLikeThisEntity(_tmpContentId,_tmpPositionInContent,_tmpId,_tmpTitle,_tmpPoster,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a content's trailers, unordered, each with its media id, title and poster.
  @Override
  public List<TrailersEntity> selectTrailersWithContentId(final String contentId) {
    final String _sql = "SELECT * FROM trailers WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
      final List<TrailersEntity> _result = new ArrayList<TrailersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrailersEntity _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInContent;
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPoster;
        if (_cursor.isNull(_cursorIndexOfPoster)) {
          _tmpPoster = null;
        } else {
          _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
        }
        _item = new TrailersEntity(_tmpContentId,_tmpPositionInContent,_tmpMediaId,_tmpTitle,_tmpPoster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists all categories with four columns each, sorted by position; categories with a null
  // position come first, and ties have no fixed order.
  @Override
  public List<CategoryMinimal> selectAllCategoriesMinimal() {
    final String _sql = "SELECT title, category_id, background_url, slug FROM categories ORDER BY position";
    // No argument slots are requested because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final List<CategoryMinimal> _result = new ArrayList<CategoryMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryMinimal _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        // The constructor takes the category id first, while the SELECT lists title first; reading
        // by column name keeps the values in the right place.
        _item = new CategoryMinimal(_tmpCategoryId,_tmpTitle,_tmpBackgroundUrl,_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full category with the given id, or null when there is no such row or the id is
  // null.
  @Override
  public CategoryEntity selectWholeCategoryWithId(final String categoryId) {
    final String _sql = "SELECT * FROM categories WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final CategoryEntity _result;
      // Only the first row is mapped; if the cursor is empty the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final Long _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getLong(_cursorIndexOfAddTimestamp);
        }
        final Long _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        }
        // All seven stored columns, position included, are carried into the entity, so a caller
        // can reuse the stored position.
        _result = new CategoryEntity(_tmpCategoryId,_tmpPosition,_tmpTitle,_tmpSlug,_tmpBackgroundUrl,_tmpAddTimestamp,_tmpLastUpdateTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full content row with the given id, or null when none exists or the id is null.
  @Override
  public ContentEntity selectWholeContentWithId(final String contentId) {
    final String _sql = "SELECT * FROM contents WHERE content_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfTrailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_id");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
      final int _cursorIndexOfVanityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vanity_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_year");
      final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfAddTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_timestamp");
      final int _cursorIndexOfPosterLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_landscape");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
      final int _cursorIndexOfIsAddedToWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final ContentEntity _result;
      // Only the first matching row is turned into an entity; an empty cursor leaves the result
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpTrailerId;
        if (_cursor.isNull(_cursorIndexOfTrailerId)) {
          _tmpTrailerId = null;
        } else {
          _tmpTrailerId = _cursor.getString(_cursorIndexOfTrailerId);
        }
        final String _tmpAgeRating;
        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
          _tmpAgeRating = null;
        } else {
          _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
        }
        final String _tmpVanityUrl;
        if (_cursor.isNull(_cursorIndexOfVanityUrl)) {
          _tmpVanityUrl = null;
        } else {
          _tmpVanityUrl = _cursor.getString(_cursorIndexOfVanityUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpContentLocale;
        if (_cursor.isNull(_cursorIndexOfContentLocale)) {
          _tmpContentLocale = null;
        } else {
          _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
        }
        // isFree is read back as an Integer, mirroring the plain numeric binding on insert.
        final Integer _tmpIsFree;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIsFree = null;
        } else {
          _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        }
        final Integer _tmpReleaseYear;
        if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
          _tmpReleaseYear = null;
        } else {
          _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
        }
        final String _tmpTagline;
        if (_cursor.isNull(_cursorIndexOfTagline)) {
          _tmpTagline = null;
        } else {
          _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        }
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final Integer _tmpAddTimestamp;
        if (_cursor.isNull(_cursorIndexOfAddTimestamp)) {
          _tmpAddTimestamp = null;
        } else {
          _tmpAddTimestamp = _cursor.getInt(_cursorIndexOfAddTimestamp);
        }
        final Boolean _tmpPosterLandscape;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        // Stored integers become Booleans: NULL gives null, 0 gives false, and any other value,
        // such as 1 or 2, gives true.
        _tmpPosterLandscape = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Integer _tmpDislikeCount;
        if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
          _tmpDislikeCount = null;
        } else {
          _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
        }
        final Integer _tmpLikeCount;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmpLikeCount = null;
        } else {
          _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final String _tmpBackgroundUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
          _tmpBackgroundUrl = null;
        } else {
          _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        }
        final Integer _tmpLastUpdateTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmpLastUpdateTimestamp = null;
        } else {
          _tmpLastUpdateTimestamp = _cursor.getInt(_cursorIndexOfLastUpdateTimestamp);
        }
        final Boolean _tmpIsLiked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        // The liked, watchlist and disliked flags use the same NULL, zero and nonzero mapping as
        // poster_landscape.
        _tmpIsLiked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsAddedToWatchlist;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchlist)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToWatchlist);
        }
        _tmpIsAddedToWatchlist = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpIsDisliked;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        _tmpIsDisliked = _tmp_3 == null ? null : _tmp_3 != 0;
        final String _tmpYears;
        if (_cursor.isNull(_cursorIndexOfYears)) {
          _tmpYears = null;
        } else {
          _tmpYears = _cursor.getString(_cursorIndexOfYears);
        }
        final Integer _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getInt(_cursorIndexOfRate);
        }
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        // All 24 values are passed in the constructor's field order; the cursor indexes resolved
        // by name decide which column each one came from.
        _result = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked,_tmpIsAddedToWatchlist,_tmpIsDisliked,_tmpYears,_tmpRate,_tmpQuality);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released here whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
