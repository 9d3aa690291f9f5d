/*
 * Supplies a WatchlistDao taken from the TellyDatabase. get() pulls the database from its
 * provider, hands it to ApplicationModule.provideWatchlistDao and rejects a null result with a
 * NullPointerException. The static create and provideWatchlistDao let callers build the factory,
 * or run the same checked call, directly.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.watchlist.data.WatchlistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchlistDaoFactory implements Factory<WatchlistDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideWatchlistDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchlistDao get() {
    // The factory keeps no DAO, so every call resolves the database and runs the module method
    // again.
    return provideWatchlistDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideWatchlistDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideWatchlistDaoFactory(module, databaseProvider);
  }

  public static WatchlistDao provideWatchlistDao(ApplicationModule instance,
      TellyDatabase database) {
    WatchlistDao dao = instance.provideWatchlistDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
