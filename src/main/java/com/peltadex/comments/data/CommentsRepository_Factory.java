/*
 * Dagger factory that builds CommentsRepository from five injected providers: the comments and
 * users DAOs, the REST API service, a Gson instance and the shared-preferences helper. The
 * constructor only stores the providers, and no dependency is resolved until get() runs. Each
 * get() call asks every provider for a value and passes the values to newInstance, which calls the
 * repository constructor in the same argument order. create() is the static entry point that wraps
 * a set of providers in a factory.
 */
package com.peltadex.comments.data;

import com.google.gson.Gson;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.tellycore.database.UsersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsRepository_Factory implements Factory<CommentsRepository> {
  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CommentsRestApiService> commentsApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public CommentsRepository_Factory(Provider<CommentsDao> commentsDaoProvider,
      Provider<UsersDao> usersDaoProvider, Provider<CommentsRestApiService> commentsApiProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.commentsDaoProvider = commentsDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.commentsApiProvider = commentsApiProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CommentsRepository get() {
    // The providers are read on every call, so a repeated get() builds a new repository each time.
    // Whether its dependencies are shared depends on how each provider is bound.
    return newInstance(commentsDaoProvider.get(), usersDaoProvider.get(), commentsApiProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static CommentsRepository_Factory create(
      Provider<CommentsDao> commentsDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<CommentsRestApiService> commentsApiProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CommentsRepository_Factory(commentsDaoProvider, usersDaoProvider, commentsApiProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static CommentsRepository newInstance(CommentsDao commentsDao, UsersDao usersDao,
      CommentsRestApiService commentsApi, Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
    return new CommentsRepository(commentsDao, usersDao, commentsApi, gson, sharedPreferencesHelper);
  }
}
