package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.tellycore.database.UsersDao;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Every get() asks databaseProvider for a TellyDatabase and the module for a UsersDao. This class
 * caches neither.
 */
public final class ApplicationModule_ProvideUsersDaoFactory implements d_2<UsersDao> {
  private final ApplicationModule module;

  private final a_2<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideUsersDaoFactory(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UsersDao get() {
    return provideUsersDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideUsersDaoFactory create(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideUsersDaoFactory(module, databaseProvider);
  }

  public static UsersDao provideUsersDao(ApplicationModule instance, TellyDatabase database) {
    UsersDao dao = instance.provideUsersDao(database);
    // The message forbids null, and both entry points pass through it.
    h_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
