package com.peltadex.comments.data;

import com.google.gson.p;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.tellycore.database.UsersDao;

import e.a.d_2;

import g.a.a_2;

/**
 * Provider of CommentsRepository. Every get() builds a new repository from the current value of
 * each of the five providers, so nothing is cached here.
 */
public final class CommentsRepository_Factory implements d_2<CommentsRepository> {
  private final a_2<CommentsDao> commentsDaoProvider;

  private final a_2<UsersDao> usersDaoProvider;

  private final a_2<CommentsRestApiService> commentsApiProvider;

  private final a_2<p> gsonProvider;

  private final a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public CommentsRepository_Factory(a_2<CommentsDao> commentsDaoProvider,
      a_2<UsersDao> usersDaoProvider, a_2<CommentsRestApiService> commentsApiProvider,
      a_2<p> gsonProvider, a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.commentsDaoProvider = commentsDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.commentsApiProvider = commentsApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CommentsRepository get() {
    // Providers are read in constructor order on each call.
    return newInstance(commentsDaoProvider.get(), usersDaoProvider.get(), commentsApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static CommentsRepository_Factory create(
      a_2<CommentsDao> commentsDaoProvider, a_2<UsersDao> usersDaoProvider,
      a_2<CommentsRestApiService> commentsApiProvider, a_2<p> gsonProvider,
      a_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CommentsRepository_Factory(commentsDaoProvider, usersDaoProvider, commentsApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Passes the five dependencies straight to the CommentsRepository constructor, for use without
   * the providers.
   */
  public static CommentsRepository newInstance(CommentsDao commentsDao, UsersDao usersDao,
      CommentsRestApiService commentsApi, p gson, SharedPreferencesHelper sharedPreferencesHelper) {
    return new CommentsRepository(commentsDao, usersDao, commentsApi, gson, sharedPreferencesHelper);
  }
}
