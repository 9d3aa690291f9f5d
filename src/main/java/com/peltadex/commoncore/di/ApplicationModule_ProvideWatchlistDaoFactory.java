package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.watchlist.data.WatchlistDao;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Each get() requests a TellyDatabase from databaseProvider and asks the module for a
 * WatchlistDao. Nothing is held beyond the two references.
 */
public final class ApplicationModule_ProvideWatchlistDaoFactory implements d_2<WatchlistDao> {
  private final ApplicationModule module;

  private final a_2<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideWatchlistDaoFactory(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchlistDao get() {
    return provideWatchlistDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideWatchlistDaoFactory create(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideWatchlistDaoFactory(module, databaseProvider);
  }

  public static WatchlistDao provideWatchlistDao(ApplicationModule instance,
      TellyDatabase database) {
    WatchlistDao dao = instance.provideWatchlistDao(database);
    // The message forbids null. Callers of the static method get the same check as get().
    h_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
