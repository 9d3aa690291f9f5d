/*
 * Supplies a UsersDao taken from the TellyDatabase. get() pulls the database from its provider,
 * hands it to ApplicationModule.provideUsersDao and rejects a null result. The static create and
 * provideUsersDao let callers build the factory, or run the same checked call, directly.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.tellycore.database.UsersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUsersDaoFactory implements Factory<UsersDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideUsersDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersDao get() {
    // Each call resolves the database and runs the module method again. This class caches no DAO.
    return provideUsersDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideUsersDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideUsersDaoFactory(module, databaseProvider);
  }

  public static UsersDao provideUsersDao(ApplicationModule instance, TellyDatabase database) {
    UsersDao dao = instance.provideUsersDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
