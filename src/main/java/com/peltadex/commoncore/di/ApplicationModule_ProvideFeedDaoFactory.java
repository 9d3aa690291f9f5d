/*
 * Obtains a FeedDao from ApplicationModule.provideFeedDao, using the TellyDatabase taken from its
 * provider. get() fetches the database and forwards to the static provideFeedDao, which
 * null-checks the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.tellycore.database.FeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFeedDaoFactory implements Factory<FeedDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideFeedDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FeedDao get() {
    // The database provider is asked each time get() runs, so whether one database is reused
    // depends on that provider, not on this factory.
    return provideFeedDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideFeedDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideFeedDaoFactory(module, databaseProvider);
  }

  public static FeedDao provideFeedDao(ApplicationModule instance, TellyDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFeedDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
