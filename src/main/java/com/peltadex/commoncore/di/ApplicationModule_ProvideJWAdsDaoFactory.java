/*
 * Supplies a JWAdsDao taken from the TellyDatabase. get() pulls the database from its provider,
 * hands it to ApplicationModule.provideJWAdsDao and rejects a null result. The static create and
 * provideJWAdsDao let callers build the factory, or run the same checked call, without an
 * instance.
 */
package com.peltadex.commoncore.di;

import com.peltadex.TellyDatabase;
import com.peltadex.ads.jwads.data.JWAdsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideJWAdsDaoFactory implements Factory<JWAdsDao> {
  private final ApplicationModule module;

  private final Provider<TellyDatabase> databaseProvider;

  public ApplicationModule_ProvideJWAdsDaoFactory(
      ApplicationModule module, Provider<TellyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JWAdsDao get() {
    // The factory keeps no DAO, so each call asks the provider for a database and runs the module
    // method again.
    return provideJWAdsDao(module, databaseProvider.get());
  }

  public static ApplicationModule_ProvideJWAdsDaoFactory create(
      ApplicationModule module, Provider<TellyDatabase> databaseProvider) {
    return new ApplicationModule_ProvideJWAdsDaoFactory(module, databaseProvider);
  }

  public static JWAdsDao provideJWAdsDao(ApplicationModule instance, TellyDatabase database) {
    JWAdsDao dao = instance.provideJWAdsDao(database);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
