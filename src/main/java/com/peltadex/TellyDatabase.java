/*
 * Declares the data access accessors for a Room database, one abstract method per feature area,
 * each returning that area's DAO. The concrete implementation of these methods is supplied outside
 * this class, and callers reach every table only through these accessors.
 */
package com.peltadex;

import androidx.room.RoomDatabase;

import com.peltadex.actor.data.ActorDao;
import com.peltadex.ads.jwads.data.JWAdsDao;
import com.peltadex.categoryselection.data.CategoriesDao;
import com.peltadex.comments.data.CommentsDao;
import com.peltadex.group.data.GroupDao;
import com.peltadex.home.data.HomeDao;
import com.peltadex.tellycore.database.FeedDao;
import com.peltadex.tellycore.database.UsersDao;
import com.peltadex.videodetail.data.DetailDao;
import com.peltadex.watchlist.data.WatchlistDao;

public abstract class TellyDatabase extends RoomDatabase {

    public abstract ActorDao actorDao();

    public abstract CategoriesDao categoriesDao();

    public abstract CommentsDao commentsDao();

    public abstract DetailDao detailDao();

    public abstract FeedDao feedDao();

    public abstract GroupDao groupDao();

    public abstract HomeDao homeDao();

    public abstract JWAdsDao jwAdsDao();

    public abstract UsersDao usersDao();

    public abstract WatchlistDao watchlistDao();

}
