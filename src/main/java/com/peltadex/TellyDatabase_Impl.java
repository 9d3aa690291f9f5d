/*
 * Implements the Room side of TellyDatabase. It defines a SQLite schema of thirty tables, and it
 * creates, drops, validates and clears them. It also hands out one lazily built instance of each
 * DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks Room drives while opening
 * the file: createAllTables writes the schema and identity hash, dropAllTables removes the tables
 * on destructive migration, and onValidateSchema compares each live table with its expected shape.
 * onOpen stores the SQLite handle and starts the invalidation tracker that
 * createInvalidationTracker built from the same table list. Each DAO getter builds its
 * implementation once, passing this database, and caches it in a volatile field.
 */
package com.peltadex;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * RoomDatabase calls these hooks itself, so createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must all name the same thirty tables; a table added
 * to one place and not the others makes creation, validation, change tracking or clearing disagree
 * with each other.
 */
public final class TellyDatabase_Impl extends TellyDatabase {
  /**
   * Lazily built DAO caches, one per DAO type, each filled at most once by its getter while
   * holding the lock on this object. volatile ensures that a thread reading the field without the
   * lock sees either null or a fully constructed instance, never a half-built one.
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
   * Builds the SQLite open helper for this database: a RoomOpenHelper carrying the schema
   * callbacks below is installed as the helper's callback, and the helper itself comes from the
   * factory in the configuration. Nothing is opened here; the callbacks run when the helper first
   * opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 25 goes to the delegate; RoomOpenHelper compares it with the version stored
    // in the file to choose between creating, migrating or plainly opening, and the two hash
    // strings passed after the delegate identify the schema that createAllTables records.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs on a fresh file and again after dropAllTables during destructive migration. Every
      // statement uses IF NOT EXISTS, so a table already present is left untouched instead of
      // causing an error. Each column list here must agree exactly with its expectation in
      // onValidateSchema, including NOT NULL flags and the order of primary-key columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Categories are keyed by category_id alone and every other column is nullable, so a row
        // may hold nothing but an id. Backtick quoting here and in every statement lets
        // identifiers that clash with SQL keywords, such as offset in jw_ads_breaks, serve as
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` TEXT NOT NULL, `position` INTEGER, `title` TEXT, `slug` TEXT, `background_url` TEXT, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, PRIMARY KEY(`category_id`))");
        // groups has the categories layout minus position and background_url; it records no link
        // to categories, which lives only in categories_groups_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`group_id` TEXT NOT NULL, `title` TEXT, `slug` TEXT, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, PRIMARY KEY(`group_id`))");
        // Main content row, one per content_id. The flag and count columns such as is_liked,
        // like_count and is_added_to_watchlist are plain nullable INTEGERs with no CHECK, so any
        // integer or NULL can be stored in them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents` (`content_id` TEXT NOT NULL, `trailer_id` TEXT, `age_rating` TEXT, `vanity_url` TEXT, `description` TEXT, `content_type` TEXT, `content_locale` TEXT, `is_free` INTEGER, `release_year` INTEGER, `tagline` TEXT, `poster_url` TEXT, `add_timestamp` INTEGER, `poster_landscape` INTEGER, `title` TEXT, `dislike_count` INTEGER, `like_count` INTEGER, `background_url` TEXT, `last_update_timestamp` INTEGER, `is_liked` INTEGER, `is_added_to_watchlist` INTEGER, `is_disliked` INTEGER, `years` TEXT, `rate` INTEGER, `quality` INTEGER, PRIMARY KEY(`content_id`))");
        // Seasons carry no content_id; which content a season belongs to, and in what order, is
        // recorded only in contents_seasons_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`season_id` TEXT NOT NULL, `season_number` INTEGER, `description` TEXT, `poster_url` TEXT, `episode_count` INTEGER, PRIMARY KEY(`season_id`))");
        // Posts keyed by post_id. user_id, entity_id and entity_type are nullable text with no
        // foreign key, so a post can exist without a matching users or contents row. Posts reach
        // seasons, contents and comments only through the join tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`post_id` TEXT NOT NULL, `guid` TEXT, `title` TEXT, `message` TEXT, `media_url` TEXT, `thumb` TEXT, `media_id` TEXT, `media_jw_id` TEXT, `media_source` TEXT, `user_id` TEXT, `entity_id` TEXT, `entity_type` TEXT, `length` INTEGER, `season` INTEGER, `episode` INTEGER, `premium` INTEGER, `add_timestamp` INTEGER, `last_update_timestamp` INTEGER, `alternative_url` TEXT, PRIMARY KEY(`post_id`))");
        // Links categories to groups. The composite key (category_id, group_id) admits each pair
        // once, and position_in_category and category_slug are NOT NULL, so inserts must supply
        // both. Example: group g1 in categories c1 and c2 takes two rows, while a second (c1, g1)
        // row conflicts with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories_groups_join` (`category_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `position_in_category` INTEGER NOT NULL, `category_slug` TEXT NOT NULL, PRIMARY KEY(`category_id`, `group_id`))");
        // Ordered membership of contents in groups: a content appears at most once per group, and
        // position_in_group gives its place, so rows (g1, a, 0) and (g1, b, 1) list a before b
        // when a query sorts by that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_contents_join` (`group_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `position_in_group` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `content_id`))");
        // Ordered seasons of a content, one row per (content_id, season_id) pair with a required
        // position that is not part of the key, so two seasons may share a position value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents_seasons_join` (`content_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `season_id`))");
        // Ordered posts of a season, built the same way as contents_seasons_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons_posts_join` (`season_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`season_id`, `post_id`))");
        // Genres are keyed by a separate id_key rather than by genre_id, and each row also carries
        // the content_id it belongs to, so one genre_id may appear in many rows as long as their
        // id_key values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`id_key` TEXT NOT NULL, `genre_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id_key`))");
        // Second link between contents and genres, keyed by the pair so a genre attaches to a
        // content at most once; it has no position column, so its rows carry no stored order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents_genres_join` (`content_id` TEXT NOT NULL, `genre_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `genre_id`))");
        // Actor names per content, keyed by (content_id, position_in_content): the position is
        // part of the identity, so the three names of a content x need three distinct positions,
        // and a new name at an existing position collides with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actors` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // creators uses the same content-and-position key and single name column as actors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `creators` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // directors repeats that shape again; actors, creators and directors differ only in table
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `directors` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // Ordered posts attached directly to a content, alongside the longer path content to
        // season to post through contents_seasons_join and seasons_posts_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents_posts_join` (`content_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `post_id`))");
        // Comments keyed by comment_id; user_id refers to users by value only, and time is a
        // nullable INTEGER whose unit the schema does not fix.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`comment_id` TEXT NOT NULL, `user_id` TEXT, `comment` TEXT, `time` INTEGER, PRIMARY KEY(`comment_id`))");
        // Users keyed by text user_id; solrinex_id is a separate nullable INTEGER that is neither
        // a key nor unique, so two rows may share it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `solrinex_id` INTEGER, `avatar` TEXT, `name` TEXT, `first_name` TEXT, `last_name` TEXT, `vanity_url` TEXT, `channel_count` INTEGER, `follower_count` INTEGER, `following_count` INTEGER, `post_count` INTEGER, `like_count` INTEGER, `add_timestamp` INTEGER, PRIMARY KEY(`user_id`))");
        // Unlike every other join table, position is part of the primary key here, so one comment
        // can be linked to the same post at several positions; only an identical (post_id,
        // comment_id, position) triple is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts_comments_join` (`post_id` TEXT NOT NULL, `comment_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`post_id`, `comment_id`, `position`))");
        // Stand-alone copy of the content columns for the watchlist. It repeats eighteen columns
        // of contents, lacks is_liked, is_added_to_watchlist, is_disliked, years, rate and
        // quality, and adds a NOT NULL position. A column change in contents does not carry over,
        // so both CREATE statements and both validation blocks must be edited together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist_contents` (`content_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `trailer_id` TEXT, `age_rating` TEXT, `vanity_url` TEXT, `description` TEXT, `content_type` TEXT, `content_locale` TEXT, `is_free` INTEGER, `release_year` INTEGER, `tagline` TEXT, `poster_url` TEXT, `add_timestamp` INTEGER, `poster_landscape` INTEGER, `title` TEXT, `dislike_count` INTEGER, `like_count` INTEGER, `background_url` TEXT, `last_update_timestamp` INTEGER, PRIMARY KEY(`content_id`))");
        // Per-post ad settings keyed by (postGuid, lastPosition). These column names are
        // camelCase, unlike the snake_case of most tables, and validation compares them exactly as
        // written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jw_ads_config` (`postGuid` TEXT NOT NULL, `lastPosition` INTEGER NOT NULL, `client` TEXT, `skipOffset` INTEGER, `skipMessage` TEXT, `skipText` TEXT, `message` TEXT, PRIMARY KEY(`postGuid`, `lastPosition`))");
        // Ad break rows under the same (postGuid, lastPosition) key as jw_ads_config, so each pair
        // holds at most one break; offset is stored as TEXT, not as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jw_ads_breaks` (`postGuid` TEXT NOT NULL, `lastPosition` INTEGER NOT NULL, `offset` TEXT, `skippable` INTEGER, `url` TEXT, PRIMARY KEY(`postGuid`, `lastPosition`))");
        // Countries per content in position order, each a label and value pair, keyed like actors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `label` TEXT, `value` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // Fuller cast and crew rows per content, again keyed by (content_id, position_in_content);
        // the id column is nullable text outside the key, so the same id may repeat across
        // positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cast_crew` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `sex` TEXT, `id` TEXT, `image` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // One image per cast_id; nothing in the schema ties cast_id to cast_crew.id or any other
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cast_images` (`cast_id` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`cast_id`))");
        // Related-title rows per content in position order; year is TEXT here, while contents
        // stores release_year as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `more_like_this` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `id` TEXT, `title` TEXT, `poster` TEXT, `year` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // Trailer rows per content in position order, with media_id as nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trailers` (`content_id` TEXT NOT NULL, `position_in_content` INTEGER NOT NULL, `media_id` TEXT, `title` TEXT, `poster` TEXT, PRIMARY KEY(`content_id`, `position_in_content`))");
        // Keyed by position_in_content alone and without a content_id, so the table holds at most
        // one row for each position value across everything stored in it; position 0 written for
        // one content shares its key with position 0 of any other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cast_crew_min` (`position_in_content` INTEGER NOT NULL, `sex` TEXT, `id` TEXT, `image` TEXT, `title` TEXT, PRIMARY KEY(`position_in_content`))");
        // Full actor profile keyed by actor_id, with the country flattened into country_label and
        // country_value instead of a row in countries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actors_full` (`actor_id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `bio` TEXT, `dob` TEXT, `image` TEXT, `isLiked` INTEGER, `instagram` TEXT, `twitter` TEXT, `facebook` TEXT, `youtube` TEXT, `snapchat` TEXT, `boutiqat` TEXT, `website` TEXT, `country_label` TEXT, `country_value` TEXT, PRIMARY KEY(`actor_id`))");
        // Extra media per actor, keyed by (actor_id, mediaId); both are NOT NULL because together
        // they form the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `extra` (`actor_id` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT, `thumb` TEXT, PRIMARY KEY(`actor_id`, `mediaId`))");
        // Titles per actor, keyed by (actor_id, id), so the same title id can appear under several
        // actors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `titles` (`actor_id` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `poster` TEXT, `year` TEXT, PRIMARY KEY(`actor_id`, `id`))");
        // Room's bookkeeping table; it is created here but left out of dropAllTables,
        // clearAllTables and the invalidation tracker, so it survives both drops and clears.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash under a constant id, so INSERT OR REPLACE always leaves
        // a single row. This string must equal the first hash passed to RoomOpenHelper, which
        // compares it with the stored value whenever an existing file is opened; the two
        // occurrences must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0ab0c5633d7339e6d72230219621eb4')");
      }

      // Removes all thirty application tables; Room calls it when falling back to destructive
      // migration and then calls createAllTables again. Each DROP uses IF EXISTS, so a file
      // missing some tables still loses the rest, and their data is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `contents`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `categories_groups_join`");
        _db.execSQL("DROP TABLE IF EXISTS `groups_contents_join`");
        _db.execSQL("DROP TABLE IF EXISTS `contents_seasons_join`");
        _db.execSQL("DROP TABLE IF EXISTS `seasons_posts_join`");
        _db.execSQL("DROP TABLE IF EXISTS `genres`");
        _db.execSQL("DROP TABLE IF EXISTS `contents_genres_join`");
        _db.execSQL("DROP TABLE IF EXISTS `actors`");
        _db.execSQL("DROP TABLE IF EXISTS `creators`");
        _db.execSQL("DROP TABLE IF EXISTS `directors`");
        _db.execSQL("DROP TABLE IF EXISTS `contents_posts_join`");
        _db.execSQL("DROP TABLE IF EXISTS `comments`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `posts_comments_join`");
        _db.execSQL("DROP TABLE IF EXISTS `watchlist_contents`");
        _db.execSQL("DROP TABLE IF EXISTS `jw_ads_config`");
        _db.execSQL("DROP TABLE IF EXISTS `jw_ads_breaks`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `cast_crew`");
        _db.execSQL("DROP TABLE IF EXISTS `cast_images`");
        _db.execSQL("DROP TABLE IF EXISTS `more_like_this`");
        _db.execSQL("DROP TABLE IF EXISTS `trailers`");
        _db.execSQL("DROP TABLE IF EXISTS `cast_crew_min`");
        _db.execSQL("DROP TABLE IF EXISTS `actors_full`");
        _db.execSQL("DROP TABLE IF EXISTS `extra`");
        _db.execSQL("DROP TABLE IF EXISTS `titles`");
        // Registered RoomDatabase callbacks hear about the destructive migration only after every
        // drop, so they see the emptied file. mCallbacks is null when the builder registered none,
        // hence the guard. The index loop visits callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables on a brand-new file; the tables already
      // exist, so it only forwards the event to registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after a create or migration if one happened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in RoomDatabase's mDatabase first, so the rest of RoomDatabase
        // works against this same connection from here on.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables named in
        // createInvalidationTracker; observable DAO queries depend on it to learn when those
        // tables change.
        internalInitInvalidationTracker(_db);
        // Registered callbacks run last, once the handle and tracking are both in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before any migration. It removes Room's FTS content-sync triggers if any are present;
      // this schema declares no FTS tables, as the empty shadow-table map in
      // createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file, table by table in createAllTables order. The first mismatch returns at once with
      // a message naming the table, its entity class, and the expected and found shapes;
      // RoomOpenHelper treats a false result as a failed schema check and raises an error carrying
      // that text. Only when all thirty tables match does control reach the success result.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count. Each Column carries the name, type affinity, NOT NULL
        // flag, position in the primary key (0 when outside it), default value (none anywhere
        // here), and a final 1 marking the entry as defined by the entity rather than read from
        // the database.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        // category_id is NOT NULL and the first and only key column, matching PRIMARY
        // KEY(category_id) in the CREATE statement; the remaining six are nullable with key
        // position 0.
        _columnsCategories.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsCategories.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, 1));
        _columnsCategories.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", false, 0, null, 1));
        // Every table in this method expects empty foreign-key and index sets, matching CREATE
        // statements that declare neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        // Reads the live table's columns, foreign keys and indices from the open database; a table
        // missing from the file yields a TableInfo with no columns, which fails the comparison
        // below.
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        // Equality covers the table name, each column's name, type, NOT NULL flag and key
        // position, and the foreign-key and index sets; the order of columns in the file does not
        // matter because columns are held in maps keyed by name.
        if (! _infoCategories.equals(_existingCategories)) {
          // Message layout: table name, entity class in parentheses, then the expected and found
          // TableInfo text, so a failed open shows both shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "categories(com.peltadex.tellycore.database.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // groups: five columns, with only group_id required and keyed, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(5);
        _columnsGroups.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsGroups.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsGroups.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsGroups.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.peltadex.tellycore.database.entities.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // contents: 24 expected columns, the same count as its CREATE statement; adding a column
        // in one place and not the other fails validation on the next open.
        final HashMap<String, TableInfo.Column> _columnsContents = new HashMap<String, TableInfo.Column>(24);
        _columnsContents.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContents.put("trailer_id", new TableInfo.Column("trailer_id", "TEXT", false, 0, null, 1));
        _columnsContents.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, 1));
        _columnsContents.put("vanity_url", new TableInfo.Column("vanity_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsContents.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsContents.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, 1));
        _columnsContents.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, 1));
        _columnsContents.put("release_year", new TableInfo.Column("release_year", "INTEGER", false, 0, null, 1));
        _columnsContents.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
        _columnsContents.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsContents.put("poster_landscape", new TableInfo.Column("poster_landscape", "INTEGER", false, 0, null, 1));
        _columnsContents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsContents.put("dislike_count", new TableInfo.Column("dislike_count", "INTEGER", false, 0, null, 1));
        _columnsContents.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
        _columnsContents.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, 1));
        _columnsContents.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_added_to_watchlist", new TableInfo.Column("is_added_to_watchlist", "INTEGER", false, 0, null, 1));
        _columnsContents.put("is_disliked", new TableInfo.Column("is_disliked", "INTEGER", false, 0, null, 1));
        _columnsContents.put("years", new TableInfo.Column("years", "TEXT", false, 0, null, 1));
        _columnsContents.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, 1));
        _columnsContents.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContents = new TableInfo("contents", _columnsContents, _foreignKeysContents, _indicesContents);
        final TableInfo _existingContents = TableInfo.read(_db, "contents");
        if (! _infoContents.equals(_existingContents)) {
          return new RoomOpenHelper.ValidationResult(false, "contents(com.peltadex.tellycore.database.entities.ContentEntity).\n"
                  + " Expected:\n" + _infoContents + "\n"
                  + " Found:\n" + _existingContents);
        }
        // seasons: five columns with season_id as the sole key; season_number and episode_count
        // are nullable INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(5);
        _columnsSeasons.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 1, null, 1));
        _columnsSeasons.put("season_number", new TableInfo.Column("season_number", "INTEGER", false, 0, null, 1));
        _columnsSeasons.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
        _columnsSeasons.put("episode_count", new TableInfo.Column("episode_count", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons(com.peltadex.tellycore.database.entities.SeasonEntity).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // posts: 19 columns, all nullable except post_id; changing, for example, length from
        // INTEGER to TEXT in only one place would be reported as a type mismatch.
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(19);
        _columnsPosts.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, 1));
        _columnsPosts.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPosts.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0, null, 1));
        _columnsPosts.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_jw_id", new TableInfo.Column("media_jw_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("media_source", new TableInfo.Column("media_source", "TEXT", false, 0, null, 1));
        _columnsPosts.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, 1));
        _columnsPosts.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, 1));
        _columnsPosts.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("premium", new TableInfo.Column("premium", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("alternative_url", new TableInfo.Column("alternative_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.peltadex.tellycore.database.entities.PostEntity).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        // Composite key positions are category_id 1 and group_id 2, following PRIMARY
        // KEY(category_id, group_id); swapping the order in only one place counts as a mismatch.
        // position_in_category and category_slug are NOT NULL with key position 0.
        final HashMap<String, TableInfo.Column> _columnsCategoriesGroupsJoin = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoriesGroupsJoin.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsCategoriesGroupsJoin.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 2, null, 1));
        _columnsCategoriesGroupsJoin.put("position_in_category", new TableInfo.Column("position_in_category", "INTEGER", true, 0, null, 1));
        _columnsCategoriesGroupsJoin.put("category_slug", new TableInfo.Column("category_slug", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoriesGroupsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoriesGroupsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoriesGroupsJoin = new TableInfo("categories_groups_join", _columnsCategoriesGroupsJoin, _foreignKeysCategoriesGroupsJoin, _indicesCategoriesGroupsJoin);
        final TableInfo _existingCategoriesGroupsJoin = TableInfo.read(_db, "categories_groups_join");
        if (! _infoCategoriesGroupsJoin.equals(_existingCategoriesGroupsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "categories_groups_join(com.peltadex.tellycore.database.entities.CategoryGroupJoinEntity).\n"
                  + " Expected:\n" + _infoCategoriesGroupsJoin + "\n"
                  + " Found:\n" + _existingCategoriesGroupsJoin);
        }
        // group_id is key column 1 and content_id key column 2; position_in_group is required but
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsGroupsContentsJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupsContentsJoin.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsGroupsContentsJoin.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 2, null, 1));
        _columnsGroupsContentsJoin.put("position_in_group", new TableInfo.Column("position_in_group", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsContentsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupsContentsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupsContentsJoin = new TableInfo("groups_contents_join", _columnsGroupsContentsJoin, _foreignKeysGroupsContentsJoin, _indicesGroupsContentsJoin);
        final TableInfo _existingGroupsContentsJoin = TableInfo.read(_db, "groups_contents_join");
        if (! _infoGroupsContentsJoin.equals(_existingGroupsContentsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "groups_contents_join(com.peltadex.tellycore.database.entities.GroupContentJoinEntity).\n"
                  + " Expected:\n" + _infoGroupsContentsJoin + "\n"
                  + " Found:\n" + _existingGroupsContentsJoin);
        }
        // content_id then season_id form the key, and position is required but not keyed, so two
        // seasons of one content may share a position value.
        final HashMap<String, TableInfo.Column> _columnsContentsSeasonsJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsContentsSeasonsJoin.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsSeasonsJoin.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 2, null, 1));
        _columnsContentsSeasonsJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentsSeasonsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentsSeasonsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentsSeasonsJoin = new TableInfo("contents_seasons_join", _columnsContentsSeasonsJoin, _foreignKeysContentsSeasonsJoin, _indicesContentsSeasonsJoin);
        final TableInfo _existingContentsSeasonsJoin = TableInfo.read(_db, "contents_seasons_join");
        if (! _infoContentsSeasonsJoin.equals(_existingContentsSeasonsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "contents_seasons_join(com.peltadex.tellycore.database.entities.ContentSeasonJoinEntity).\n"
                  + " Expected:\n" + _infoContentsSeasonsJoin + "\n"
                  + " Found:\n" + _existingContentsSeasonsJoin);
        }
        // Same layout as the previous block: season_id key 1, post_id key 2, and a required
        // position with key position 0.
        final HashMap<String, TableInfo.Column> _columnsSeasonsPostsJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsSeasonsPostsJoin.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 1, null, 1));
        _columnsSeasonsPostsJoin.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 2, null, 1));
        _columnsSeasonsPostsJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasonsPostsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasonsPostsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasonsPostsJoin = new TableInfo("seasons_posts_join", _columnsSeasonsPostsJoin, _foreignKeysSeasonsPostsJoin, _indicesSeasonsPostsJoin);
        final TableInfo _existingSeasonsPostsJoin = TableInfo.read(_db, "seasons_posts_join");
        if (! _infoSeasonsPostsJoin.equals(_existingSeasonsPostsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons_posts_join(com.peltadex.tellycore.database.entities.SeasonPostJoinEntity).\n"
                  + " Expected:\n" + _infoSeasonsPostsJoin + "\n"
                  + " Found:\n" + _existingSeasonsPostsJoin);
        }
        // genre_id and content_id are NOT NULL yet have key position 0, mirroring a key on id_key
        // alone.
        final HashMap<String, TableInfo.Column> _columnsGenres = new HashMap<String, TableInfo.Column>(4);
        _columnsGenres.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 1, null, 1));
        _columnsGenres.put("genre_id", new TableInfo.Column("genre_id", "TEXT", true, 0, null, 1));
        _columnsGenres.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, 1));
        _columnsGenres.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenres = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenres = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenres = new TableInfo("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres);
        final TableInfo _existingGenres = TableInfo.read(_db, "genres");
        if (! _infoGenres.equals(_existingGenres)) {
          return new RoomOpenHelper.ValidationResult(false, "genres(com.peltadex.tellycore.database.entities.GenreEntity).\n"
                  + " Expected:\n" + _infoGenres + "\n"
                  + " Found:\n" + _existingGenres);
        }
        // Only two columns, both in the key; no position column is expected, unlike the other
        // content joins.
        final HashMap<String, TableInfo.Column> _columnsContentsGenresJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsContentsGenresJoin.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsGenresJoin.put("genre_id", new TableInfo.Column("genre_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentsGenresJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentsGenresJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentsGenresJoin = new TableInfo("contents_genres_join", _columnsContentsGenresJoin, _foreignKeysContentsGenresJoin, _indicesContentsGenresJoin);
        final TableInfo _existingContentsGenresJoin = TableInfo.read(_db, "contents_genres_join");
        if (! _infoContentsGenresJoin.equals(_existingContentsGenresJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "contents_genres_join(com.peltadex.tellycore.database.entities.ContentGenreJoinEntity).\n"
                  + " Expected:\n" + _infoContentsGenresJoin + "\n"
                  + " Found:\n" + _existingContentsGenresJoin);
        }
        // actors: content_id key 1 and position_in_content key 2, with a nullable name.
        final HashMap<String, TableInfo.Column> _columnsActors = new HashMap<String, TableInfo.Column>(3);
        _columnsActors.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsActors.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsActors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActors = new TableInfo("actors", _columnsActors, _foreignKeysActors, _indicesActors);
        final TableInfo _existingActors = TableInfo.read(_db, "actors");
        if (! _infoActors.equals(_existingActors)) {
          return new RoomOpenHelper.ValidationResult(false, "actors(com.peltadex.tellycore.database.entities.ActorEntity).\n"
                  + " Expected:\n" + _infoActors + "\n"
                  + " Found:\n" + _existingActors);
        }
        // creators expects exactly the actors shape under its own table name.
        final HashMap<String, TableInfo.Column> _columnsCreators = new HashMap<String, TableInfo.Column>(3);
        _columnsCreators.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsCreators.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCreators.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreators = new TableInfo("creators", _columnsCreators, _foreignKeysCreators, _indicesCreators);
        final TableInfo _existingCreators = TableInfo.read(_db, "creators");
        if (! _infoCreators.equals(_existingCreators)) {
          return new RoomOpenHelper.ValidationResult(false, "creators(com.peltadex.tellycore.database.entities.CreatorEntity).\n"
                  + " Expected:\n" + _infoCreators + "\n"
                  + " Found:\n" + _existingCreators);
        }
        // directors expects the same three columns and two-part key again.
        final HashMap<String, TableInfo.Column> _columnsDirectors = new HashMap<String, TableInfo.Column>(3);
        _columnsDirectors.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsDirectors.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsDirectors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectors = new TableInfo("directors", _columnsDirectors, _foreignKeysDirectors, _indicesDirectors);
        final TableInfo _existingDirectors = TableInfo.read(_db, "directors");
        if (! _infoDirectors.equals(_existingDirectors)) {
          return new RoomOpenHelper.ValidationResult(false, "directors(com.peltadex.tellycore.database.entities.DirectorEntity).\n"
                  + " Expected:\n" + _infoDirectors + "\n"
                  + " Found:\n" + _existingDirectors);
        }
        // contents_posts_join: content_id and post_id form the key, and position is required but
        // unkeyed.
        final HashMap<String, TableInfo.Column> _columnsContentsPostsJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsContentsPostsJoin.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContentsPostsJoin.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 2, null, 1));
        _columnsContentsPostsJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentsPostsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentsPostsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentsPostsJoin = new TableInfo("contents_posts_join", _columnsContentsPostsJoin, _foreignKeysContentsPostsJoin, _indicesContentsPostsJoin);
        final TableInfo _existingContentsPostsJoin = TableInfo.read(_db, "contents_posts_join");
        if (! _infoContentsPostsJoin.equals(_existingContentsPostsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "contents_posts_join(com.peltadex.tellycore.database.entities.ContentPostJoinEntity).\n"
                  + " Expected:\n" + _infoContentsPostsJoin + "\n"
                  + " Found:\n" + _existingContentsPostsJoin);
        }
        // comments: only comment_id is required; time is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(4);
        _columnsComments.put("comment_id", new TableInfo.Column("comment_id", "TEXT", true, 1, null, 1));
        _columnsComments.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsComments.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsComments.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "comments");
        if (! _infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.peltadex.tellycore.database.entities.CommentEntity).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // users: 13 columns, with only user_id keyed and required.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(13);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUsers.put("solrinex_id", new TableInfo.Column("solrinex_id", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUsers.put("vanity_url", new TableInfo.Column("vanity_url", "TEXT", false, 0, null, 1));
        _columnsUsers.put("channel_count", new TableInfo.Column("channel_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("following_count", new TableInfo.Column("following_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("post_count", new TableInfo.Column("post_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.peltadex.tellycore.database.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // position has key position 3 here; it is the only join table in this schema whose
        // position column is part of the key.
        final HashMap<String, TableInfo.Column> _columnsPostsCommentsJoin = new HashMap<String, TableInfo.Column>(3);
        _columnsPostsCommentsJoin.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, 1));
        _columnsPostsCommentsJoin.put("comment_id", new TableInfo.Column("comment_id", "TEXT", true, 2, null, 1));
        _columnsPostsCommentsJoin.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostsCommentsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostsCommentsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostsCommentsJoin = new TableInfo("posts_comments_join", _columnsPostsCommentsJoin, _foreignKeysPostsCommentsJoin, _indicesPostsCommentsJoin);
        final TableInfo _existingPostsCommentsJoin = TableInfo.read(_db, "posts_comments_join");
        if (! _infoPostsCommentsJoin.equals(_existingPostsCommentsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "posts_comments_join(com.peltadex.tellycore.database.entities.PostCommentJoinEntity).\n"
                  + " Expected:\n" + _infoPostsCommentsJoin + "\n"
                  + " Found:\n" + _existingPostsCommentsJoin);
        }
        // watchlist_contents: 19 columns. position is its only NOT NULL column outside the key,
        // and the rest copy the contents expectations without the six columns contents adds.
        final HashMap<String, TableInfo.Column> _columnsWatchlistContents = new HashMap<String, TableInfo.Column>(19);
        _columnsWatchlistContents.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsWatchlistContents.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsWatchlistContents.put("trailer_id", new TableInfo.Column("trailer_id", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("vanity_url", new TableInfo.Column("vanity_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("release_year", new TableInfo.Column("release_year", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("add_timestamp", new TableInfo.Column("add_timestamp", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("poster_landscape", new TableInfo.Column("poster_landscape", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("dislike_count", new TableInfo.Column("dislike_count", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
        _columnsWatchlistContents.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, 1));
        _columnsWatchlistContents.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchlistContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchlistContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchlistContents = new TableInfo("watchlist_contents", _columnsWatchlistContents, _foreignKeysWatchlistContents, _indicesWatchlistContents);
        final TableInfo _existingWatchlistContents = TableInfo.read(_db, "watchlist_contents");
        if (! _infoWatchlistContents.equals(_existingWatchlistContents)) {
          return new RoomOpenHelper.ValidationResult(false, "watchlist_contents(com.peltadex.tellycore.database.entities.WatchlistContentEntity).\n"
                  + " Expected:\n" + _infoWatchlistContents + "\n"
                  + " Found:\n" + _existingWatchlistContents);
        }
        // jw_ads_config: postGuid key 1 and lastPosition key 2, both NOT NULL; the five settings
        // columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsJwAdsConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsJwAdsConfig.put("postGuid", new TableInfo.Column("postGuid", "TEXT", true, 1, null, 1));
        _columnsJwAdsConfig.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", true, 2, null, 1));
        _columnsJwAdsConfig.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipOffset", new TableInfo.Column("skipOffset", "INTEGER", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipMessage", new TableInfo.Column("skipMessage", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("skipText", new TableInfo.Column("skipText", "TEXT", false, 0, null, 1));
        _columnsJwAdsConfig.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJwAdsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJwAdsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJwAdsConfig = new TableInfo("jw_ads_config", _columnsJwAdsConfig, _foreignKeysJwAdsConfig, _indicesJwAdsConfig);
        final TableInfo _existingJwAdsConfig = TableInfo.read(_db, "jw_ads_config");
        if (! _infoJwAdsConfig.equals(_existingJwAdsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "jw_ads_config(com.peltadex.tellycore.database.entities.JWAdsConfigEntity).\n"
                  + " Expected:\n" + _infoJwAdsConfig + "\n"
                  + " Found:\n" + _existingJwAdsConfig);
        }
        // jw_ads_breaks shares the key layout of jw_ads_config, with offset expected as TEXT and
        // skippable as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsJwAdsBreaks = new HashMap<String, TableInfo.Column>(5);
        _columnsJwAdsBreaks.put("postGuid", new TableInfo.Column("postGuid", "TEXT", true, 1, null, 1));
        _columnsJwAdsBreaks.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", true, 2, null, 1));
        _columnsJwAdsBreaks.put("offset", new TableInfo.Column("offset", "TEXT", false, 0, null, 1));
        _columnsJwAdsBreaks.put("skippable", new TableInfo.Column("skippable", "INTEGER", false, 0, null, 1));
        _columnsJwAdsBreaks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJwAdsBreaks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJwAdsBreaks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJwAdsBreaks = new TableInfo("jw_ads_breaks", _columnsJwAdsBreaks, _foreignKeysJwAdsBreaks, _indicesJwAdsBreaks);
        final TableInfo _existingJwAdsBreaks = TableInfo.read(_db, "jw_ads_breaks");
        if (! _infoJwAdsBreaks.equals(_existingJwAdsBreaks)) {
          return new RoomOpenHelper.ValidationResult(false, "jw_ads_breaks(com.peltadex.tellycore.database.entities.JWAdsBreakEntity).\n"
                  + " Expected:\n" + _infoJwAdsBreaks + "\n"
                  + " Found:\n" + _existingJwAdsBreaks);
        }
        // countries: content-and-position key plus nullable label and value.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(4);
        _columnsCountries.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsCountries.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCountries.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsCountries.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.peltadex.tellycore.database.entities.CountryEntity).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // cast_crew: seven columns, keyed like actors; id is nullable text outside the key.
        final HashMap<String, TableInfo.Column> _columnsCastCrew = new HashMap<String, TableInfo.Column>(7);
        _columnsCastCrew.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsCastCrew.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsCastCrew.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCastCrew.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCastCrew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCastCrew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCastCrew = new TableInfo("cast_crew", _columnsCastCrew, _foreignKeysCastCrew, _indicesCastCrew);
        final TableInfo _existingCastCrew = TableInfo.read(_db, "cast_crew");
        if (! _infoCastCrew.equals(_existingCastCrew)) {
          return new RoomOpenHelper.ValidationResult(false, "cast_crew(com.peltadex.tellycore.database.entities.CastCrewEntity).\n"
                  + " Expected:\n" + _infoCastCrew + "\n"
                  + " Found:\n" + _existingCastCrew);
        }
        // cast_images: two columns, with cast_id as the sole key.
        final HashMap<String, TableInfo.Column> _columnsCastImages = new HashMap<String, TableInfo.Column>(2);
        _columnsCastImages.put("cast_id", new TableInfo.Column("cast_id", "TEXT", true, 1, null, 1));
        _columnsCastImages.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCastImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCastImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCastImages = new TableInfo("cast_images", _columnsCastImages, _foreignKeysCastImages, _indicesCastImages);
        final TableInfo _existingCastImages = TableInfo.read(_db, "cast_images");
        if (! _infoCastImages.equals(_existingCastImages)) {
          return new RoomOpenHelper.ValidationResult(false, "cast_images(com.peltadex.tellycore.database.entities.CastImageEntity).\n"
                  + " Expected:\n" + _infoCastImages + "\n"
                  + " Found:\n" + _existingCastImages);
        }
        // more_like_this: six columns with the content-and-position key, and year expected as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsMoreLikeThis = new HashMap<String, TableInfo.Column>(6);
        _columnsMoreLikeThis.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsMoreLikeThis.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsMoreLikeThis.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsMoreLikeThis.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoreLikeThis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoreLikeThis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoreLikeThis = new TableInfo("more_like_this", _columnsMoreLikeThis, _foreignKeysMoreLikeThis, _indicesMoreLikeThis);
        final TableInfo _existingMoreLikeThis = TableInfo.read(_db, "more_like_this");
        if (! _infoMoreLikeThis.equals(_existingMoreLikeThis)) {
          return new RoomOpenHelper.ValidationResult(false, "more_like_this(com.peltadex.tellycore.database.entities.MoreLikeThisEntity).\n"
                  + " Expected:\n" + _infoMoreLikeThis + "\n"
                  + " Found:\n" + _existingMoreLikeThis);
        }
        // trailers: five columns with the same content-and-position key.
        final HashMap<String, TableInfo.Column> _columnsTrailers = new HashMap<String, TableInfo.Column>(5);
        _columnsTrailers.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsTrailers.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 2, null, 1));
        _columnsTrailers.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, 1));
        _columnsTrailers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTrailers.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrailers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrailers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrailers = new TableInfo("trailers", _columnsTrailers, _foreignKeysTrailers, _indicesTrailers);
        final TableInfo _existingTrailers = TableInfo.read(_db, "trailers");
        if (! _infoTrailers.equals(_existingTrailers)) {
          return new RoomOpenHelper.ValidationResult(false, "trailers(com.peltadex.tellycore.database.entities.TrailersEntity).\n"
                  + " Expected:\n" + _infoTrailers + "\n"
                  + " Found:\n" + _existingTrailers);
        }
        // position_in_content is the sole key column at position 1, and no content_id is expected;
        // the entity class sits in a separate minified package, as the message below names.
        final HashMap<String, TableInfo.Column> _columnsCastCrewMin = new HashMap<String, TableInfo.Column>(5);
        _columnsCastCrewMin.put("position_in_content", new TableInfo.Column("position_in_content", "INTEGER", true, 1, null, 1));
        _columnsCastCrewMin.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCastCrewMin.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCastCrewMin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCastCrewMin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCastCrewMin = new TableInfo("cast_crew_min", _columnsCastCrewMin, _foreignKeysCastCrewMin, _indicesCastCrewMin);
        final TableInfo _existingCastCrewMin = TableInfo.read(_db, "cast_crew_min");
        if (! _infoCastCrewMin.equals(_existingCastCrewMin)) {
          return new RoomOpenHelper.ValidationResult(false, "cast_crew_min(com.peltadex.tellycore.database.entities.minified.CastCrewMinimal).\n"
                  + " Expected:\n" + _infoCastCrewMin + "\n"
                  + " Found:\n" + _existingCastCrewMin);
        }
        // actors_full: 16 columns keyed by actor_id, all others nullable text except isLiked,
        // which is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsActorsFull = new HashMap<String, TableInfo.Column>(16);
        _columnsActorsFull.put("actor_id", new TableInfo.Column("actor_id", "TEXT", true, 1, null, 1));
        _columnsActorsFull.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, 1));
        _columnsActorsFull.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("snapchat", new TableInfo.Column("snapchat", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("boutiqat", new TableInfo.Column("boutiqat", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("country_label", new TableInfo.Column("country_label", "TEXT", false, 0, null, 1));
        _columnsActorsFull.put("country_value", new TableInfo.Column("country_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActorsFull = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActorsFull = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActorsFull = new TableInfo("actors_full", _columnsActorsFull, _foreignKeysActorsFull, _indicesActorsFull);
        final TableInfo _existingActorsFull = TableInfo.read(_db, "actors_full");
        if (! _infoActorsFull.equals(_existingActorsFull)) {
          return new RoomOpenHelper.ValidationResult(false, "actors_full(com.peltadex.tellycore.database.entities.ActorFullEntity).\n"
                  + " Expected:\n" + _infoActorsFull + "\n"
                  + " Found:\n" + _existingActorsFull);
        }
        // extra: actor_id key 1 and mediaId key 2, both required.
        final HashMap<String, TableInfo.Column> _columnsExtra = new HashMap<String, TableInfo.Column>(4);
        _columnsExtra.put("actor_id", new TableInfo.Column("actor_id", "TEXT", true, 1, null, 1));
        _columnsExtra.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 2, null, 1));
        _columnsExtra.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsExtra.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtra = new TableInfo("extra", _columnsExtra, _foreignKeysExtra, _indicesExtra);
        final TableInfo _existingExtra = TableInfo.read(_db, "extra");
        if (! _infoExtra.equals(_existingExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "extra(com.peltadex.tellycore.database.entities.ExtraEntity).\n"
                  + " Expected:\n" + _infoExtra + "\n"
                  + " Found:\n" + _existingExtra);
        }
        // titles is the last table checked; actor_id and id form the key.
        final HashMap<String, TableInfo.Column> _columnsTitles = new HashMap<String, TableInfo.Column>(5);
        _columnsTitles.put("actor_id", new TableInfo.Column("actor_id", "TEXT", true, 1, null, 1));
        _columnsTitles.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
        _columnsTitles.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTitles.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsTitles.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTitles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTitles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTitles = new TableInfo("titles", _columnsTitles, _foreignKeysTitles, _indicesTitles);
        final TableInfo _existingTitles = TableInfo.read(_db, "titles");
        if (! _infoTitles.equals(_existingTitles)) {
          return new RoomOpenHelper.ValidationResult(false, "titles(com.peltadex.tellycore.database.entities.TitleEntity).\n"
                  + " Expected:\n" + _infoTitles + "\n"
                  + " Found:\n" + _existingTitles);
        }
        // Reached only after all thirty comparisons pass; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: with no FTS triggers or views in this schema, nothing has to be restored after
      // a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c0ab0c5633d7339e6d72230219621eb4", "d479ccec6b8aa508c451f36d00894335");
    // Configuration for the SQLite helper: the context and file name come from Room's
    // configuration; a null name, as an in-memory Room builder supplies, makes the helper open an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    // Connects RoomOpenHelper to the helper's open lifecycle; without it none of the delegate
    // methods above would ever run.
    _sqliteConfig.callback(_openCallback);
    // The factory is whatever the Room builder was given, by default the framework SQLite
    // implementation; the returned helper is what getOpenHelper later exposes to clearAllTables
    // and the DAOs.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  /**
   * Declares which tables Room watches for changes. Both maps are empty because there are no FTS
   * shadow tables and no views. The thirty names match createAllTables, and a table missing from
   * this list could not be observed by queries that react to changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","groups","contents","seasons","posts","categories_groups_join","groups_contents_join","contents_seasons_join","seasons_posts_join","genres","contents_genres_join","actors","creators","directors","contents_posts_join","comments","users","posts_comments_join","watchlist_contents","jw_ads_config","jw_ads_breaks","countries","cast_crew","cast_images","more_like_this","trailers","cast_crew_min","actors_full","extra","titles");
  }

  /**
   * Deletes every row from all thirty tables in one transaction while keeping the schema, then
   * compacts the file; room_master_table is not touched, so the identity hash survives.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // thirty deletes plus VACUUM can take long.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which in turn can run the create or
    // migration callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw handle, which keeps the
      // invalidation tracker informed so observers of these tables see the deletes.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the DELETE statements does not matter.
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `contents`");
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `categories_groups_join`");
      _db.execSQL("DELETE FROM `groups_contents_join`");
      _db.execSQL("DELETE FROM `contents_seasons_join`");
      _db.execSQL("DELETE FROM `seasons_posts_join`");
      _db.execSQL("DELETE FROM `genres`");
      _db.execSQL("DELETE FROM `contents_genres_join`");
      _db.execSQL("DELETE FROM `actors`");
      _db.execSQL("DELETE FROM `creators`");
      _db.execSQL("DELETE FROM `directors`");
      _db.execSQL("DELETE FROM `contents_posts_join`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `posts_comments_join`");
      _db.execSQL("DELETE FROM `watchlist_contents`");
      _db.execSQL("DELETE FROM `jw_ads_config`");
      _db.execSQL("DELETE FROM `jw_ads_breaks`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `cast_crew`");
      _db.execSQL("DELETE FROM `cast_images`");
      _db.execSQL("DELETE FROM `more_like_this`");
      _db.execSQL("DELETE FROM `trailers`");
      _db.execSQL("DELETE FROM `cast_crew_min`");
      _db.execSQL("DELETE FROM `actors_full`");
      _db.execSQL("DELETE FROM `extra`");
      _db.execSQL("DELETE FROM `titles`");
      // Marks success only after every DELETE ran; if any statement throws, this line is skipped
      // and endTransaction rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded and closes the transaction this method opened.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when the caller already
      // held an outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation reports as required,
   * so Room can check at start-up that matching converter instances were supplied to the builder.
   * All ten DAO types served by the getters below appear here.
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
   * Double-checked lazy creation. The unlocked read serves the common case once the DAO exists,
   * and the locked re-check stops two threads that both saw null from building two instances. The
   * DAO receives this database and is reused for the life of this object.
   */
  @Override
  public FeedDao feedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      // Locks on this object, the lock shared by all ten DAO getters, so building one DAO briefly
      // holds up first-time creation of the others.
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock,
        // and its instance must be returned instead.
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as feedDao, caching into _homeDao.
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

  /**
   * Builds GroupDao_Impl once under the shared lock and returns the cached instance afterwards.
   */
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

  /**
   * Lazily creates and caches DetailDao_Impl with the same double check.
   */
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

  /**
   * Lazily creates and caches CategoriesDao_Impl with the same double check.
   */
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

  /**
   * Lazily creates and caches UsersDao_Impl; every caller gets the same instance.
   */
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

  /**
   * Lazily creates and caches CommentsDao_Impl under the shared lock.
   */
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

  /**
   * Lazily creates and caches WatchlistDao_Impl under the shared lock.
   */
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

  /**
   * Lazily creates and caches JWAdsDao_Impl, stored in the field spelled _jWAdsDao.
   */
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

  /**
   * Last getter, same pattern: builds ActorDao_Impl once and returns the cached instance on later
   * calls.
   */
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
