package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.comments.data.CommentsDao;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies a CommentsDao taken by the module from the TellyDatabase. The database provider is
 * asked again on each get().
 */
public final class ApplicationModule_ProvideCommentsDaoFactory implements d_2<CommentsDao> {
  private final ApplicationModule module;

  private final a_2<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideCommentsDaoFactory(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentsDao get() {
    return provideCommentsDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideCommentsDaoFactory create(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideCommentsDaoFactory(module, databaseProvider);
  }

  public static CommentsDao provideCommentsDao(ApplicationModule instance, TellyDatabase database) {
    return h_2.a(instance.provideCommentsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
