package com.peltadex;

import androidx.room.B;
import androidx.room.J;
import androidx.room.aa;
import androidx.room.ca;

import com.peltadex.actor.data.ActorDao;
import com.peltadex.actor.data.ActorDao_Impl;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.ads.jwads.data.JWAdsDao_Impl;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.categoryselection.data.CategoriesDao_Impl;
import com.peltadex.comments.data.CommentsDao;
import com.peltadex.comments.data.CommentsDao_Impl;
import com.peltadex.group.data.GroupDao;
import com.peltadex.group.data.GroupDao_Impl;
import com.peltadex.home.data.HomeDao;
import com.peltadex.home.data.HomeDao_Impl;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.FeedDao_Impl;
import com.peltadex.tellycore.database.UsersDao;
import com.peltadex.tellycore.database.UsersDao_Impl;
import com.peltadex.videodetail.data.DetailDao;
import com.peltadex.videodetail.data.DetailDao_Impl;
import com.peltadex.watchlist.data.WatchlistDao;
import com.peltadex.watchlist.data.WatchlistDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with thirty entity tables and ten DAOs. The table names are listed in five places:
 * create, drop, validate, invalidation tracking and clear. All five name the same thirty tables in
 * the same order, so a table added or renamed has to change in all five.
 */
public final class TellyDatabase_Impl extends TellyDatabase {
  /**
   * Each DAO field starts null and is filled at most once, by its getter below. The fields are
   * volatile so that the unlocked first read in a getter sees either null or a fully constructed
   * DAO, never a partly built one.
   */
  private volatile FeedDao _feedDao;

  private volatile HomeDao _homeDao;

  private volatile GroupDao _groupDao;

  private volatile DetailDao _detailDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile UsersDao _usersDao;

  private volatile CommentsDao _commentsDao;

  private volatile WatchlistDao _watchlistDao;

  private volatile JWAdsDao _jWAdsDao;

  private volatile ActorDao _actorDao;

