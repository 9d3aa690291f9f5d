/*
 * Obtains a HomeDao from ApplicationModule.provideHomeDao, using the TellyDatabase taken from its
 * provider. get() fetches the database and forwards to the static provideHomeDao, which
 * null-checks the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.home.data.HomeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideHomeDaoFactory implements Factory<HomeDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideHomeDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeDao get() {
    // The database provider is asked each time get() runs, so whether one database is reused
    // depends on that provider, not on this factory.
    return provideHomeDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideHomeDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideHomeDaoFactory(module, databaseProvider);
  }

  public static HomeDao provideHomeDao(ApplicationModule instance, TellyDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHomeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
