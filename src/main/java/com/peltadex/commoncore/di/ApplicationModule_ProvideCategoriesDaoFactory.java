/*
 * Supplies a CategoriesDao by fetching a TellyDatabase from its provider and passing it to
 * ApplicationModule.provideCategoriesDao. get() forwards to the static provideCategoriesDao, which
 * can also be used with a database already in hand.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.categoryselection.data.CategoriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideCategoriesDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesDao get() {
    // The database provider is asked on every call, so the DAO comes from whatever TellyDatabase
    // that provider yields at that moment.
    return provideCategoriesDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideCategoriesDaoFactory(module, databaseProvider);
  }

  public static CategoriesDao provideCategoriesDao(ApplicationModule instance,
      TellyDatabase database) {
    return Preconditions.checkNotNull(instance.provideCategoriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
