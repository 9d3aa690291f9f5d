/*
 * Stores and reads the feed data of a video catalogue in a Room database: categories, groups,
 * contents, posts, seasons, countries, genres and cast rows, plus the join tables that link them
 * and hold their display order. Every insert and delete method below runs in its own transaction
 * on __db. Five methods inherited from HomeDao run inside one outer transaction, so any calls they
 * make back into this class join it and commit or roll back together. Insert adapters and shared
 * DELETE statements are built once in the constructor and reused on each call. Reads bind a pooled
 * query, open a cursor, look columns up by name, copy each row into a value object, and close the
 * cursor and release the query in finally.
 */
package com.peltadex.home.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltadex.tellycore.api.FeedRestModel;
import com.peltadex.tellycore.database.entities.CategoryEntity;
import com.peltadex.tellycore.database.entities.CategoryGroupJoinEntity;
import com.peltadex.tellycore.database.entities.ContentEntity;
import com.peltadex.tellycore.database.entities.ContentPostJoinEntity;
import com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity;
import com.peltadex.tellycore.database.entities.CountryEntity;
import com.peltadex.tellycore.database.entities.GenreEntity;
import com.peltadex.tellycore.database.entities.GroupContentJoinEntity;
import com.peltadex.tellycore.database.entities.GroupEntity;
import com.peltadex.tellycore.database.entities.PostEntity;
import com.peltadex.tellycore.database.entities.SeasonEntity;
import com.peltadex.tellycore.database.entities.minified.CastCrewMinimal;
import com.peltadex.tellycore.database.entities.minified.CategoryMinimal;
import com.peltadex.tellycore.database.entities.minified.ContentMinimal;
import com.peltadex.tellycore.database.entities.minified.GroupMinimal;
import com.peltadex.tellycore.database.entities.minified.PostLength;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Concrete HomeDao holding the database handle plus one adapter or shared statement per write. All
 * fields are final and set in the constructor, so a single instance can serve repeated calls for
 * the life of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl extends HomeDao {
  // Database that every statement here runs against. It also owns the transactions each method
  // begins and ends, which is how calls made from the HomeDao transaction wrappers end up in one
  // outer transaction.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT OR IGNORE text with a binder that copies an entity's
  // getters into the ? slots in the same column order. insert(...) binds and executes it once per
  // entity, whether given one object or a list.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  private final EntityInsertionAdapter<CategoryGroupJoinEntity> __insertionAdapterOfCategoryGroupJoinEntity;

  private final EntityInsertionAdapter<ContentPostJoinEntity> __insertionAdapterOfContentPostJoinEntity;

  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity;

  private final EntityInsertionAdapter<ContentSeasonJoinEntity> __insertionAdapterOfContentSeasonJoinEntity;

  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  private final EntityInsertionAdapter<CastCrewMinimal> __insertionAdapterOfCastCrewMinimal;

  private final EntityInsertionAdapter<GenreEntity> __insertionAdapterOfGenreEntity;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  private final EntityInsertionAdapter<GroupEntity> __insertionAdapterOfGroupEntity;

  private final EntityInsertionAdapter<GroupContentJoinEntity> __insertionAdapterOfGroupContentJoinEntity;

  // Deletion adapters build their WHERE clause from the entity's key columns only, so every other
  // field of the object passed in is ignored when matching rows.
  private final EntityDeletionOrUpdateAdapter<CategoryEntity> __deletionAdapterOfCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<GroupContentJoinEntity> __deletionAdapterOfGroupContentJoinEntity;

  // Shared statements hold fixed DELETE texts. Each is compiled on first acquire and handed out
  // again after release, so repeated calls reuse one compiled statement instead of parsing the SQL
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentPostJoinsWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCountryWithContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSeasonWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCastCrewMin;

  // Runs the same WHERE clause as __deletionAdapterOfGroupContentJoinEntity, but takes the two ids
  // directly instead of an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupContentJoinWithGroupIdContentId;

  // Removes groups through a subquery on categories_groups_join, so it only finds anything while
  // those join rows still exist.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupsWithCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryGroupJoinsWithCategoryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenreWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContentWithId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupWithId;

  // Only builds the statement factories. No SQL is compiled or run here; each createQuery text is
  // used the first time its statement is acquired.
  public HomeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a PRIMARY KEY or UNIQUE constraint
        // instead of failing or replacing it. A post stored again with a clashing key therefore
        // keeps its old column values, and the rest of a batch still goes in.
        return "INSERT OR IGNORE INTO `posts` (`post_id`,`guid`,`title`,`message`,`media_url`,`thumb`,`media_id`,`media_jw_id`,`media_source`,`user_id`,`entity_id`,`entity_type`,`length`,`season`,`episode`,`premium`,`add_timestamp`,`last_update_timestamp`,`alternative_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 19 slots in exactly the order of the column list above; moving a column in one
      // place without the other would store values under the wrong names. Each getter here may
      // return null, which becomes SQL NULL in its slot.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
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
        // Slots 13 to 18 carry numbers and go through bindLong, which widens any integer type to a
        // 64-bit SQLite integer; slot 19 switches back to text.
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
    // Binder for one category-to-group link, which also stores the group's place within the
    // category and the category's slug.
    this.__insertionAdapterOfCategoryGroupJoinEntity = new EntityInsertionAdapter<CategoryGroupJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // Keeping category_slug on the join row lets the two slug lookups further down filter
        // groups by category without joining the categories table.
        return "INSERT OR IGNORE INTO `categories_groups_join` (`category_id`,`group_id`,`position_in_category`,`category_slug`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryGroupJoinEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // position_in_category comes from a primitive getter, so it is bound with no null branch.
        // It is the value both slug lookups sort by.
        stmt.bindLong(3, value.getPositionInCategory());
        if (value.getCategorySlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategorySlug());
        }
      }
    };
    // Binder for the content-to-post link; its position column later orders a content's posts in
    // selectPostsWithContentId.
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
        // Primitive position, bound directly without a null check.
        stmt.bindLong(3, value.getPosition());
      }
    };
    // Binder for seasons; season_number and episode_count are nullable numbers and become NULL
    // when absent.
    this.__insertionAdapterOfSeasonEntity = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `seasons` (`season_id`,`season_number`,`description`,`poster_url`,`episode_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeasonEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSeasonNumber() == null) {
          stmt.bindNull(2);
        } else {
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
    // Binder for the content-to-season link that selectSeasonsWithContentId counts.
    this.__insertionAdapterOfContentSeasonJoinEntity = new EntityInsertionAdapter<ContentSeasonJoinEntity>(__db) {
      @Override
      public String createQuery() {
        // The position column is written here; the count query's ORDER BY on it does not change
        // the single total it returns.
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
        stmt.bindLong(3, value.getPosition());
      }
    };
    // Binder for countries keyed by content. Both the shown delete and the shown select for this
    // table match on content_id alone.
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
        // position_in_content is primitive and bound directly. It is returned by
        // selectCountriesWithContentId, which applies no ORDER BY of its own.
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
    // Binder for cast_crew_min rows. The table has no content_id column, so these rows are not
    // tied to any content, and deleteCastCrewMin clears all of them at once.
    this.__insertionAdapterOfCastCrewMinimal = new EntityInsertionAdapter<CastCrewMinimal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cast_crew_min` (`position_in_content`,`sex`,`id`,`image`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CastCrewMinimal value) {
        // Primitive position, bound with no null check.
        stmt.bindLong(1, value.getPositionInContent());
        if (value.getSex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSex());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    // Binder for genres. id_key is written as its own first column, separate from genre_id, and
    // rows are later selected and deleted by content_id.
    this.__insertionAdapterOfGenreEntity = new EntityInsertionAdapter<GenreEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `genres` (`id_key`,`genre_id`,`content_id`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GenreEntity value) {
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
    // Binder for categories; the same adapter serves both insertCategory and insertCategories.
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
        // position may be null. selectAllCategoriesMinimal sorts by it, and SQLite puts NULLs
        // first in ascending order, so a category without a position is listed before one at
        // position 0.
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
    // Binder for the 24-column contents row, mixing text, plain integers and nullable booleans
    // stored as integers.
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
        // isFree is already numeric, so it is bound as-is; the boolean-typed fields at slots 13,
        // 19, 20 and 21 are converted first.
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
        // Maps a nullable Boolean onto SQLite's integer form: true gives 1, false gives 0 and null
        // stays NULL. The readers undo this with != 0.
        final Integer _tmp_1;
        _tmp_1 = value.getPosterLandscape() == null ? null : (value.getPosterLandscape() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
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
        final Integer _tmp_2;
        // Same nullable Boolean to 1/0 mapping, this time for is_liked.
        _tmp_2 = value.isLiked() == null ? null : (value.isLiked() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        // Same mapping for is_added_to_watchlist; the getter is named isAddedToWatchList.
        _tmp_3 = value.isAddedToWatchList() == null ? null : (value.isAddedToWatchList() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        // Same mapping for is_disliked.
        _tmp_4 = value.isDisliked() == null ? null : (value.isDisliked() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        if (value.getYears() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getYears());
        }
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
    // Binder for groups: id, title, slug and two nullable timestamps.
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
        // The slug stored here is what the LIKE and NOT LIKE filters in the slug lookups compare
        // against.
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
    // Binder for the group-to-content link. position_in_group drives both the ordering and the
    // LIMIT in the content reads, and the < filter in
    // selectGroupContentJoinsWithGroupIdWithPositionInLimit.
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
        // Primitive position, bound with no null check.
        stmt.bindLong(3, value.getPositionInGroup());
      }
    };
    // Deletes one category by category_id. The title, slug, position and timestamps of the passed
    // entity play no part in which row is removed.
    this.__deletionAdapterOfCategoryEntity = new EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categories` WHERE `category_id` = ?";
      }

      // A null id is bound as NULL, and category_id = NULL is never true in SQL, so nothing is
      // deleted in that case.
      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    // Matches on both ids, so only the single link between that group and that content is removed;
    // the other links of either side stay.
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
    // Deletes one post by post_id. Its contents_posts_join rows are removed by a separate
    // statement, not by this one.
    this.__preparedStmtOfDeletePostWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM posts WHERE post_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContentPostJoinsWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every post link of one content but leaves the posts rows themselves.
        final String _query = "DELETE from contents_posts_join WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCountryWithContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all country rows of one content; delete and insert work on the same content_id
        // key.
        final String _query = "DELETE from countries WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeasonsPostsJoinsWithSeasonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the links between one season and its posts, by season_id.
        final String _query = "DELETE FROM seasons_posts_join WHERE season_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeasonWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the season row itself; its contents_seasons_join links are not touched by this
        // statement.
        final String _query = "DELETE FROM seasons WHERE season_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCastCrewMin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every cast_crew_min row is removed.
        final String _query = "DELETE FROM cast_crew_min";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupContentJoinWithGroupIdContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the group-content deletion adapter, with ids supplied by the caller.
        final String _query = "DELETE FROM groups_contents_join WHERE group_id = ? AND content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupsWithCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: if category C is linked to groups G1 and G2, both groups rows go, even when G2
        // is also linked from another category, because the subquery looks at category_id only.
        // Running the join deletion for C first would leave the subquery empty and delete no
        // groups.
        final String _query = "DELETE FROM groups WHERE group_id IN (SELECT group_id FROM categories_groups_join WHERE category_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCategoryGroupJoinsWithCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one category, leaving the groups they pointed at in place.
        final String _query = "DELETE FROM categories_groups_join WHERE category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGenreWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on content_id, so all genres of one content are removed, whatever their genre_id
        // or id_key.
        final String _query = "DELETE from genres WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the categories table only; join rows and groups are left as they are.
        final String _query = "DELETE From categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the groups table only; both join tables that mention groups keep their rows.
        final String _query = "DELETE From groups";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the contents table only; group, post and season links keep their rows.
        final String _query = "DELETE From contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContentWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one content by content_id; its genres, countries and join rows need their own
        // statements.
        final String _query = "DELETE FROM contents WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one group by group_id, leaving its content links and its category links in
        // place.
        final String _query = "DELETE FROM groups WHERE group_id = ?";
        return _query;
      }
    };
  }

  // Reports that none of these queries needs a type converter: every column maps straight onto a
  // text or integer binding.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction. If any insert throws, the success mark is never set
  // and the batch is rolled back. Clashing rows are skipped by OR IGNORE rather than raising, so
  // an empty list simply commits an empty transaction.
  @Override
  public void insertPosts(final List<PostEntity> posts) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(posts);
      // Reached only if every insert returned normally. endTransaction in finally then commits, or
      // rolls back when an exception skipped this line. When called inside an outer transaction,
      // such as from performHomeUpdateTransaction, the commit waits for the outer one.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single join row in its own transaction; a duplicate key is ignored rather than raising.
  @Override
  public void insertCategoryGroupJoin(final CategoryGroupJoinEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryGroupJoinEntity.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all post links for a content in one transaction, so a failure midway keeps none of
  // them.
  @Override
  public void insertContentPostJoins(final List<ContentPostJoinEntity> contentPostJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentPostJoinEntity.insert(contentPostJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of seasons, all-or-nothing within the transaction.
  @Override
  public void insertSeasons(final List<SeasonEntity> seasons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeasonEntity.insert(seasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert of content-season links, all-or-nothing within the transaction.
  @Override
  public void insertContentSeasonsJoins(final List<ContentSeasonJoinEntity> contentSeasonJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentSeasonJoinEntity.insert(contentSeasonJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One country row; called once per country, each call in its own transaction unless an outer one
  // is open.
  @Override
  public void insertCountry(final CountryEntity country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One cast row per call. Pair it with deleteCastCrewMin to replace the table's contents, since
  // rows with clashing keys are ignored rather than updated.
  @Override
  public void insertCastCrewMin(final CastCrewMinimal minimalCastCrew) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCastCrewMinimal.insert(minimalCastCrew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One genre row per call, with the same OR IGNORE behaviour as the other inserts.
  @Override
  public void insertGenre(final GenreEntity genre) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGenreEntity.insert(genre);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertCategory, on the same adapter, committed as one unit.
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

  // Single category insert. An existing category with a clashing key is left unchanged, which is
  // why a replace needs a delete first.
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

  // Single content insert. An already stored content with a clashing key keeps its old values,
  // such as like_count and is_liked.
  @Override
  public void insertContent(final ContentEntity rowContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(rowContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insertContent, committed as one unit.
  @Override
  public void insertContents(final List<ContentEntity> rowContents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentEntity.insert(rowContents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single group insert with OR IGNORE semantics.
  @Override
  public void insertGroup(final GroupEntity group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch group insert, all-or-nothing within the transaction.
  @Override
  public void insertGroups(final List<GroupEntity> rowGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEntity.insert(rowGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One group-content link per call.
  @Override
  public void insertGroupContentJoin(final GroupContentJoinEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch of group-content links committed together; a clashing link is skipped while the others
  // still go in.
  @Override
  public void insertGroupContentJoins(final List<GroupContentJoinEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupContentJoinEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the key-only DELETE for the given category. The affected-row count that handle returns is
  // discarded, so deleting a missing category is silent.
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

  // Deletes the single link matching the row's group_id and content_id; its position_in_group is
  // ignored.
  @Override
  public void deleteGroupContentJoin(final GroupContentJoinEntity row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupContentJoinEntity.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs HomeDao's own assembly of the data for one category inside a transaction, so all the
  // reads it makes see one consistent state of the database.
  @Override
  public HomeDbData getHomeDbData(final String categoryId) {
    __db.beginTransaction();
    try {
      // The result is built before the success mark and returned only after endTransaction has run
      // in finally.
      HomeDbData _result = super.getHomeDbData(categoryId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps HomeDao's cast update in one transaction, so every DAO call it makes commits together or
  // is rolled back together when one throws.
  @Override
  public void performCastCrewMinUpdateTransaction(final List<CastCrewMinimal> castCrew) {
    __db.beginTransaction();
    try {
      super.performCastCrewMinUpdateTransaction(castCrew);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs HomeDao's update for a category, its groups and each group's contents as one transaction.
  // A failure anywhere rolls back the deletes and inserts it made through this class.
  @Override
  public void performHomeUpdateTransaction(final CategoryEntity category, final List<GroupEntity> groups,
      final ArrayList<Pair<FeedRestModel.CategoryRestModel.GroupRestModel, List<ContentEntity>>> groupsWithContents) {
    __db.beginTransaction();
    try {
      super.performHomeUpdateTransaction(category, groups, groupsWithContents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs HomeDao's handling of the given post models as one transaction, so a partial run leaves
  // no changes behind.
  @Override
  public void performPosts(
      final List<FeedRestModel.CategoryRestModel.GroupRestModel.ContentRestModel.PostRestModel> posts) {
    __db.beginTransaction();
    try {
      super.performPosts(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs HomeDao's category replacement in one transaction, so the database never shows a state
  // between its steps.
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

  // Deletes one post by id. The statement is acquired and bound before the transaction opens, and
  // released in finally after it closes, so it is returned even when the delete throws.
  @Override
  public void deletePostWithId(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostWithId.acquire();
    // A null id binds NULL, and post_id = NULL never matches, so the call then deletes nothing.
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

  // Drops all post links of one content; the posts themselves need deletePostWithId.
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

  // Clears a content's countries, for example ahead of inserting a fresh set with insertCountry.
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

  // Drops the post links of one season; a null id matches nothing.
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

  // Deletes one season row by id; links to it in contents_seasons_join are left untouched.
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

  // Clears the whole cast_crew_min table. There is nothing to bind, since the statement has no
  // parameters.
  @Override
  public void deleteCastCrewMin() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCastCrewMin.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCastCrewMin.release(_stmt);
    }
  }

  // Deletes the link between one group and one content. If either id is null, that slot binds NULL
  // and no row can match.
  @Override
  public void deleteGroupContentJoinWithGroupIdContentId(final String groupId, final String contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupContentJoinWithGroupIdContentId.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    if (contentId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, contentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupContentJoinWithGroupIdContentId.release(_stmt);
    }
  }

  // Deletes every group linked to the category. Call it before
  // deleteCategoryGroupJoinsWithCategoryId, because once the links are gone the subquery finds no
  // groups to delete.
  @Override
  public void deleteGroupsWithCategoryId(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupsWithCategoryId.acquire();
    if (categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupsWithCategoryId.release(_stmt);
    }
  }

  // Removes the category's link rows; run after deleteGroupsWithCategoryId when the groups should
  // go too.
  @Override
  public void deleteCategoryGroupJoinsWithCategoryId(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryGroupJoinsWithCategoryId.acquire();
    if (categoryId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryGroupJoinsWithCategoryId.release(_stmt);
    }
  }

  // Clears the genres of one content; the parameter is matched against content_id.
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

  // Wipes every category in one statement and transaction.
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

  // Wipes every group in one statement and transaction.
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

  // Wipes every content. After this, selectContentsWithGroupId returns no rows for any group,
  // since its INNER JOIN has no contents rows left to match.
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

  // Deletes one content row by id; a null id deletes nothing.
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

  // Deletes one group row by id; a null id deletes nothing.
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

  // Lists every category as id, title, background and slug, sorted by position. An empty table
  // gives an empty list, never null.
  @Override
  public List<CategoryMinimal> selectAllCategoriesMinimal() {
    final String _sql = "SELECT title, category_id, background_url, slug FROM categories ORDER BY position";
    // Pooled query with no arguments; the count passed to acquire must equal the number of ?
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db; the false flag leaves the cursor uncopied and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and the lookup throws if one is absent, so the SELECT list order
      // does not have to match the constructor's argument order.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      // The row count sizes the list up front.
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
        // The constructor takes the id first and the title second, the reverse of the SELECT list;
        // the by-name indexes above keep the two correctly paired.
        _item = new CategoryMinimal(_tmpCategoryId,_tmpTitle,_tmpBackgroundUrl,_tmpSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed first, then the query returned to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists a category's groups, matched through the join row's category_slug and ordered by
  // position_in_category, excluding groups whose slug matches groupSlug under LIKE.
  @Override
  public List<GroupMinimal> selectAllGroupsWithCategorySlugWithoutGroupSlug(final String categorySlug,
      final String groupSlug) {
    // LIKE treats % and _ in groupSlug as wildcards and ignores ASCII case, so "featured" also
    // excludes "Featured" and "%" excludes every group. A group with a NULL slug gives NULL for
    // NOT LIKE and is dropped as well, and a null groupSlug or categorySlug returns no rows.
    final String _sql = "SELECT title, groups.group_id FROM groups INNER JOIN categories_groups_join ON groups.group_id = categories_groups_join.group_id WHERE category_slug = ? AND groups.slug NOT LIKE ? ORDER BY position_in_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (categorySlug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categorySlug);
    }
    if (groupSlug == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupSlug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      // Results arrive already sorted by SQL, and the list keeps that order.
      final List<GroupMinimal> _result = new ArrayList<GroupMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMinimal _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new GroupMinimal(_tmpGroupId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the group in a category whose slug matches groupSlug under LIKE. With several matches,
  // only the one with the lowest position_in_category is returned; with none, the result is null.
  @Override
  public GroupMinimal selectGroupWithCategorySlugAndGroupSlug(final String categorySlug,
      final String groupSlug) {
    // Same join as the exclusion query above, with LIKE in place of NOT LIKE, so the two split a
    // category's groups between them.
    final String _sql = "SELECT title, groups.group_id FROM groups INNER JOIN categories_groups_join ON groups.group_id = categories_groups_join.group_id WHERE category_slug = ? AND groups.slug LIKE ? ORDER BY position_in_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (categorySlug == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categorySlug);
    }
    if (groupSlug == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, groupSlug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final GroupMinimal _result;
      // moveToFirst reads only the top row of the sorted result; false means nothing matched.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result = new GroupMinimal(_tmpGroupId,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each post of a content as its id and length, in the content's position order. Posts
  // with no link row for this content are not returned, because the JOIN is inner.
  @Override
  public List<PostLength> selectPostsWithContentId(final String contentId) {
    // length is unqualified; it resolves to the posts column because the join table has no column
    // of that name.
    final String _sql = "SELECT posts.post_id, length FROM posts JOIN contents_posts_join ON posts.post_id = contents_posts_join.post_id WHERE content_id = ? ORDER BY contents_posts_join.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final List<PostLength> _result = new ArrayList<PostLength>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostLength _item;
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        // length is read as a nullable Long, so a NULL length stays null instead of becoming 0.
        final Long _tmpLength;
        if (_cursor.isNull(_cursorIndexOfLength)) {
          _tmpLength = null;
        } else {
          _tmpLength = _cursor.getLong(_cursorIndexOfLength);
        }
        _item = new PostLength(_tmpPostId,_tmpLength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all countries of a content. SQL gives no order here, so callers needing a fixed order
  // have position_in_content to sort by.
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
        // The entity field is a primitive int, so this column is read without a null check.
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

  // Returns all genre rows of a content, in no SQL-defined order.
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
        // id_key goes into the entity's key field, which the insert binder reads back with getKey.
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

  // Returns the first contents of a group by position_in_group as id, poster, landscape flag and
  // title. Example: with 25 linked contents and limit 10, positions are sorted and the first 10
  // are returned. A limit of 0 gives an empty list, and a negative one puts no cap on the rows.
  @Override
  public List<ContentMinimal> selectContentsWithGroupId(final String groupId, final int limit) {
    // INNER JOIN skips link rows whose content has no contents row, so fewer than limit rows can
    // come back even when the group has more links.
    final String _sql = "SELECT contents.content_id, poster_landscape, poster_url, title FROM contents INNER JOIN groups_contents_join ON contents.content_id = groups_contents_join.content_id WHERE group_id = ? ORDER BY position_in_group LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    // limit is a primitive int, so slot 2 always gets a number.
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosterLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_landscape");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<ContentMinimal> _result = new ArrayList<ContentMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentMinimal _item;
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final Boolean _tmpPosterLandscape;
        // The stored integer becomes a Boolean: NULL stays null, 0 becomes false and any other
        // value becomes true, so 1 and 2 both read as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfPosterLandscape)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfPosterLandscape);
        }
        _tmpPosterLandscape = _tmp == null ? null : _tmp != 0;
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // The constructor takes posterUrl before posterLandscape, unlike the SELECT list; the
        // name-based indexes keep them paired.
        _item = new ContentMinimal(_tmpContentId,_tmpPosterUrl,_tmpPosterLandscape,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the raw link rows of a group whose position_in_group is strictly below positionLimit,
  // in no SQL-defined order. Example: with limit 5, rows at positions 2 and 4 come back while 5
  // and 7 do not.
  @Override
  public List<GroupContentJoinEntity> selectGroupContentJoinsWithGroupIdWithPositionInLimit(
      final String groupId, final int positionLimit) {
    final String _sql = "SELECT * from groups_contents_join WHERE group_id = ? AND position_in_group < ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    // positionLimit is bound as a number, so the comparison is numeric, not textual.
    _statement.bindLong(2, positionLimit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPositionInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_group");
      final List<GroupContentJoinEntity> _result = new ArrayList<GroupContentJoinEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupContentJoinEntity _item;
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final int _tmpPositionInGroup;
        _tmpPositionInGroup = _cursor.getInt(_cursorIndexOfPositionInGroup);
        _item = new GroupContentJoinEntity(_tmpGroupId,_tmpContentId,_tmpPositionInGroup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same join, filter, ordering and LIMIT as selectContentsWithGroupId, but each row is a full
  // ContentEntity with all 24 columns.
  @Override
  public List<ContentEntity> selectFeaturedContentsWithGroupId(final String groupId,
      final int limit) {
    final String _sql = "SELECT contents.* FROM contents INNER JOIN groups_contents_join ON contents.content_id = groups_contents_join.content_id WHERE group_id = ? ORDER BY position_in_group LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // contents.* spans all 24 columns of the table; each is looked up by name and the lookup
      // throws if a schema change drops one.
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
      final int _cursorIndexOfIsAddedToWatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentEntity _item;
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
        // is_free stays a nullable Integer and is not converted to Boolean, matching how the
        // insert binder writes it.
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
        // The timestamps in this mapping are read as nullable Integers through getInt.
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
        // is_liked, is_added_to_watchlist and is_disliked go through the same NULL, zero and
        // nonzero to Boolean mapping as poster_landscape.
        final Boolean _tmpIsLiked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        _tmpIsLiked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsAddedToWatchList;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToWatchList);
        }
        _tmpIsAddedToWatchList = _tmp_2 == null ? null : _tmp_2 != 0;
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
        // Arguments follow ContentEntity's constructor order, which matches the column order of
        // the insert statement.
        _item = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked,_tmpIsAddedToWatchList,_tmpIsDisliked,_tmpYears,_tmpRate,_tmpQuality);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up posts by id but reads only post_id. The list is empty when no post has this id, which
  // makes it usable as an existence check.
  @Override
  public List<PostEntity> selectPostsWithId(final String postId) {
    final String _sql = "SELECT post_id FROM posts  WHERE post_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (postId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, postId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostEntity _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Every field except the id is null, so callers must not read titles, lengths or other
        // data from these objects.
        _item = new PostEntity(_tmpId,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many seasons rows are linked to the content through contents_seasons_join. A null
  // contentId matches no links and yields 0.
  @Override
  public int selectSeasonsWithContentId(final String contentId) {
    // COUNT(*) without GROUP BY always returns exactly one row, so the ORDER BY cannot change the
    // number.
    final String _sql = "SELECT COUNT(*) FROM seasons JOIN contents_seasons_join ON seasons.season_id = contents_seasons_join.season_id WHERE contents_seasons_join.content_id = ? ORDER BY contents_seasons_join.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor with no row; with a single COUNT row the value is read
      // from column 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one full content by id, or null when no row has that id. With more than one match, only
  // the first row read is returned.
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
      final int _cursorIndexOfIsAddedToWatchList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added_to_watchlist");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
      final int _cursorIndexOfYears = CursorUtil.getColumnIndexOrThrow(_cursor, "years");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final ContentEntity _result;
      // Only the first row is mapped; the field reads below are the same as in
      // selectFeaturedContentsWithGroupId.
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
        _tmpIsLiked = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpIsAddedToWatchList;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAddedToWatchList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAddedToWatchList);
        }
        _tmpIsAddedToWatchList = _tmp_2 == null ? null : _tmp_2 != 0;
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
        // Same 24-argument constructor call, built from a single row.
        _result = new ContentEntity(_tmpContentId,_tmpTrailerId,_tmpAgeRating,_tmpVanityUrl,_tmpDescription,_tmpContentType,_tmpContentLocale,_tmpIsFree,_tmpReleaseYear,_tmpTagline,_tmpPosterUrl,_tmpAddTimestamp,_tmpPosterLandscape,_tmpTitle,_tmpDislikeCount,_tmpLikeCount,_tmpBackgroundUrl,_tmpLastUpdateTimestamp,_tmpIsLiked,_tmpIsAddedToWatchList,_tmpIsDisliked,_tmpYears,_tmpRate,_tmpQuality);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one full category by id, or null when it is absent; a null id always gives null.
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
      if(_cursor.moveToFirst()) {
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // position stays a nullable Integer, so an unset position comes back as null rather than
        // 0.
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
        // The category timestamps are read as nullable Longs through getLong, so 64-bit values
        // keep their full range.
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
        // Argument order matches the insert binder's column order: id, position, title, slug,
        // background, then the two timestamps.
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

  // Returns every cast_crew_min row in no SQL-defined order; position_in_content is included for
  // sorting. An empty table gives an empty list.
  @Override
  public List<CastCrewMinimal> selectCastCrewMin() {
    final String _sql = "SELECT * FROM cast_crew_min";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPositionInContent = CursorUtil.getColumnIndexOrThrow(_cursor, "position_in_content");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<CastCrewMinimal> _result = new ArrayList<CastCrewMinimal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CastCrewMinimal _item;
        final int _tmpPositionInContent;
        // position_in_content maps to a primitive int and is read without a null check.
        _tmpPositionInContent = _cursor.getInt(_cursorIndexOfPositionInContent);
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Constructor order matches the insert column order: position, sex, id, image, title.
        _item = new CastCrewMinimal(_tmpPositionInContent,_tmpSex,_tmpId,_tmpImage,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
