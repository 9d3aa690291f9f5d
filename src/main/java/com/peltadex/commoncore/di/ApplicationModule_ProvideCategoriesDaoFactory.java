package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.categoryselection.data.CategoriesDao;

import e.a.d_2;
import e.a.h_2;

import g.a.a_2;

/**
 * Supplies a CategoriesDao taken by the module from the TellyDatabase. The database provider is
 * asked again on each get().
 */
public final class ApplicationModule_ProvideCategoriesDaoFactory implements d_2<CategoriesDao> {
  private final ApplicationModule module;

  private final a_2<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideCategoriesDaoFactory(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesDao get() {
    return provideCategoriesDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideCategoriesDaoFactory create(ApplicationModule module,
      a_2<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideCategoriesDaoFactory(module, databaseProvider);
  }

  public static CategoriesDao provideCategoriesDao(ApplicationModule instance,
      TellyDatabase database) {
    return h_2.a(instance.provideCategoriesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
