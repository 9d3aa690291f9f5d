/*
 * Obtains a DetailDao from ApplicationModule.provideDetailDao, using the TellyDatabase taken from
 * its provider. get() fetches the database and forwards to the static provideDetailDao, which
 * null-checks the module's result.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.videodetail.data.DetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDetailDaoFactory implements Factory<DetailDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideDetailDaoFactory(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DetailDao get() {
    // The database provider is asked each time get() runs, so whether one database is reused
    // depends on that provider, not on this factory.
    return provideDetailDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideDetailDaoFactory create(ApplicationModule module,
      Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideDetailDaoFactory(module, databaseProvider);
  }

  public static DetailDao provideDetailDao(ApplicationModule instance, TellyDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDetailDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
