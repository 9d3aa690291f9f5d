/*
 * Builds a CommentsRepository by taking five dependencies from their providers and passing them,
 * with the held ApplicationModule, to the module's provideCommentsRepository method. get() hands
 * off to the static provideCommentsRepository, which callers that already hold the dependency
 * values can also use directly. create() is a static shortcut for the constructor. Nothing is
 * cached here, so every get() asks every provider again and calls the module again.
 */
package com.peltadex.commoncore.di;

import com.google.gson.Gson;
import com.peltadex.comments.data.CommentsDao;
import com.peltadex.comments.data.CommentsRepository;
import com.peltadex.comments.data.CommentsRestApiService;
import com.peltadex.commoncore.platform.SharedPreferencesHelper;
import com.peltadex.tellycore.database.UsersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideCommentsRepositoryFactory implements Factory<CommentsRepository> {
  private final ApplicationModule module;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<CommentsRestApiService> commentsRestApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  // Only stores the module and the providers without calling any of them, so no dependency is
  // resolved until get() runs.
  public ApplicationModule_ProvideCommentsRepositoryFactory(ApplicationModule module,
      Provider<CommentsDao> commentsDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<CommentsRestApiService> commentsRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.commentsDaoProvider = commentsDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.commentsRestApiServiceProvider = commentsRestApiServiceProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public CommentsRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // comments DAO, users DAO, REST service, Gson, preferences helper. If one of them throws, the
    // later ones are not asked and the module is never called.
    return provideCommentsRepository(module, commentsDaoProvider.get(), usersDaoProvider.get(), commentsRestApiServiceProvider.get(), gsonProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideCommentsRepositoryFactory create(ApplicationModule module,
      Provider<CommentsDao> commentsDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<CommentsRestApiService> commentsRestApiServiceProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideCommentsRepositoryFactory(module, commentsDaoProvider, usersDaoProvider, commentsRestApiServiceProvider, gsonProvider, sharedPreferencesHelperProvider);
  }

  public static CommentsRepository provideCommentsRepository(ApplicationModule instance,
      CommentsDao commentsDao, UsersDao usersDao, CommentsRestApiService commentsRestApiService,
      Gson gson, SharedPreferencesHelper sharedPreferencesHelper) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a null repository never reaches the caller.
    return Preconditions.checkNotNull(instance.provideCommentsRepository(commentsDao, usersDao, commentsRestApiService, gson, sharedPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