  /**
   * Builds the open helper. The anonymous callback holds the whole schema: the statements that
   * create and drop the tables, the lifecycle hooks, and the check that an existing file matches
   * the declared shapes.
   */
  @Override
  protected b.s.a.c_2 createOpenHelper(B configuration) {
    final ca _openCallback = new ca(configuration, new ca.a_2(25) {
      // Every statement uses IF NOT EXISTS. Running this against a file that already holds some of
      // the tables creates only the missing ones and leaves existing rows untouched.
      @Override
      public void createAllTables(b.s.a.b_2 _db) {
        _db.e("CREATE TABLE IF NOT EXISTS `categories` (`category_id` TEXT NOT NULL, `position` INTEGER, `title` TEXT, `slug` TEXT, `background_url` TEXT, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, PRIMARY KEY(`category_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `groups` (`group_id` TEXT NOT NULL, `title` TEXT, `slug` TEXT, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, PRIMARY KEY(`group_id`))");
        // This is the widest table. Its twenty-four columns match the validation map sized 24
        // below. Only content_id is NOT NULL, so every other column may come back null.
        _db.e("CREATE TABLE IF NOT EXISTS `contents` (`content_id` TEXT NOT NULL, `trailer_id` TEXT, `age_rating` TEXT, `vanity_url` TEXT, `description` TEXT, `content_type` TEXT, `content_locale` TEXT, `is_free` INTEGER, `release_year` INTEGER, `tagline` TEXT, `poster_url` TEXT, `add_timestamp` INTEGER, `poster_landscape` INTEGER, `title` TEXT, `dislike_count` INTEGER, `like_count` INTEGER, `background_url` TEXT, `last_update_timestamp` INTEGER, `is_liked` INTEGER, `is_added_to_watchlist` INTEGER, `is_disliked` INTEGER, `years` TEXT, `rate` INTEGER, `quality` INTEGER, PRIMARY KEY(`content_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `seasons` (`season_id` TEXT NOT NULL, `season_number` INTEGER, `description` TEXT, `poster_url` TEXT, `episode_count` INTEGER, PRIMARY KEY(`season_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `posts` (`post_id` TEXT NOT NULL, `guid` TEXT, `title` TEXT, `message` TEXT, `media_url` TEXT, `thumb` TEXT, `media_id` TEXT, `media_jw_id` TEXT, `media_source` TEXT, `user_id` TEXT, `entity_id` TEXT, `entity_type` TEXT, `length` INTEGER, `season` INTEGER, `episode` INTEGER, `premium` INTEGER, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, `alternative_url` TEXT, PRIMARY KEY(`post_id`))");
        // The composite key (category_id, group_id) lets a group appear at most once per category,
        // and inserting the same pair again collides on the key. position_in_category and
        // category_slug are NOT NULL but outside the key, so two groups may share a position.
        _db.e("CREATE TABLE IF NOT EXISTS `categories_groups_join` (`category_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `position_in_category` INTEGER NOT NULL, `category_slug` TEXT NOT NULL, PRIMARY KEY(`category_id`, `group_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `groups_contents_join` (`group_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `position_in_group` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `content_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `contents_seasons_join` (`content_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `season_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `seasons_posts_join` (`season_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`season_id`, `post_id`))");
        // Keyed by id_key alone, not by genre_id. The same genre_id can therefore be stored
        // several times, once per content_id for example, as long as each row has its own id_key.
        _db.e("CREATE TABLE IF NOT EXISTS `genres` (`id_key` TEXT NOT NULL, `genre_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id_key`))");
        _db.e("CREATE TABLE IF NOT EXISTS `contents_genres_join` (`content_id` TEXT NOT NULL, `genre_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `genre_id`))");
        // actors, creators and directors share one layout. Their key is (content_id,
        // position_in_content), so each content holds at most one name per position, and the name
        // itself may be null.
        _db.e("CREATE TABLE IF NOT EXISTS `actors` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `creators` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `directors` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `contents_posts_join` (`content_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `post_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `comments` (`comment_id` TEXT NOT NULL, `user_id` TEXT, `comment` TEXT, `time` INTEGER, PRIMARY KEY(`comment_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `solrinex_id` INTEGER, `avatar` TEXT, `name` TEXT, `first_name` TEXT, `last_name` TEXT, `vanity_url` TEXT, `channel_count` INTEGER, `follower_count` INTEGER, `following_count` INTEGER, `post_count` INTEGER, `like_count` INTEGER, `add_timestamp` INTEGER, PRIMARY KEY(`user_id`))");
        // Unlike the other join tables, position is part of the key here. So the same post and
        // comment pair can be stored at more than one position: (p1, c1, 0) and (p1, c1, 3) are
        // both accepted.
        _db.e("CREATE TABLE IF NOT EXISTS `posts_comments_join` (`post_id` TEXT NOT NULL, `comment_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`post_id`, `comment_id`, `position`))");
        // Keyed by content_id alone, so a content appears here at most once, and position is NOT
        // NULL but not unique. The columns differ from contents: this table adds position and
        // lacks is_liked, is_added_to_watchlist, is_disliked, years, rate and quality. A row
        // cannot be copied between the two tables column for column.
        _db.e("CREATE TABLE IF NOT EXISTS `watchlist_contents` (`content_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `trailer_id` TEXT, `age_rating` TEXT, `vanity_url` TEXT, `description` TEXT, `content_type` TEXT, `content_locale` TEXT, `is_free` INTEGER, `release_year` INTEGER, `tagline` TEXT, `poster_url` TEXT, `add_timestamp` INTEGER, `poster_landscape` INTEGER, `title` TEXT, `dislike_count` INTEGER, `like_count` INTEGER, `background_url` TEXT, `last_update_timestamp` INTEGER, PRIMARY KEY(`content_id`))");
        // jw_ads_config and jw_ads_breaks use the same key, (postGuid, lastPosition). Each table
        // holds at most one row per pair of post guid and position.
        _db.e("CREATE TABLE IF NOT EXISTS `jw_ads_config` (`postGuid` TEXT NOT NULL, `lastPosition` INTEGER NOT NULL, `client` TEXT, `skipOffset` INTEGER, `skipMessage` TEXT, `skipText` TEXT, `message` TEXT, PRIMARY KEY(`postGuid`, `lastPosition`))");
        _db.e("CREATE TABLE IF NOT EXISTS `jw_ads_breaks` (`postGuid` TEXT NOT NULL, `lastPosition` INTEGER NOT NULL, `offset` TEXT, `skippable` INTEGER, `url` TEXT, PRIMARY KEY(`postGuid`, `lastPosition`))");
        _db.e("CREATE TABLE IF NOT EXISTS `countries` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `label` TEXT, `value` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `cast_crew` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `sex` TEXT, `id` TEXT, `image` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // Keyed by cast_id alone, so each cast id holds a single image, and a second insert for
        // the same id collides on the key.
        _db.e("CREATE TABLE IF NOT EXISTS `cast_images` (`cast_id` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`cast_id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `more_like_this` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `poster` TEXT, `year` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `trailers` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `media_id` TEXT, `title` TEXT, `poster` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // This is the only per-content list table without content_id. Its key is
        // position_in_content alone, so the table holds one row per position overall. Rows for a
        // second content at a position that is already used collide with the first.
        _db.e("CREATE TABLE IF NOT EXISTS `cast_crew_min` (`position_in_content` INTEGER NOT NULL, `sex` TEXT, `id` TEXT, `image` TEXT, `title` TEXT, PRIMARY KEY(`position_in_content`))");
        _db.e("CREATE TABLE IF NOT EXISTS `actors_full` (`actor_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `bio` TEXT, `dob` TEXT, `image` TEXT, `isLiked` INTEGER, `instagram` TEXT, `twitter` TEXT, `facebook` TEXT, `youtube` TEXT, `snapchat` TEXT, `boutiqat` TEXT, `website` TEXT, `country_label` TEXT, `country_value` TEXT, PRIMARY KEY(`actor_id`))");
        // extra and titles are keyed by actor_id plus a second column, mediaId and id
        // respectively. Each actor therefore holds at most one row per media id and one per title
        // id, while actors_full above holds one row per actor.
        _db.e("CREATE TABLE IF NOT EXISTS `extra` (`actor_id` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT, `thumb` TEXT, PRIMARY KEY(`actor_id`, `mediaId`))");
        _db.e("CREATE TABLE IF NOT EXISTS `titles` (`actor_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `poster` TEXT, `year` TEXT, PRIMARY KEY(`actor_id`, `id`))");
        // This bookkeeping table sits outside the thirty entity tables. It is not listed in
        // dropAllTables, createInvalidationTracker or clearAllTables, so its row survives both a
        // full drop and a clear.
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is the INTEGER PRIMARY KEY and the insert uses OR REPLACE, so running this again
        // replaces the single row instead of adding a second one. The hash written here is the
        // same string that is passed first after this callback when it is constructed. Changing
        // one without the other leaves them different.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0ab0c5633d7339e6d72230219621eb4')");
      }

      // IF EXISTS keeps each drop from failing when the table is already gone, so this also works
      // on a partial schema. A table left off this list would survive the drop, and
      // createAllTables would then keep its old shape because of IF NOT EXISTS.
      @Override
      public void dropAllTables(b.s.a.b_2 _db) {
        _db.e("DROP TABLE IF EXISTS `categories`");
        _db.e("DROP TABLE IF EXISTS `groups`");
        _db.e("DROP TABLE IF EXISTS `contents`");
        _db.e("DROP TABLE IF EXISTS `seasons`");
        _db.e("DROP TABLE IF EXISTS `posts`");
        _db.e("DROP TABLE IF EXISTS `categories_groups_join`");
        _db.e("DROP TABLE IF EXISTS `groups_contents_join`");
        _db.e("DROP TABLE IF EXISTS `contents_seasons_join`");
        _db.e("DROP TABLE IF EXISTS `seasons_posts_join`");
        _db.e("DROP TABLE IF EXISTS `genres`");
        _db.e("DROP TABLE IF EXISTS `contents_genres_join`");
        _db.e("DROP TABLE IF EXISTS `actors`");
        _db.e("DROP TABLE IF EXISTS `creators`");
        _db.e("DROP TABLE IF EXISTS `directors`");
        _db.e("DROP TABLE IF EXISTS `contents_posts_join`");
        _db.e("DROP TABLE IF EXISTS `comments`");
        _db.e("DROP TABLE IF EXISTS `users`");
        _db.e("DROP TABLE IF EXISTS `posts_comments_join`");
        _db.e("DROP TABLE IF EXISTS `watchlist_contents`");
        _db.e("DROP TABLE IF EXISTS `jw_ads_config`");
        _db.e("DROP TABLE IF EXISTS `jw_ads_breaks`");
        _db.e("DROP TABLE IF EXISTS `countries`");
        _db.e("DROP TABLE IF EXISTS `cast_crew`");
        _db.e("DROP TABLE IF EXISTS `cast_images`");
        _db.e("DROP TABLE IF EXISTS `more_like_this`");
        _db.e("DROP TABLE IF EXISTS `trailers`");
        _db.e("DROP TABLE IF EXISTS `cast_crew_min`");
        _db.e("DROP TABLE IF EXISTS `actors_full`");
        _db.e("DROP TABLE IF EXISTS `extra`");
        _db.e("DROP TABLE IF EXISTS `titles`");
        // The registered callbacks run only after every table is dropped. mCallbacks may be null,
        // so it is checked first. The size is read once before the loop, so a callback appended
        // while the loop runs is not called in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((aa.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      // No tables are created here; createAllTables does that. This only passes the database to
      // each registered callback, in list order.
      @Override
      protected void onCreate(b.s.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((aa.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // The database field is assigned and the invalidation tracker initialised before any
      // registered callback receives the database, so callbacks see both in place.
      @Override
      public void onOpen(b.s.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((aa.b_2) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      // This is the only step before a migration. onPostMigrate below is empty, so no step runs
      // after one.
      @Override
      public void onPreMigrate(b.s.a.b_2 _db) {
        androidx.room.b.c_2.a(_db);
      }

      // Checks each table of the open file against the shape declared here, in the same order as
      // createAllTables. It returns at the first table that differs, so one call reports at most
      // one mismatch and does not examine the tables after it. A failing result carries false and
      // a message naming the table, its entity class, the expected shape and the found shape.
      @Override
      protected ca.b_2 onValidateSchema(b.s.a.b_2 _db) {
        // Each map's initial capacity equals the table's column count, seven here. The capacity
        // only sizes the map. A column added here must also be added to the CREATE statement
        // above, or the expected and found shapes will differ.
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCategories = new HashMap<String, androidx.room.b.f_2.a_2>(7);
        // In every column entry, the third argument is true exactly for the columns declared NOT
        // NULL in the CREATE statement. The fourth argument is the column's place in the PRIMARY
        // KEY clause, or 0 for a column outside the key. Here category_id is the only key column,
        // so it gets true and 1, and the other six columns get false and 0.
        _columnsCategories.put("category_id", new androidx.room.b.f_2.a_2("category_id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCategories.put("slug", new androidx.room.b.f_2.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsCategories.put("background_url", new androidx.room.b.f_2.a_2("background_url", "TEXT", false, 0, null, 1));
        _columnsCategories.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("last_update_timestamp", new androidx.room.b.f_2.a_2("last_update_timestamp", "INTEGER", false, 0, null, 1));
        // No CREATE statement above declares a foreign key or an index, and every table gets empty
        // sets here to match.
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCategories = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCategories = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCategories = new androidx.room.b.f_2("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final androidx.room.b.f_2 _existingCategories = androidx.room.b.f_2.a(_db, "categories");
        // The message puts the entity class in parentheses after the table name, followed by "
        // Expected:" and " Found:" sections on their own lines.
        if (! _infoCategories.equals(_existingCategories)) {
          return new ca.b_2(false, "categories(com.peltadex.tellycore.database.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsGroups = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        _columnsGroups.put("group_id", new androidx.room.b.f_2.a_2("group_id", "TEXT", true, 1, null, 1));
        _columnsGroups.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsGroups.put("slug", new androidx.room.b.f_2.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsGroups.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsGroups.put("last_update_timestamp", new androidx.room.b.f_2.a_2("last_update_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysGroups = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesGroups = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoGroups = new androidx.room.b.f_2("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final androidx.room.b.f_2 _existingGroups = androidx.room.b.f_2.a(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new ca.b_2(false, "groups(com.peltadex.tellycore.database.entities.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsContents = new HashMap<String, androidx.room.b.f_2.a_2>(24);
        _columnsContents.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsContents.put("trailer_id", new androidx.room.b.f_2.a_2("trailer_id", "TEXT", false, 0, null, 1));
        _columnsContents.put("age_rating", new androidx.room.b.f_2.a_2("age_rating", "TEXT", false, 0, null, 1));
        _columnsContents.put("vanity_url", new androidx.room.b.f_2.a_2("vanity_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("description", new androidx.room.b.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsContents.put("content_type", new androidx.room.b.f_2.a_2("content_type", "TEXT", false, 0, null, 1));
        _columnsContents.put("content_locale", new androidx.room.b.f_2.a_2("content_locale", "TEXT", false, 0, null, 1));
        _columnsContents.put("is_free", new androidx.room.b.f_2.a_2("is_free", "INTEGER", false, 0, null, 1));
        _columnsContents.put("release_year", new androidx.room.b.f_2.a_2("release_year", "INTEGER", false, 0, null, 1));
        _columnsContents.put("tagline", new androidx.room.b.f_2.a_2("tagline", "TEXT", false, 0, null, 1));
        _columnsContents.put("poster_url", new androidx.room.b.f_2.a_2("poster_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsContents.put("poster_landscape", new androidx.room.b.f_2.a_2("poster_landscape", "INTEGER", false, 0, null, 1));
        _columnsContents.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsContents.put("dislike_count", new androidx.room.b.f_2.a_2("dislike_count", "INTEGER", false, 0, null, 1));
        _columnsContents.put("like_count", new androidx.room.b.f_2.a_2("like_count", "INTEGER", false, 0, null, 1));
        _columnsContents.put("background_url", new androidx.room.b.f_2.a_2("background_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("last_update_timestamp", new androidx.room.b.f_2.a_2("last_update_timestamp", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_liked", new androidx.room.b.f_2.a_2("is_liked", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_added_to_watchlist", new androidx.room.b.f_2.a_2("is_added_to_watchlist", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_disliked", new androidx.room.b.f_2.a_2("is_disliked", "INTEGER", false, 0, null, 1));
        _columnsContents.put("years", new androidx.room.b.f_2.a_2("years", "TEXT", false, 0, null, 1));
        _columnsContents.put("rate", new androidx.room.b.f_2.a_2("rate", "INTEGER", false, 0, null, 1));
        _columnsContents.put("quality", new androidx.room.b.f_2.a_2("quality", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysContents = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesContents = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoContents = new androidx.room.b.f_2("contents", _columnsContents, _foreignKeysContents, _indicesContents);
        final androidx.room.b.f_2 _existingContents = androidx.room.b.f_2.a(_db, "contents");
        if (! _infoContents.equals(_existingContents)) {
          return new ca.b_2(false, "contents(com.peltadex.tellycore.database.entities.ContentEntity).\n"
                  + " Expected:\n" + _infoContents + "\n"
                  + " Found:\n" + _existingContents);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsSeasons = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        _columnsSeasons.put("season_id", new androidx.room.b.f_2.a_2("season_id", "TEXT", true, 1, null, 1));
        _columnsSeasons.put("season_number", new androidx.room.b.f_2.a_2("season_number", "INTEGER", false, 0, null, 1));
        _columnsSeasons.put("description", new androidx.room.b.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("poster_url", new androidx.room.b.f_2.a_2("poster_url", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("episode_count", new androidx.room.b.f_2.a_2("episode_count", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysSeasons = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesSeasons = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoSeasons = new androidx.room.b.f_2("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final androidx.room.b.f_2 _existingSeasons = androidx.room.b.f_2.a(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new ca.b_2(false, "seasons(com.peltadex.tellycore.database.entities.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsPosts = new HashMap<String, androidx.room.b.f_2.a_2>(19);
        _columnsPosts.put("post_id", new androidx.room.b.f_2.a_2("post_id", "TEXT", true, 1, null, 1));
        _columnsPosts.put("guid", new androidx.room.b.f_2.a_2("guid", "TEXT", false, 0, null, 1));
        _columnsPosts.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPosts.put("message", new androidx.room.b.f_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_url", new androidx.room.b.f_2.a_2("media_url", "TEXT", false, 0, null, 1));
        _columnsPosts.put("thumb", new androidx.room.b.f_2.a_2("thumb", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_id", new androidx.room.b.f_2.a_2("media_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_jw_id", new androidx.room.b.f_2.a_2("media_jw_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_source", new androidx.room.b.f_2.a_2("media_source", "TEXT", false, 0, null, 1));
        _columnsPosts.put("user_id", new androidx.room.b.f_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("entity_id", new androidx.room.b.f_2.a_2("entity_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("entity_type", new androidx.room.b.f_2.a_2("entity_type", "TEXT", false, 0, null, 1));
        _columnsPosts.put("length", new androidx.room.b.f_2.a_2("length", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("season", new androidx.room.b.f_2.a_2("season", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("episode", new androidx.room.b.f_2.a_2("episode", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("premium", new androidx.room.b.f_2.a_2("premium", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("last_update_timestamp", new androidx.room.b.f_2.a_2("last_update_timestamp", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("alternative_url", new androidx.room.b.f_2.a_2("alternative_url", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysPosts = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesPosts = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoPosts = new androidx.room.b.f_2("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final androidx.room.b.f_2 _existingPosts = androidx.room.b.f_2.a(_db, "posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new ca.b_2(false, "posts(com.peltadex.tellycore.database.entities.PostEntity).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        // This is a composite key. category_id is key column 1 and group_id is key column 2,
        // following the order in PRIMARY KEY(`category_id`, `group_id`).
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCategoriesGroupsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(4);
        _columnsCategoriesGroupsJoin.put("category_id", new androidx.room.b.f_2.a_2("category_id", "TEXT", true, 1, null, 1));
        _columnsCategoriesGroupsJoin.put("group_id", new androidx.room.b.f_2.a_2("group_id", "TEXT", true, 2, null, 1));
        // The column is NOT NULL but not part of the key, hence true with 0. The same pairing
        // appears for every non-key NOT NULL column, such as the join positions and the genres
        // ids.
        _columnsCategoriesGroupsJoin.put("position_in_category", new androidx.room.b.f_2.a_2("position_in_category", "INTEGER", true, 0, null, 1));
        _columnsCategoriesGroupsJoin.put("category_slug", new androidx.room.b.f_2.a_2("category_slug", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCategoriesGroupsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCategoriesGroupsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCategoriesGroupsJoin = new androidx.room.b.f_2("categories_groups_join", _columnsCategoriesGroupsJoin, _foreignKeysCategoriesGroupsJoin, _indicesCategoriesGroupsJoin);
        final androidx.room.b.f_2 _existingCategoriesGroupsJoin = androidx.room.b.f_2.a(_db, "categories_groups_join");
        if (! _infoCategoriesGroupsJoin.equals(_existingCategoriesGroupsJoin)) {
          return new ca.b_2(false, "categories_groups_join(com.peltadex.tellycore.database.entities.CategoryGroupJoinEntity).\n"
                  + " Expected:\n" + _infoCategoriesGroupsJoin + "\n"
                  + " Found:\n" + _existingCategoriesGroupsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsGroupsContentsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsGroupsContentsJoin.put("group_id", new androidx.room.b.f_2.a_2("group_id", "TEXT", true, 1, null, 1));
        _columnsGroupsContentsJoin.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 2, null, 1));
        _columnsGroupsContentsJoin.put("position_in_group", new androidx.room.b.f_2.a_2("position_in_group", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysGroupsContentsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesGroupsContentsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoGroupsContentsJoin = new androidx.room.b.f_2("groups_contents_join", _columnsGroupsContentsJoin, _foreignKeysGroupsContentsJoin, _indicesGroupsContentsJoin);
        final androidx.room.b.f_2 _existingGroupsContentsJoin = androidx.room.b.f_2.a(_db, "groups_contents_join");
        if (! _infoGroupsContentsJoin.equals(_existingGroupsContentsJoin)) {
          return new ca.b_2(false, "groups_contents_join(com.peltadex.tellycore.database.entities.GroupContentJoinEntity).\n"
                  + " Expected:\n" + _infoGroupsContentsJoin + "\n"
                  + " Found:\n" + _existingGroupsContentsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsContentsSeasonsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsContentsSeasonsJoin.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsSeasonsJoin.put("season_id", new androidx.room.b.f_2.a_2("season_id", "TEXT", true, 2, null, 1));
        _columnsContentsSeasonsJoin.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysContentsSeasonsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesContentsSeasonsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoContentsSeasonsJoin = new androidx.room.b.f_2("contents_seasons_join", _columnsContentsSeasonsJoin, _foreignKeysContentsSeasonsJoin, _indicesContentsSeasonsJoin);
        final androidx.room.b.f_2 _existingContentsSeasonsJoin = androidx.room.b.f_2.a(_db, "contents_seasons_join");
        if (! _infoContentsSeasonsJoin.equals(_existingContentsSeasonsJoin)) {
          return new ca.b_2(false, "contents_seasons_join(com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity).\n"
                  + " Expected:\n" + _infoContentsSeasonsJoin + "\n"
                  + " Found:\n" + _existingContentsSeasonsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsSeasonsPostsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsSeasonsPostsJoin.put("season_id", new androidx.room.b.f_2.a_2("season_id", "TEXT", true, 1, null, 1));
        _columnsSeasonsPostsJoin.put("post_id", new androidx.room.b.f_2.a_2("post_id", "TEXT", true, 2, null, 1));
        _columnsSeasonsPostsJoin.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysSeasonsPostsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesSeasonsPostsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoSeasonsPostsJoin = new androidx.room.b.f_2("seasons_posts_join", _columnsSeasonsPostsJoin, _foreignKeysSeasonsPostsJoin, _indicesSeasonsPostsJoin);
        final androidx.room.b.f_2 _existingSeasonsPostsJoin = androidx.room.b.f_2.a(_db, "seasons_posts_join");
        if (! _infoSeasonsPostsJoin.equals(_existingSeasonsPostsJoin)) {
          return new ca.b_2(false, "seasons_posts_join(com.peltadex.tellycore.database.entities.SeasonPostJoinEntity).\n"
                  + " Expected:\n" + _infoSeasonsPostsJoin + "\n"
                  + " Found:\n" + _existingSeasonsPostsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsGenres = new HashMap<String, androidx.room.b.f_2.a_2>(4);
        // Only id_key carries key position 1. genre_id and content_id get true with 0 because they
        // are NOT NULL but not keyed.
        _columnsGenres.put("id_key", new androidx.room.b.f_2.a_2("id_key", "TEXT", true, 1, null, 1));
        _columnsGenres.put("genre_id", new androidx.room.b.f_2.a_2("genre_id", "TEXT", true, 0, null, 1));
        _columnsGenres.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 0, null, 1));
        _columnsGenres.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysGenres = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesGenres = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoGenres = new androidx.room.b.f_2("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres);
        final androidx.room.b.f_2 _existingGenres = androidx.room.b.f_2.a(_db, "genres");
        if (! _infoGenres.equals(_existingGenres)) {
          return new ca.b_2(false, "genres(com.peltadex.tellycore.database.entities.GenreEntity).\n"
                  + " Expected:\n" + _infoGenres + "\n"
                  + " Found:\n" + _existingGenres);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsContentsGenresJoin = new HashMap<String, androidx.room.b.f_2.a_2>(2);
        _columnsContentsGenresJoin.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsGenresJoin.put("genre_id", new androidx.room.b.f_2.a_2("genre_id", "TEXT", true, 2, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysContentsGenresJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesContentsGenresJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoContentsGenresJoin = new androidx.room.b.f_2("contents_genres_join", _columnsContentsGenresJoin, _foreignKeysContentsGenresJoin, _indicesContentsGenresJoin);
        final androidx.room.b.f_2 _existingContentsGenresJoin = androidx.room.b.f_2.a(_db, "contents_genres_join");
        if (! _infoContentsGenresJoin.equals(_existingContentsGenresJoin)) {
          return new ca.b_2(false, "contents_genres_join(com.peltadex.tellycore.database.entities.ContentGenreJoinEntity).\n"
                  + " Expected:\n" + _infoContentsGenresJoin + "\n"
                  + " Found:\n" + _existingContentsGenresJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsActors = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsActors.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsActors.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsActors.put("name", new androidx.room.b.f_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysActors = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesActors = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoActors = new androidx.room.b.f_2("actors", _columnsActors, _foreignKeysActors, _indicesActors);
        final androidx.room.b.f_2 _existingActors = androidx.room.b.f_2.a(_db, "actors");
        if (! _infoActors.equals(_existingActors)) {
          return new ca.b_2(false, "actors(com.peltadex.tellycore.database.entities.ActorEntity).\n"
                  + " Expected:\n" + _infoActors + "\n"
                  + " Found:\n" + _existingActors);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCreators = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsCreators.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsCreators.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCreators.put("name", new androidx.room.b.f_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCreators = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCreators = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCreators = new androidx.room.b.f_2("creators", _columnsCreators, _foreignKeysCreators, _indicesCreators);
        final androidx.room.b.f_2 _existingCreators = androidx.room.b.f_2.a(_db, "creators");
        if (! _infoCreators.equals(_existingCreators)) {
          return new ca.b_2(false, "creators(com.peltadex.tellycore.database.entities.CreatorEntity).\n"
                  + " Expected:\n" + _infoCreators + "\n"
                  + " Found:\n" + _existingCreators);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsDirectors = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsDirectors.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsDirectors.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsDirectors.put("name", new androidx.room.b.f_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysDirectors = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesDirectors = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoDirectors = new androidx.room.b.f_2("directors", _columnsDirectors, _foreignKeysDirectors, _indicesDirectors);
        final androidx.room.b.f_2 _existingDirectors = androidx.room.b.f_2.a(_db, "directors");
        if (! _infoDirectors.equals(_existingDirectors)) {
          return new ca.b_2(false, "directors(com.peltadex.tellycore.database.entities.DirectorEntity).\n"
                  + " Expected:\n" + _infoDirectors + "\n"
                  + " Found:\n" + _existingDirectors);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsContentsPostsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsContentsPostsJoin.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsPostsJoin.put("post_id", new androidx.room.b.f_2.a_2("post_id", "TEXT", true, 2, null, 1));
        _columnsContentsPostsJoin.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysContentsPostsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesContentsPostsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoContentsPostsJoin = new androidx.room.b.f_2("contents_posts_join", _columnsContentsPostsJoin, _foreignKeysContentsPostsJoin, _indicesContentsPostsJoin);
        final androidx.room.b.f_2 _existingContentsPostsJoin = androidx.room.b.f_2.a(_db, "contents_posts_join");
        if (! _infoContentsPostsJoin.equals(_existingContentsPostsJoin)) {
          return new ca.b_2(false, "contents_posts_join(com.peltadex.tellycore.database.entities.ContentPostJoinEntity).\n"
                  + " Expected:\n" + _infoContentsPostsJoin + "\n"
                  + " Found:\n" + _existingContentsPostsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsComments = new HashMap<String, androidx.room.b.f_2.a_2>(4);
        _columnsComments.put("comment_id", new androidx.room.b.f_2.a_2("comment_id", "TEXT", true, 1, null, 1));
        _columnsComments.put("user_id", new androidx.room.b.f_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsComments.put("comment", new androidx.room.b.f_2.a_2("comment", "TEXT", false, 0, null, 1));
        _columnsComments.put("time", new androidx.room.b.f_2.a_2("time", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysComments = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesComments = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoComments = new androidx.room.b.f_2("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final androidx.room.b.f_2 _existingComments = androidx.room.b.f_2.a(_db, "comments");
        if (! _infoComments.equals(_existingComments)) {
          return new ca.b_2(false, "comments(com.peltadex.tellycore.database.entities.CommentEntity).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsUsers = new HashMap<String, androidx.room.b.f_2.a_2>(13);
        _columnsUsers.put("user_id", new androidx.room.b.f_2.a_2("user_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("solrinex_id", new androidx.room.b.f_2.a_2("solrinex_id", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("avatar", new androidx.room.b.f_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("name", new androidx.room.b.f_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("first_name", new androidx.room.b.f_2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_name", new androidx.room.b.f_2.a_2("last_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("vanity_url", new androidx.room.b.f_2.a_2("vanity_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("channel_count", new androidx.room.b.f_2.a_2("channel_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("follower_count", new androidx.room.b.f_2.a_2("follower_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("following_count", new androidx.room.b.f_2.a_2("following_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("post_count", new androidx.room.b.f_2.a_2("post_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("like_count", new androidx.room.b.f_2.a_2("like_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysUsers = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesUsers = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoUsers = new androidx.room.b.f_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final androidx.room.b.f_2 _existingUsers = androidx.room.b.f_2.a(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new ca.b_2(false, "users(com.peltadex.tellycore.database.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsPostsCommentsJoin = new HashMap<String, androidx.room.b.f_2.a_2>(3);
        _columnsPostsCommentsJoin.put("post_id", new androidx.room.b.f_2.a_2("post_id", "TEXT", true, 1, null, 1));
        _columnsPostsCommentsJoin.put("comment_id", new androidx.room.b.f_2.a_2("comment_id", "TEXT", true, 2, null, 1));
        // position is key column 3 here. This is the only join table where position belongs to the
        // key, matching PRIMARY KEY(`post_id`, `comment_id`, `position`).
        _columnsPostsCommentsJoin.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", true, 3, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysPostsCommentsJoin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesPostsCommentsJoin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoPostsCommentsJoin = new androidx.room.b.f_2("posts_comments_join", _columnsPostsCommentsJoin, _foreignKeysPostsCommentsJoin, _indicesPostsCommentsJoin);
        final androidx.room.b.f_2 _existingPostsCommentsJoin = androidx.room.b.f_2.a(_db, "posts_comments_join");
        if (! _infoPostsCommentsJoin.equals(_existingPostsCommentsJoin)) {
          return new ca.b_2(false, "posts_comments_join(com.peltadex.tellycore.database.entities.PostCommentJoinEntity).\n"
                  + " Expected:\n" + _infoPostsCommentsJoin + "\n"
                  + " Found:\n" + _existingPostsCommentsJoin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsWatchlistContents = new HashMap<String, androidx.room.b.f_2.a_2>(19);
        // content_id is the only key column. position, right after it, gets true with 0: NOT NULL
        // but outside the key.
        _columnsWatchlistContents.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsWatchlistContents.put("position", new androidx.room.b.f_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsWatchlistContents.put("trailer_id", new androidx.room.b.f_2.a_2("trailer_id", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("age_rating", new androidx.room.b.f_2.a_2("age_rating", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("vanity_url", new androidx.room.b.f_2.a_2("vanity_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("description", new androidx.room.b.f_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("content_type", new androidx.room.b.f_2.a_2("content_type", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("content_locale", new androidx.room.b.f_2.a_2("content_locale", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("is_free", new androidx.room.b.f_2.a_2("is_free", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("release_year", new androidx.room.b.f_2.a_2("release_year", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("tagline", new androidx.room.b.f_2.a_2("tagline", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("poster_url", new androidx.room.b.f_2.a_2("poster_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("add_timestamp", new androidx.room.b.f_2.a_2("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("poster_landscape", new androidx.room.b.f_2.a_2("poster_landscape", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("dislike_count", new androidx.room.b.f_2.a_2("dislike_count", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("like_count", new androidx.room.b.f_2.a_2("like_count", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("background_url", new androidx.room.b.f_2.a_2("background_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("last_update_timestamp", new androidx.room.b.f_2.a_2("last_update_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysWatchlistContents = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesWatchlistContents = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoWatchlistContents = new androidx.room.b.f_2("watchlist_contents", _columnsWatchlistContents, _foreignKeysWatchlistContents, _indicesWatchlistContents);
        final androidx.room.b.f_2 _existingWatchlistContents = androidx.room.b.f_2.a(_db, "watchlist_contents");
        if (! _infoWatchlistContents.equals(_existingWatchlistContents)) {
          return new ca.b_2(false, "watchlist_contents(com.peltadex.tellycore.database.entities.WatchlistContentEntity).\n"
                  + " Expected:\n" + _infoWatchlistContents + "\n"
                  + " Found:\n" + _existingWatchlistContents);
        }
        // The map is keyed by column name, so these camelCase names must match the CREATE
        // statement character for character.
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsJwAdsConfig = new HashMap<String, androidx.room.b.f_2.a_2>(7);
        _columnsJwAdsConfig.put("postGuid", new androidx.room.b.f_2.a_2("postGuid", "TEXT", true, 1, null, 1));
        _columnsJwAdsConfig.put("lastPosition", new androidx.room.b.f_2.a_2("lastPosition", "INTEGER", true, 2, null, 1));
        _columnsJwAdsConfig.put("client", new androidx.room.b.f_2.a_2("client", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipOffset", new androidx.room.b.f_2.a_2("skipOffset", "INTEGER", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipMessage", new androidx.room.b.f_2.a_2("skipMessage", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipText", new androidx.room.b.f_2.a_2("skipText", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("message", new androidx.room.b.f_2.a_2("message", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysJwAdsConfig = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesJwAdsConfig = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoJwAdsConfig = new androidx.room.b.f_2("jw_ads_config", _columnsJwAdsConfig, _foreignKeysJwAdsConfig, _indicesJwAdsConfig);
        final androidx.room.b.f_2 _existingJwAdsConfig = androidx.room.b.f_2.a(_db, "jw_ads_config");
        if (! _infoJwAdsConfig.equals(_existingJwAdsConfig)) {
          return new ca.b_2(false, "jw_ads_config(com.peltadex.tellycore.database.entities.JWAdsConfigEntity).\n"
                  + " Expected:\n" + _infoJwAdsConfig + "\n"
                  + " Found:\n" + _existingJwAdsConfig);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsJwAdsBreaks = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        _columnsJwAdsBreaks.put("postGuid", new androidx.room.b.f_2.a_2("postGuid", "TEXT", true, 1, null, 1));
        _columnsJwAdsBreaks.put("lastPosition", new androidx.room.b.f_2.a_2("lastPosition", "INTEGER", true, 2, null, 1));
        _columnsJwAdsBreaks.put("offset", new androidx.room.b.f_2.a_2("offset", "TEXT", false, 0, null, 1));
        _columnsJwAdsBreaks.put("skippable", new androidx.room.b.f_2.a_2("skippable", "INTEGER", false, 0, null, 1));
        _columnsJwAdsBreaks.put("url", new androidx.room.b.f_2.a_2("url", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysJwAdsBreaks = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesJwAdsBreaks = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoJwAdsBreaks = new androidx.room.b.f_2("jw_ads_breaks", _columnsJwAdsBreaks, _foreignKeysJwAdsBreaks, _indicesJwAdsBreaks);
        final androidx.room.b.f_2 _existingJwAdsBreaks = androidx.room.b.f_2.a(_db, "jw_ads_breaks");
        if (! _infoJwAdsBreaks.equals(_existingJwAdsBreaks)) {
          return new ca.b_2(false, "jw_ads_breaks(com.peltadex.tellycore.database.entities.JWAdsBreakEntity).\n"
                  + " Expected:\n" + _infoJwAdsBreaks + "\n"
                  + " Found:\n" + _existingJwAdsBreaks);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCountries = new HashMap<String, androidx.room.b.f_2.a_2>(4);
        _columnsCountries.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsCountries.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCountries.put("label", new androidx.room.b.f_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsCountries.put("value", new androidx.room.b.f_2.a_2("value", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCountries = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCountries = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCountries = new androidx.room.b.f_2("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final androidx.room.b.f_2 _existingCountries = androidx.room.b.f_2.a(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new ca.b_2(false, "countries(com.peltadex.tellycore.database.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCastCrew = new HashMap<String, androidx.room.b.f_2.a_2>(7);
        _columnsCastCrew.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsCastCrew.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCastCrew.put("firstName", new androidx.room.b.f_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("lastName", new androidx.room.b.f_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("sex", new androidx.room.b.f_2.a_2("sex", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("id", new androidx.room.b.f_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("image", new androidx.room.b.f_2.a_2("image", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCastCrew = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCastCrew = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCastCrew = new androidx.room.b.f_2("cast_crew", _columnsCastCrew, _foreignKeysCastCrew, _indicesCastCrew);
        final androidx.room.b.f_2 _existingCastCrew = androidx.room.b.f_2.a(_db, "cast_crew");
        if (! _infoCastCrew.equals(_existingCastCrew)) {
          return new ca.b_2(false, "cast_crew(com.peltadex.tellycore.database.entities.CastCrewEntity).\n"
                  + " Expected:\n" + _infoCastCrew + "\n"
                  + " Found:\n" + _existingCastCrew);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCastImages = new HashMap<String, androidx.room.b.f_2.a_2>(2);
        _columnsCastImages.put("cast_id", new androidx.room.b.f_2.a_2("cast_id", "TEXT", true, 1, null, 1));
        _columnsCastImages.put("image", new androidx.room.b.f_2.a_2("image", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCastImages = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCastImages = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCastImages = new androidx.room.b.f_2("cast_images", _columnsCastImages, _foreignKeysCastImages, _indicesCastImages);
        final androidx.room.b.f_2 _existingCastImages = androidx.room.b.f_2.a(_db, "cast_images");
        if (! _infoCastImages.equals(_existingCastImages)) {
          return new ca.b_2(false, "cast_images(com.peltadex.tellycore.database.entities.CastImageEntity).\n"
                  + " Expected:\n" + _infoCastImages + "\n"
                  + " Found:\n" + _existingCastImages);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsMoreLikeThis = new HashMap<String, androidx.room.b.f_2.a_2>(6);
        _columnsMoreLikeThis.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsMoreLikeThis.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsMoreLikeThis.put("id", new androidx.room.b.f_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("poster", new androidx.room.b.f_2.a_2("poster", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("year", new androidx.room.b.f_2.a_2("year", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysMoreLikeThis = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesMoreLikeThis = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoMoreLikeThis = new androidx.room.b.f_2("more_like_this", _columnsMoreLikeThis, _foreignKeysMoreLikeThis, _indicesMoreLikeThis);
        final androidx.room.b.f_2 _existingMoreLikeThis = androidx.room.b.f_2.a(_db, "more_like_this");
        if (! _infoMoreLikeThis.equals(_existingMoreLikeThis)) {
          return new ca.b_2(false, "more_like_this(com.peltadex.tellycore.database.entities.MoreLikeThisEntity).\n"
                  + " Expected:\n" + _infoMoreLikeThis + "\n"
                  + " Found:\n" + _existingMoreLikeThis);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsTrailers = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        _columnsTrailers.put("content_id", new androidx.room.b.f_2.a_2("content_id", "TEXT", true, 1, null, 1));
        _columnsTrailers.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsTrailers.put("media_id", new androidx.room.b.f_2.a_2("media_id", "TEXT", false, 0, null, 1));
        _columnsTrailers.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTrailers.put("poster", new androidx.room.b.f_2.a_2("poster", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysTrailers = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesTrailers = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoTrailers = new androidx.room.b.f_2("trailers", _columnsTrailers, _foreignKeysTrailers, _indicesTrailers);
        final androidx.room.b.f_2 _existingTrailers = androidx.room.b.f_2.a(_db, "trailers");
        if (! _infoTrailers.equals(_existingTrailers)) {
          return new ca.b_2(false, "trailers(com.peltadex.tellycore.database.entities.TrailersEntity).\n"
                  + " Expected:\n" + _infoTrailers + "\n"
                  + " Found:\n" + _existingTrailers);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsCastCrewMin = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        // position_in_content is key column 1 here, not 2 as in the other per-content tables,
        // because cast_crew_min has no content_id column.
        _columnsCastCrewMin.put("position_in_content", new androidx.room.b.f_2.a_2("position_in_content", "INTEGER", true, 1, null, 1));
        _columnsCastCrewMin.put("sex", new androidx.room.b.f_2.a_2("sex", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("id", new androidx.room.b.f_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("image", new androidx.room.b.f_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysCastCrewMin = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesCastCrewMin = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoCastCrewMin = new androidx.room.b.f_2("cast_crew_min", _columnsCastCrewMin, _foreignKeysCastCrewMin, _indicesCastCrewMin);
        final androidx.room.b.f_2 _existingCastCrewMin = androidx.room.b.f_2.a(_db, "cast_crew_min");
        if (! _infoCastCrewMin.equals(_existingCastCrewMin)) {
          return new ca.b_2(false, "cast_crew_min(com.peltadex.tellycore.database.entities.minified.CastCrewMinimal).\n"
                  + " Expected:\n" + _infoCastCrewMin + "\n"
                  + " Found:\n" + _existingCastCrewMin);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsActorsFull = new HashMap<String, androidx.room.b.f_2.a_2>(16);
        _columnsActorsFull.put("actor_id", new androidx.room.b.f_2.a_2("actor_id", "TEXT", true, 1, null, 1));
        _columnsActorsFull.put("firstName", new androidx.room.b.f_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("lastName", new androidx.room.b.f_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("bio", new androidx.room.b.f_2.a_2("bio", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("dob", new androidx.room.b.f_2.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("image", new androidx.room.b.f_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("isLiked", new androidx.room.b.f_2.a_2("isLiked", "INTEGER", false, 0, null, 1));
        _columnsActorsFull.put("instagram", new androidx.room.b.f_2.a_2("instagram", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("twitter", new androidx.room.b.f_2.a_2("twitter", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("facebook", new androidx.room.b.f_2.a_2("facebook", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("youtube", new androidx.room.b.f_2.a_2("youtube", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("snapchat", new androidx.room.b.f_2.a_2("snapchat", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("boutiqat", new androidx.room.b.f_2.a_2("boutiqat", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("website", new androidx.room.b.f_2.a_2("website", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("country_label", new androidx.room.b.f_2.a_2("country_label", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("country_value", new androidx.room.b.f_2.a_2("country_value", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysActorsFull = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesActorsFull = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoActorsFull = new androidx.room.b.f_2("actors_full", _columnsActorsFull, _foreignKeysActorsFull, _indicesActorsFull);
        final androidx.room.b.f_2 _existingActorsFull = androidx.room.b.f_2.a(_db, "actors_full");
        if (! _infoActorsFull.equals(_existingActorsFull)) {
          return new ca.b_2(false, "actors_full(com.peltadex.tellycore.database.entities.ActorFullEntity).\n"
                  + " Expected:\n" + _infoActorsFull + "\n"
                  + " Found:\n" + _existingActorsFull);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsExtra = new HashMap<String, androidx.room.b.f_2.a_2>(4);
        _columnsExtra.put("actor_id", new androidx.room.b.f_2.a_2("actor_id", "TEXT", true, 1, null, 1));
        _columnsExtra.put("mediaId", new androidx.room.b.f_2.a_2("mediaId", "TEXT", true, 2, null, 1));
        _columnsExtra.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsExtra.put("thumb", new androidx.room.b.f_2.a_2("thumb", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysExtra = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesExtra = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoExtra = new androidx.room.b.f_2("extra", _columnsExtra, _foreignKeysExtra, _indicesExtra);
        final androidx.room.b.f_2 _existingExtra = androidx.room.b.f_2.a(_db, "extra");
        if (! _infoExtra.equals(_existingExtra)) {
          return new ca.b_2(false, "extra(com.peltadex.tellycore.database.entities.ExtraEntity).\n"
                  + " Expected:\n" + _infoExtra + "\n"
                  + " Found:\n" + _existingExtra);
        }
        final HashMap<String, androidx.room.b.f_2.a_2> _columnsTitles = new HashMap<String, androidx.room.b.f_2.a_2>(5);
        _columnsTitles.put("actor_id", new androidx.room.b.f_2.a_2("actor_id", "TEXT", true, 1, null, 1));
        _columnsTitles.put("id", new androidx.room.b.f_2.a_2("id", "TEXT", true, 2, null, 1));
        _columnsTitles.put("title", new androidx.room.b.f_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsTitles.put("poster", new androidx.room.b.f_2.a_2("poster", "TEXT", false, 0, null, 1));
        _columnsTitles.put("year", new androidx.room.b.f_2.a_2("year", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.b.f_2.b_2> _foreignKeysTitles = new HashSet<androidx.room.b.f_2.b_2>(0);
        final HashSet<androidx.room.b.f_2.d_2> _indicesTitles = new HashSet<androidx.room.b.f_2.d_2>(0);
        final androidx.room.b.f_2 _infoTitles = new androidx.room.b.f_2("titles", _columnsTitles, _foreignKeysTitles, _indicesTitles);
        final androidx.room.b.f_2 _existingTitles = androidx.room.b.f_2.a(_db, "titles");
        if (! _infoTitles.equals(_existingTitles)) {
          return new ca.b_2(false, "titles(com.peltadex.tellycore.database.entities.TitleEntity).\n"
                  + " Expected:\n" + _infoTitles + "\n"
                  + " Found:\n" + _existingTitles);
        }
        // Reached only when all thirty tables match, so the result carries true and no message.
        return new ca.b_2(true, null);
      }

      @Override
      public void onPostMigrate(b.s.a.b_2 _db) {
      }
    }, "c0ab0c5633d7339e6d72230219621eb4", "d479ccec6b8aa508c451f36d00894335");
    final b.s.a.c_2.b_2.a_2 _sqliteConfig = b.s.a.c_2.b_2.a(configuration.b);
    _sqliteConfig.a(configuration.c);
    _sqliteConfig.a(_openCallback);
    final b.s.a.c_2 _helper = configuration.a.a(_sqliteConfig.a());
    return _helper;
  }

  /**
   * Passes the same thirty table names as createAllTables, in the same order. No shadow tables or
   * views are mapped, so both maps are empty and sized 0.
   */
  @Override
  protected J createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new J(this, _shadowTablesMap, _viewTables, "categories","groups","contents","seasons","posts","categories_groups_join","groups_contents_join","contents_seasons_join","seasons_posts_join","genres","contents_genres_join","actors","creators","directors","contents_posts_join","comments","users","posts_comments_join","watchlist_contents","jw_ads_config","jw_ads_breaks","countries","cast_crew","cast_images","more_like_this","trailers","cast_crew_min","actors_full","extra","titles");
  }

  /**
   * Empties every entity table but keeps the tables themselves. It also keeps the
   * room_master_table row, which is not in the list. It must not be called on the main thread, and
   * that check comes before the writable database is opened.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final b.s.a.b_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirty deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is never reached, and endTransaction in the finally block rolls every delete back. The
      // tables are therefore never left half cleared.
      super.beginTransaction();
      // DELETE without WHERE removes every row. No table declares a foreign key, so the order of
      // these deletes does not matter.
      _db.e("DELETE FROM `categories`");
      _db.e("DELETE FROM `groups`");
      _db.e("DELETE FROM `contents`");
      _db.e("DELETE FROM `seasons`");
      _db.e("DELETE FROM `posts`");
      _db.e("DELETE FROM `categories_groups_join`");
      _db.e("DELETE FROM `groups_contents_join`");
      _db.e("DELETE FROM `contents_seasons_join`");
      _db.e("DELETE FROM `seasons_posts_join`");
      _db.e("DELETE FROM `genres`");
      _db.e("DELETE FROM `contents_genres_join`");
      _db.e("DELETE FROM `actors`");
      _db.e("DELETE FROM `creators`");
      _db.e("DELETE FROM `directors`");
      _db.e("DELETE FROM `contents_posts_join`");
      _db.e("DELETE FROM `comments`");
      _db.e("DELETE FROM `users`");
      _db.e("DELETE FROM `posts_comments_join`");
      _db.e("DELETE FROM `watchlist_contents`");
      _db.e("DELETE FROM `jw_ads_config`");
      _db.e("DELETE FROM `jw_ads_breaks`");
      _db.e("DELETE FROM `countries`");
      _db.e("DELETE FROM `cast_crew`");
      _db.e("DELETE FROM `cast_images`");
      _db.e("DELETE FROM `more_like_this`");
      _db.e("DELETE FROM `trailers`");
      _db.e("DELETE FROM `cast_crew_min`");
      _db.e("DELETE FROM `actors_full`");
      _db.e("DELETE FROM `extra`");
      _db.e("DELETE FROM `titles`");
      super.setTransactionSuccessful();
    } finally {
      // This runs whether or not the deletes succeeded, so the transaction is always closed before
      // the checkpoint and VACUUM below.
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite rejects VACUUM inside an
      // open transaction. Being in the finally block, they also run after a failed clear. A FULL
      // checkpoint copies the write-ahead log back into the main database file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.g("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.Q()) {
        // VACUUM rebuilds the database file, so pages freed by the deletes are given back instead
        // of being kept inside the file for reuse.
        _db.e("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter list its implementation declares. The ten entries
   * here correspond one to one with the ten DAO getters below.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FeedDao.class, FeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeDao.class, HomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailDao.class, DetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, UsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchlistDao.class, WatchlistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JWAdsDao.class, JWAdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActorDao.class, ActorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read serves every call once the DAO exists. Inside
   * the lock the field is checked again, because another thread may have built the DAO between the
   * first check and taking the lock. Without the second check, two threads that both saw null
   * would each build a FeedDao_Impl, and the first caller would keep an instance that is then
   * overwritten. The lock is this database instance, so all ten getters share it, but they contend
   * only until their DAO exists.
   */
  @Override
  public FeedDao feedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  /**
   * The remaining getters repeat the feedDao pattern, each with its own volatile field. So there
   * is at most one implementation of each DAO per database instance.
   */
  @Override
  public HomeDao homeDao() {
    if (_homeDao != null) {
      return _homeDao;
    } else {
      synchronized(this) {
        if(_homeDao == null) {
          _homeDao = new HomeDao_Impl(this);
        }
        return _homeDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public DetailDao detailDao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      synchronized(this) {
        if(_detailDao == null) {
          _detailDao = new DetailDao_Impl(this);
        }
        return _detailDao;
      }
    }
  }

  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public UsersDao usersDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  @Override
  public WatchlistDao watchlistDao() {
    if (_watchlistDao != null) {
      return _watchlistDao;
    } else {
      synchronized(this) {
        if(_watchlistDao == null) {
          _watchlistDao = new WatchlistDao_Impl(this);
        }
        return _watchlistDao;
      }
    }
  }

  @Override
  public JWAdsDao jwAdsDao() {
    if (_jWAdsDao != null) {
      return _jWAdsDao;
    } else {
      synchronized(this) {
        if(_jWAdsDao == null) {
          _jWAdsDao = new JWAdsDao_Impl(this);
        }
        return _jWAdsDao;
      }
    }
  }

  @Override
  public ActorDao actorDao() {
    if (_actorDao != null) {
      return _actorDao;
    } else {
      synchronized(this) {
        if(_actorDao == null) {
          _actorDao = new ActorDao_Impl(this);
        }
        return _actorDao;
      }
    }
  }
}
