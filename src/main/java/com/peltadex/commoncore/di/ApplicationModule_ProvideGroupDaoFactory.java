/*
 * Obtains a GroupDao from ApplicationModule.provideGroupDao, using the TellyDatabase taken from
 * its provider. get() fetches the database and forwards to the static provideGroupDao, which
 * null-checks the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.group.data.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideGroupDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupDao get() {
    // The database provider is asked each time get() runs, so whether one database is reused
    // depends on that provider, not on this factory.
    return provideGroupDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideGroupDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideGroupDaoFactory(module, databaseProvider);
  }

  public static GroupDao provideGroupDao(ApplicationModule instance, TellyDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGroupDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
