/*
 * Supplies a CommentsDao by fetching a TellyDatabase from its provider and passing it to
 * ApplicationModule.provideCommentsDao. get() forwards to the static provideCommentsDao, which
 * refuses a null DAO.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.comments.data.CommentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCommentsDaoFactory implements Factory<CommentsDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideCommentsDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentsDao get() {
    return provideCommentsDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideCommentsDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideCommentsDaoFactory(module, databaseProvider);
  }

  public static CommentsDao provideCommentsDao(ApplicationModule instance, TellyDatabase database) {
    // A null result makes checkNotNull throw NullPointerException with this message, so no null
    // DAO reaches its users.
    return Preconditions.checkNotNull(instance.provideCommentsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
